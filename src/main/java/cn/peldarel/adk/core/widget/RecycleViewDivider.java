/*
 * Reserves room after every item but the last in getItemOffsets, then paints the drawable into
 * that room in onDraw. Both use the same isLast test, so the reserved space and the drawing agree.
 * Sizes come from the drawable's intrinsic width or height. If the resource yields no drawable,
 * both do nothing.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between the items of a linear list: after each item to its right in a
 * horizontal list (orientation 0), below it in a vertical one. The last item gets none.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Compared with LinearLayoutManager.HORIZONTAL; every other value is treated as vertical.
     */
    private final int orientation;
    private final Drawable divider;

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableId);
    }

    private boolean horizontal() {
        return orientation == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (horizontal()) {
            // Space is added only on the trailing edge, right or bottom, never before an item.
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (horizontal()) {
                // Decoration insets lie outside the margins, so the divider starts after the
                // margin. Example: child right 100, rightMargin 8, width 2 gives bounds 108 to
                // 110.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, child.getTop(), left + divider.getIntrinsicWidth(), child.getBottom());
            } else {
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
            }
            divider.draw(canvas);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the state's item count, which includes pending adapter changes. A child with no
        // adapter position (-1) counts as last only when that count is 0.
        int position = parent.getChildAdapterPosition(view);
        return position == state.getItemCount() - 1;
    }
}
