// Stand-in for androidx.databinding.DataBinderMapper (data binding runtime): maps a data-binding
// layout to the binding class that serves it. The app's DataBinderMapperImpl extends it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Returns a new binding for a view inflated from layoutId, or null if the layout is unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
