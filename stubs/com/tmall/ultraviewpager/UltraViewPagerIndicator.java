// Stand-in for UltraViewPager's indicator (com.tmall.ultraviewpager): one dot per page, the current one in the focus
// colour. Builder methods: setOrientation, setFocusColor, setNormalColor, setRadius, setIndicatorPadding (the gap
// between dots), setMargin, setGravity; build() shows it.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class UltraViewPagerIndicator extends View {
    private final UltraViewPager pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private UltraViewPager.Orientation orientation = UltraViewPager.Orientation.HORIZONTAL;
    private int focusColor = 0xFFFFFFFF;
    private int normalColor = 0x80FFFFFF;
    private int radius;
    private int gap;
    private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    UltraViewPagerIndicator(Context context, UltraViewPager pager) {
        super(context);
        this.pager = pager;
        float density = context.getResources().getDisplayMetrics().density;
        radius = (int) (3 * density);
        gap = (int) (6 * density);
    }

    public UltraViewPagerIndicator setOrientation(UltraViewPager.Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    public UltraViewPagerIndicator setFocusColor(int color) {
        focusColor = color;
        return this;
    }

    public UltraViewPagerIndicator setNormalColor(int color) {
        normalColor = color;
        return this;
    }

    public UltraViewPagerIndicator setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public UltraViewPagerIndicator setIndicatorPadding(int gap) {
        this.gap = gap;
        return this;
    }

    public UltraViewPagerIndicator setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    public UltraViewPagerIndicator setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Puts the indicator on the pager with the settings made so far. */
    public void build() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        if (getParent() == null) {
            pager.addView(this, lp);
        } else {
            setLayoutParams(lp);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pager.realCount();
        int along = count <= 0 ? 0 : count * radius * 2 + (count - 1) * gap;
        int across = count <= 0 ? 0 : radius * 2;
        if (orientation == UltraViewPager.Orientation.HORIZONTAL) {
            setMeasuredDimension(along, across);
        } else {
            setMeasuredDimension(across, along);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pager.realCount();
        int current = pager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? focusColor : normalColor);
            float along = radius + i * (radius * 2 + gap);
            if (orientation == UltraViewPager.Orientation.HORIZONTAL) {
                canvas.drawCircle(along, radius, radius, paint);
            } else {
                canvas.drawCircle(radius, along, radius, paint);
            }
        }
    }
}
