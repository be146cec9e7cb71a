// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime): the default component
// the app's bindings ask for, and the lookup of a layout's binding through the app's mapper.
package androidx.databinding;

import android.view.View;

import com.torvofen.takecontrol_appusage_analysis_control.DataBinderMapperImpl;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** No default component is ever set in this app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = sMapper.getDataBinder(component, root, layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("No data binding for layout " + layoutId);
        }
        return (T) binding;
    }
}
