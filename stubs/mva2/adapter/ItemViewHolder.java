// Stand-in for mva2.adapter.ItemViewHolder (MultiViewAdapter library): a row that knows whether
// its item is selected and can toggle it.
package mva2.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<M> extends RecyclerView.ViewHolder {
    MultiViewAdapter adapter;
    int boundPosition = RecyclerView.NO_POSITION;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /** Whether the item last bound to this row is selected. */
    public boolean isItemSelected() {
        return adapter != null && boundPosition != RecyclerView.NO_POSITION
                && adapter.isSelected(boundPosition);
    }

    /** Flips the selection of this row's item; its section tells its listener. */
    public void toggleItemSelection() {
        int position = getBindingAdapterPosition();
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.toggleSelection(position);
        }
    }
}
