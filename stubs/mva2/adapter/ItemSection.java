// Stand-in for mva2.adapter.ItemSection (MultiViewAdapter library): a section of one fixed item.
package mva2.adapter;

public class ItemSection<M> extends Section<M> {
    private final M item;

    public ItemSection(M item) {
        this.item = item;
    }

    @Override
    int size() {
        return 1;
    }

    @Override
    M get(int index) {
        return item;
    }
}
