// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding runtime):
// android:text as the app's bindings set it.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Writes the text only when it differs from what is shown, so an edit field keeps its cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        boolean same = text == null ? old == null || old.length() == 0
                : old != null && text.toString().contentEquals(old);
        if (!same) {
            view.setText(text);
        }
    }
}
