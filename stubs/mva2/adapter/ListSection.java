// Stand-in for mva2.adapter.ListSection (MultiViewAdapter library): a section showing a list, with
// the selection of its items.
package mva2.adapter;

import java.util.ArrayList;
import java.util.List;

import mva2.adapter.util.Mode;
import mva2.adapter.util.OnSelectionChangedListener;

public class ListSection<M> extends Section<M> {
    private final List<M> items = new ArrayList<>();
    private final List<M> selected = new ArrayList<>();
    private Mode mode;
    private OnSelectionChangedListener<M> listener;

    /** Replaces the items; the selected ones that are still there stay selected. */
    public void set(List<M> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        selected.retainAll(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Overrides the adapter's mode for this section. */
    public void setSelectionMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener<M> listener) {
        this.listener = listener;
    }

    @Override
    int size() {
        return items.size();
    }

    @Override
    M get(int index) {
        return items.get(index);
    }

    @Override
    boolean isSelected(int index) {
        return selected.contains(items.get(index));
    }

    @Override
    void toggleSelection(int index, Mode adapterMode) {
        M item = items.get(index);
        if (selected.remove(item)) {
            changed(item, false);
        } else {
            if ((mode != null ? mode : adapterMode) == Mode.SINGLE && !selected.isEmpty()) {
                changed(selected.remove(0), false);
            }
            selected.add(item);
            changed(item, true);
        }
        if (adapter != null) {
            adapter.notifyItemRangeChanged(adapter.startOf(this), items.size());
        }
    }

    private void changed(M item, boolean isSelected) {
        if (listener != null) {
            listener.onSelectionChanged(item, isSelected, new ArrayList<>(selected));
        }
    }
}
