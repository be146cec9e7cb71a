// Stand-in for mva2.adapter.util.OnSelectionChangedListener (MultiViewAdapter library).
package mva2.adapter.util;

import java.util.List;

public interface OnSelectionChangedListener<M> {
    void onSelectionChanged(M item, boolean isSelected, List<M> selectedItems);
}
