// Stand-in for androidx.viewbinding.ViewBinding (view binding runtime): the one member the app's
// generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
