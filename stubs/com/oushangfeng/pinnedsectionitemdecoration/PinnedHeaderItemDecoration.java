// Stand-in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration (com.oushangfeng, not served): keeps the
// section row (items of the given view type) above the current rows drawn at the top of the list, pushed up by the
// next section row. The Builder's a and h are shrunk names, each read here as enableDivider; their real names are not
// known.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int pinnedType;
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = -1;

    private PinnedHeaderItemDecoration(Builder builder) {
        pinnedType = builder.pinnedType;
    }

    public static class Builder {
        private final int pinnedType;
        private boolean divider;

        public Builder(int pinnedHeaderType) {
            pinnedType = pinnedHeaderType;
        }

        /**
         * The flag is stored but nothing reads it in this stub, so no divider is ever drawn,
         * unlike the real builder, where enabling it makes the decoration draw dividers.
         */
        public Builder enableDivider(boolean enable) {
            divider = enable;
            return this;
        }

        public Builder a(boolean enable) {
            return enableDivider(enable);
        }

        public Builder h(boolean enable) {
            return enableDivider(enable);
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }

    public int getPinnedPosition() {
        return pinnedPosition;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int header = -1;
        for (int i = first; i >= 0; i--) {
            if (adapter.getItemViewType(i) == pinnedType) {
                header = i;
                break;
            }
        }
        if (header < 0) {
            pinnedPosition = -1;
            return;
        }
        if (pinnedHolder == null) {
            pinnedHolder = adapter.createViewHolder(parent, pinnedType);
        }
        if (header != pinnedPosition) {
            adapter.bindViewHolder(pinnedHolder, header);
            pinnedPosition = header;
        }
        View view = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > header && pos != RecyclerView.NO_POSITION && adapter.getItemViewType(pos) == pinnedType) {
                int top = child.getTop();
                if (top < view.getMeasuredHeight()) {
                    offset = top - view.getMeasuredHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        view.draw(c);
        c.restore();
    }
}
