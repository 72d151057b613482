// Stand-in for SpannedGridLayoutManager (com.arasthel.spannedgridlayoutmanager, not served): a grid of square cells,
// spanCount across, where each item covers the cells its SpanSize asks for, placed in the first free spot; scrolls
// vertically.
package com.arasthel.spannedgridlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Places every item on each layout pass, in adapter order, marking taken cells in a growing list
 * of boolean rows. All items are laid out and none are recycled as they scroll off. Scrolling
 * shifts those children and is clamped by the content height from the last layout.
 */
public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {
    public enum Orientation { VERTICAL, HORIZONTAL }

    public interface SpanSizeLookup {
        SpanSize getSpanSize(int position);
    }

    private final Orientation orientation;
    private final int spanCount;
    private SpanSizeLookup spanSizeLookup;
    private int scrollOffset;
    private int contentHeight;

    public SpannedGridLayoutManager(Orientation orientation, int spanCount) {
        this.orientation = orientation;
        this.spanCount = Math.max(1, spanCount);
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
        requestLayout();
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (count == 0 || width <= 0) {
            contentHeight = 0;
            return;
        }
        int cell = width / spanCount;
        List<boolean[]> rows = new ArrayList<>();
        int usedRows = 0;
        for (int i = 0; i < count; i++) {
            SpanSize size = spanSizeLookup != null ? spanSizeLookup.getSpanSize(i) : new SpanSize(1, 1);
            int w = Math.min(spanCount, Math.max(1, size.getWidth()));
            int h = Math.max(1, size.getHeight());
            int row = 0;
            int col = 0;
            search:
            for (row = 0; ; row++) {
                for (col = 0; col + w <= spanCount; col++) {
                    if (fits(rows, row, col, w, h)) {
                        break search;
                    }
                }
            }
            for (int r = row; r < row + h; r++) {
                while (rows.size() <= r) {
                    rows.add(new boolean[spanCount]);
                }
                for (int c = col; c < col + w; c++) {
                    rows.get(r)[c] = true;
                }
            }
            usedRows = Math.max(usedRows, row + h);
            View view = recycler.getViewForPosition(i);
            addView(view);
            int wSpec = View.MeasureSpec.makeMeasureSpec(cell * w, View.MeasureSpec.EXACTLY);
            int hSpec = View.MeasureSpec.makeMeasureSpec(cell * h, View.MeasureSpec.EXACTLY);
            view.measure(wSpec, hSpec);
            int left = getPaddingLeft() + col * cell;
            int top = getPaddingTop() + row * cell - scrollOffset;
            layoutDecorated(view, left, top, left + cell * w, top + cell * h);
        }
        contentHeight = getPaddingTop() + usedRows * cell + getPaddingBottom();
    }

    private boolean fits(List<boolean[]> rows, int row, int col, int w, int h) {
        for (int r = row; r < row + h; r++) {
            if (r >= rows.size()) {
                continue;
            }
            for (int c = col; c < col + w; c++) {
                if (rows.get(r)[c]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * HORIZONTAL only turns scrolling off here, as no horizontal scrolling is given, whereas the
     * library scrolls sideways in that orientation.
     */
    @Override
    public boolean canScrollVertically() {
        return orientation == Orientation.VERTICAL;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(max, scrollOffset + dy));
        int moved = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
