// Stand-in for recyclerview-flexibledivider's VerticalDividerItemDecoration: a gap right of each item of a horizontal
// list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    private VerticalDividerItemDecoration(int color, SizeProvider sizeProvider) {
        super(color, sizeProvider);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        // The gap always goes right of the item here. The library puts it on the left instead when
        // the list's layout is reversed.
        outRect.set(0, 0, size, 0);
    }

    @Override
    protected Rect bounds(View child, int size) {
        return new Rect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
    }

    public static class Builder {
        private final Context context;
        private int colorRes;
        private SizeProvider sizeProvider = fixed(2);

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder sizeResId(int sizeRes) {
            sizeProvider = fixed(context.getResources().getDimensionPixelSize(sizeRes));
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(color(context, colorRes), sizeProvider);
        }
    }
}
