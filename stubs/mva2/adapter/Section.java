// Stand-in for mva2.adapter.Section (MultiViewAdapter library): a run of items in the adapter.
package mva2.adapter;

import mva2.adapter.util.Mode;

public abstract class Section<M> {
    MultiViewAdapter adapter;

    abstract int size();

    abstract M get(int index);

    boolean isSelected(int index) {
        return false;
    }

    void toggleSelection(int index, Mode adapterMode) {
    }
}
