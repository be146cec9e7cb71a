package com.torvofen.takecontrol_appusage_analysis_control.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same gap (in pixels) around every item and between items. displayMode is HORIZONTAL
 * (0), VERTICAL (1) or GRID (2); a grid must use a GridLayoutManager. Collapsed (GONE) items get
 * no gap.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;

    private final int spacing;
    private final int displayMode;

    public EqualSpacingItemDecoration(int spacing, int displayMode) {
        this.spacing = spacing;
        this.displayMode = displayMode;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || view.getVisibility() == View.GONE) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        boolean last = position == state.getItemCount() - 1;
        if (displayMode == HORIZONTAL) {
            outRect.set(spacing, spacing, last ? spacing : 0, spacing);
        } else if (displayMode == VERTICAL) {
            outRect.set(spacing, spacing, spacing, last ? spacing : 0);
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = glm.getSpanCount();
            int column = lp.getSpanIndex();
            // Each item gives up part of its side gaps so that all columns keep the same width.
            int left = spacing - column * spacing / spanCount;
            int right = (column + lp.getSpanSize()) * spacing / spanCount;
            int top = glm.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0 ? spacing : 0;
            outRect.set(left, top, right, spacing);
        }
    }
}
