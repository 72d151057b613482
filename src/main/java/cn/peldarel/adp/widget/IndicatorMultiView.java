/*
 * Swaps the parent's painted circles for drawables once both "others" drawables are set, and falls
 * back to the parent's drawing otherwise. Dot placement and the selected index come from
 * IndicatorView's dotLeft and selectedIndex, and the dot size comes from a drawable's intrinsic
 * width when there is one.
 */
package cn.peldarel.adp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Page dots drawn with drawables: one pair for the dots that are not selected, one for the
 * selected dot (the first drawable of a pair for the first dot, the second for the others).
 */
public class IndicatorMultiView extends IndicatorView {

    private Drawable unselectedFirst;
    private Drawable unselected;
    private Drawable selectedFirst;
    private Drawable selected;

    public IndicatorMultiView(Context context) {
        super(context);
    }

    public IndicatorMultiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnselectedDrawables(Drawable first, Drawable others) {
        unselectedFirst = first;
        unselected = others;
        // requestLayout is needed as well as invalidate because the new drawables can change
        // getDotSize and so the measured width.
        requestLayout();
        invalidate();
    }

    public void setSelectedDrawables(Drawable first, Drawable others) {
        selectedFirst = first;
        selected = others;
        requestLayout();
        invalidate();
    }

    @Override
    protected int getDotSize() {
        // Prefers the unselected drawable's width, then the selected one's, and uses the parent's
        // 6 dp only when neither has a positive intrinsic width.
        Drawable d = unselected != null ? unselected : selected;
        if (d != null && d.getIntrinsicWidth() > 0) {
            return d.getIntrinsicWidth();
        }
        return super.getDotSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both "others" drawables are required, because each dot falls back to them; the first-dot
        // drawables are optional.
        if (unselected == null || selected == null) {
            super.onDraw(canvas);
            return;
        }
        int size = getDotSize();
        int top = (getHeight() - size) / 2;
        for (int i = 0; i < count; i++) {
            Drawable d;
            if (i == selectedIndex()) {
                // The first-dot variant is used only for dot 0 and only when it was set.
                d = i == 0 && selectedFirst != null ? selectedFirst : selected;
            } else {
                d = i == 0 && unselectedFirst != null ? unselectedFirst : unselected;
            }
            int left = dotLeft(i);
            // Each drawable is forced into a square of the dot size, centred vertically, so its
            // intrinsic height is ignored.
            d.setBounds(left, top, left + size, top + size);
            d.draw(canvas);
        }
    }
}
