// Stand-in for recyclerview-flexibledivider's FlexibleDividerDecoration (com.yqritc, not served): a coloured gap
// between list items (not after the last), of a fixed size or one a SizeProvider gives per position.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    protected final Paint paint = new Paint();
    protected final SizeProvider sizeProvider;

    protected FlexibleDividerDecoration(int color, SizeProvider sizeProvider) {
        paint.setColor(color);
        this.sizeProvider = sizeProvider;
    }

    static SizeProvider fixed(final int size) {
        return (position, parent) -> size;
    }

    static int color(Context context, int colorRes) {
        return colorRes == 0 ? 0 : ContextCompat.getColor(context, colorRes);
    }

    protected int sizeOf(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) {
            return 0;
        }
        return sizeProvider.dividerSize(position, parent);
    }

    protected abstract void setOffset(Rect outRect, int size);

    protected abstract Rect bounds(View child, int size);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        setOffset(outRect, sizeOf(view, parent));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // When no colour resource was given the colour is 0, so this stub draws nothing and leaves
        // only a blank gap, whereas the library falls back to the theme's
        // android.R.attr.listDivider drawable.
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int size = sizeOf(child, parent);
            if (size > 0) {
                c.drawRect(bounds(child, size), paint);
            }
        }
    }
}
