/*
 * Sets item offsets in a GridLayoutManager list so that each horizontal gap is split between
 * neighbouring cells, and each cell loses the same total width. It runs in one of three modes:
 * reverse, include-edge, or inner gaps only. Instances come only from the Builder. The layout
 * manager is read from the first RecyclerView that asks for offsets and then kept.
 */
package cn.peldarel.devlib.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private GridLayoutManager layoutManager;
    private int horizontalSpacing, verticalSpacing;
    private boolean reverseLayout;
    private boolean includeEdge;

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Cached once and cast without a check; if the decoration is reused on another list, it
        // keeps the first manager.
        if (layoutManager == null) {
            layoutManager = (GridLayoutManager) parent.getLayoutManager();
        }
        int spanCount = layoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(position);
        int spanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(position, spanCount);
        int childCount = parent.getAdapter().getItemCount();

        // For single-span items, position + spanCount - spanIndex is the position one row further
        // on. With 3 spans and 7 items, position 6 at index 0 gives 9 > 6, so it is the last row;
        // position 3 gives 6 > 6, so it is not.
        boolean isLastRow = spanSize == 1 ? position + spanCount - spanIndex > childCount - 1 : position - spanIndex / spanSize > childCount - 1;
        boolean isFirstRow = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;


        if (reverseLayout) {
            // Same horizontal split as the include-edge mode. The top always gets the vertical
            // spacing, and the bottom gets it only on the last row.
            outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / spanCount;
            outRect.right = (spanIndex + spanSize) * horizontalSpacing / spanCount;
            outRect.bottom = outRect.top = verticalSpacing;
            outRect.bottom = isLastRow ? outRect.top : 0;
        } else if (includeEdge) {
            // The outer edges get the spacing too: spacing 30, span 3, index 0: left 30, right 10.
            outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / spanCount;
            // An item spanning two columns from index 0 with spacing 30 over 3 spans gets right =
            // 2*30/3 = 20.
            outRect.right = (spanIndex + spanSize) * horizontalSpacing / spanCount;
            // Only the first row gets a top offset, while every row gets a bottom one, so adjacent
            // rows never double the gap.
            outRect.top = isFirstRow ? verticalSpacing : 0;
            outRect.bottom = verticalSpacing;
        } else {
            // With spacing 30 over 3 spans: column 0 gets 0/20, column 1 gets 10/10 and column 2
            // gets 20/0. Each inner gap is 30 and each cell loses 20.
            outRect.left = spanIndex * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (spanIndex + spanSize) * horizontalSpacing / spanCount;
            // Rows after the first get the gap above them, and no bottom offset is set in this
            // mode.
            outRect.top = isFirstRow ? 0 : verticalSpacing;
        }
    }

    private GridSpacingItemDecoration(Builder builder) {
        reverseLayout = builder.reverse;
        includeEdge = builder.includeEdge;
        int space = builder.spacing;
        // A non-zero uniform spacing overrides the separate horizontal and vertical values; 0
        // means the separate values are used.
        if (space != 0) {
            horizontalSpacing = space;
            verticalSpacing = space;
        } else {
            horizontalSpacing = builder.horizontalSpacing;
            verticalSpacing = builder.verticalSpacing;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a fresh Builder, the same as builder().
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int spacing = 0;
        private int horizontalSpacing;
        private int verticalSpacing;
        private boolean reverse;
        private boolean includeEdge;

        private Builder() {
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(this);
        }

        public Builder setReverse(boolean reverse) {
            this.reverse = reverse;
            return this;
        }

        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder setVerticalSpacing(int mVerticalSpacing) {
            this.verticalSpacing = mVerticalSpacing;
            return this;
        }

        /**
         * Alias for setSpacing.
         */
        public Builder spacing(int spacing) {
            return setSpacing(spacing);
        }

        /**
         * Alias for setVerticalSpacing.
         */
        public Builder verticalSpacing(int verticalSpacing) {
            return setVerticalSpacing(verticalSpacing);
        }

        public Builder horizontalSpacing(int horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        /**
         * With includeEdge the first and last columns and the first row keep the spacing on their
         * outer side as well.
         */
        public Builder includeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        /**
         * Alias for includeEdge.
         */
        public Builder setIncludeEdge(boolean includeEdge) {
            return includeEdge(includeEdge);
        }
    }
}
