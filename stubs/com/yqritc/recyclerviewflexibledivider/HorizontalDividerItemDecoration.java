// Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration: a gap below each item of a vertical
// list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private HorizontalDividerItemDecoration(int color, SizeProvider sizeProvider) {
        super(color, sizeProvider);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        // The gap always goes below the item here. The library puts it above the item instead when
        // the list's layout is reversed.
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected Rect bounds(View child, int size) {
        return new Rect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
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

        public Builder sizeProvider(SizeProvider provider) {
            sizeProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(color(context, colorRes), sizeProvider);
        }
    }
}
