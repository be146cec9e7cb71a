// Stand-in for mva2.adapter.MultiViewAdapter (MultiViewAdapter library): a RecyclerView adapter
// showing its sections one after another, each item through the first registered binder that
// accepts it; grid span sizes come from the binders.
package mva2.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mva2.adapter.util.Mode;

public class MultiViewAdapter extends RecyclerView.Adapter<ItemViewHolder<?>> {
    private final List<Section<?>> sections = new ArrayList<>();
    private final List<ItemBinder<?, ?>> binders = new ArrayList<>();
    private int spanCount = 1;
    private Mode selectionMode = Mode.MULTIPLE;

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return binders.get(getItemViewType(position)).getSpanSize(spanCount);
            }
        };
    }

    public void registerItemBinders(ItemBinder<?, ?>... itemBinders) {
        binders.addAll(Arrays.asList(itemBinders));
    }

    public void addSection(Section<?> section) {
        section.adapter = this;
        sections.add(section);
        notifyDataSetChanged();
    }

    /** The mode of sections that set none of their own. */
    public void setSelectionMode(Mode mode) {
        selectionMode = mode;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section<?> section : sections) {
            count += section.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = itemAt(position);
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).canBindData(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No binder registered for " + item);
    }

    @NonNull
    @Override
    public ItemViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder<?> holder = binders.get(viewType).createViewHolder(parent);
        holder.adapter = this;
        return holder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<?> holder, int position) {
        holder.boundPosition = position;
        ((ItemBinder) binders.get(holder.getItemViewType())).bindViewHolder(holder, itemAt(position));
    }

    int startOf(Section<?> section) {
        int start = 0;
        for (Section<?> s : sections) {
            if (s == section) {
                break;
            }
            start += s.size();
        }
        return start;
    }

    boolean isSelected(int position) {
        for (Section<?> section : sections) {
            if (position < section.size()) {
                return section.isSelected(position);
            }
            position -= section.size();
        }
        return false;
    }

    void toggleSelection(int position) {
        for (Section<?> section : sections) {
            if (position < section.size()) {
                section.toggleSelection(position, selectionMode);
                return;
            }
            position -= section.size();
        }
    }

    private Object itemAt(int position) {
        for (Section<?> section : sections) {
            if (position < section.size()) {
                return section.get(position);
            }
            position -= section.size();
        }
        throw new IndexOutOfBoundsException("position " + position);
    }
}
