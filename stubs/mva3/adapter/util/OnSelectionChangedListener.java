// Stand-in for mva3.adapter.util.OnSelectionChangedListener (MultiViewAdapter library).
package mva3.adapter.util;

import java.util.List;

public interface OnSelectionChangedListener<M> {
    void onSelectionChanged(M item, boolean isSelected, List<M> selectedItems);
}
