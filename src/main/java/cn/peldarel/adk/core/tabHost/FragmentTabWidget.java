/*
 * Draws a row of equal-width tabs with a divider line and a filled cursor rectangle painted over
 * them. Each tab added through addView gets weight-1 layout params and a click listener that
 * carries its add-order index to the selection listener; a click does not select the tab by
 * itself, so the listener has to call setCurrentTab. onLayout derives the tab width from width /
 * tabCount and rebuilds the divider and cursor rectangles. moveCursor with a fractional offset
 * lets changeLeft follow a pager swipe between tabs.
 */
package cn.peldarel.adk.core.tabHost;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.peldarel.adp.lib.util.DeviceUtil;

/**
 * 可自定义的tab展示栏
 */
public class FragmentTabWidget extends LinearLayout {
    /**
     * -1 means no tab is selected; onLayout only repositions the cursor when this is not -1, and
     * reset puts it back.
     */
    private int selectedIndex = -1;
    private final Rect cursorRect = new Rect();
    private final Rect bottomLineRect = new Rect();
    /**
     * Replaced in init by a paint with bitmap filtering and dithering flags.
     */
    private Paint paint = new Paint();

    // 为0时分隔线在底部，否则在顶部
    private int tabMode = 0;

    // 为1时指示器贴在底部，否则占满整个高度
    private int cursorMode = 0;

    /**
     * Keyed by add order, the same index the click listener reports, so getViewByIndex(i) returns
     * the tab whose click reports i.
     */
    private SparseArray<View> tabViews = new SparseArray<View>();

    /**
     * Package-visible so the static TabClickListener can read it; while null, clicks are ignored.
     */
    OnTabSelectionChanged tabSelectionListener;

    private int height;
    private int width;
    private int bottomLineHeight;
    private int cursorHeight;
    private int cursorX;
    /**
     * Counted only by the two addView overloads; reset sets it back to zero.
     */
    private int tabCount;
    private int tabWidth;
    private int bottomLineColor;
    private int cursorColor;

    public FragmentTabWidget(Context context) {
        super(context);
        init();
    }

    public FragmentTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        setGravity(Gravity.CENTER);
        paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The 1 dp divider and 3 dp cursor heights are converted to pixels once, at construction.
        bottomLineHeight = DeviceUtil.dipToPixel(getContext(), 1);
        cursorHeight = DeviceUtil.dipToPixel(getContext(), 3);
        // Clears the will-not-draw flag so the framework calls draw and the divider and cursor get
        // painted without a background.
        setWillNotDraw(false);
    }

    @Override
    public void addView(View child) {
        if (child != null) {
            setupTabView(child, 1.0f);
            // The index is the child count before the add, so the first tab gets 0, the second 1,
            // matching its tabViews key.
            child.setOnClickListener(new TabClickListener(this, getChildCount()));
            tabViews.put(getChildCount(), child);
            super.addView(child);
            tabCount++;
        }
    }

    @Override
    public void addView(View child, int index) {
        if (child != null) {
            setupTabView(child, 1.0f);
            child.setOnClickListener(new TabClickListener(this, getChildCount()));
            tabViews.put(getChildCount(), child);
            // The click index and the tabViews key come from the child count; the index argument
            // only sets the position in the layout.
            super.addView(child, index);
            tabCount++;
        }
    }

    private void setupTabView(final View tabView, float weight) {
        // Only views without their own layout params get zero width and weight 1, which gives each
        // tab an equal share.
        if (tabView.getLayoutParams() == null) {
            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
            lp.setMargins(0, 0, 0, 0);
            tabView.setLayoutParams(lp);
        }
        tabView.setFocusable(true);
        tabView.setClickable(true);
    }

    /**
     * 计算尺寸并更新指示器与分隔线的位置
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (tabCount == 0) {
            return;
        }
        width = r - l;
        height = b - t;
        // Integer division, e.g. width 1000 with 3 tabs gives 333, so the cursor on the last tab
        // ends at 999.
        tabWidth = width / tabCount;
        if (selectedIndex != -1) {
            // Offset 0 snaps the cursor back onto the selected tab after a size change.
            moveCursor(selectedIndex, 0);
        }
        updateBottomLine();
    }

    private void updateBottomLine() {
        int t = 0;
        if (tabMode == 0) {
            t = height - bottomLineHeight;
        }
        bottomLineRect.set(0, t, width, t + bottomLineHeight);
    }

    public void moveCursor(int selectedIndex, float positionOffset) {
        // E.g. tabWidth 270, index 1 and offset 0.5 give 270 + 135 = 405, so the rect spans 405 to
        // 675.
        cursorX = tabWidth * selectedIndex;
        cursorX += (int) (tabWidth * positionOffset);
        int t = 0;
        // Mode 1 keeps only a cursorHeight strip at the bottom; any other mode fills from 0 to the
        // full height.
        if (cursorMode == 1) {
            t = height - cursorHeight;
        }
        cursorRect.set(cursorX, t, cursorX + tabWidth, height);
        // postInvalidate lets pager callbacks trigger a redraw from any thread.
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Rectangles are drawn after super.draw, so they paint on top of the tab views.
        super.draw(canvas);
        paint.setColor(bottomLineColor);
        canvas.drawRect(bottomLineRect, paint);
        paint.setColor(cursorColor);
        canvas.drawRect(cursorRect, paint);
    }

    public void setTabSelectionListener(OnTabSelectionChanged listener) {
        tabSelectionListener = listener;
    }

    public void setTabMode(int mode) {
        this.tabMode = mode;
        // Uses the current height, which is 0 before the first layout; onLayout rebuilds the rect
        // anyway.
        updateBottomLine();
    }

    public void setCursorMode(int mode) {
        // The cursor rect is not rebuilt here; the new mode shows on the next moveCursor through
        // setCurrentTab, changeLeft or onLayout.
        this.cursorMode = mode;
    }

    /**
     * Reads the FragmentTabHost attributes the host passes on: index 0, the tab mode, where the
     * host's MODE_TOP (0) puts the divider at the bottom.
     */
    public void applayAttr(TypedArray attsArray) {
        setTabMode(attsArray.getInt(0, 0));
    }

    /**
     * Marks the tab at the index as selected and moves the cursor onto it. clicked is true when
     * the host selects the tab itself and false when it follows a page the pager settled on;
     * either way the cursor snaps to the tab.
     */
    public void setCurrentTab(int index, boolean clicked) {
        // An out-of-range index leaves the selection and the cursor unchanged.
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        // Range check keeps a stale previous index from failing after children were removed.
        if (selectedIndex >= 0 && selectedIndex < getChildCount()) {
            getChildAt(selectedIndex).setSelected(false);
        }
        selectedIndex = index;
        getChildAt(index).setSelected(true);
        moveCursor(index, 0);
    }

    /**
     * Follows a pager swipe: the cursor sits positionOffset of a tab past the position.
     */
    public void changeLeft(int position, float positionOffset) {
        moveCursor(position, positionOffset);
    }

    /**
     * Drops all tabs, their click indexes and the selection.
     */
    public void reset() {
        // removeAllViews does not touch the counters, so tabViews, tabCount and selectedIndex are
        // reset by hand.
        removeAllViews();
        tabViews.clear();
        tabCount = 0;
        selectedIndex = -1;
        // An empty cursor rect draws nothing until a tab is selected again; the divider rect is
        // kept.
        cursorRect.setEmpty();
        postInvalidate();
    }

    public View getViewByIndex(int index) {
        // Returns null for an index never added.
        return tabViews.get(index);
    }

    public interface OnTabSelectionChanged {
        void onTabSelectionChanged(int tabIndex, boolean clicked);
    }

    /**
     * Reports a click on the tab added as the index-th to the selection listener.
     */
    private static class TabClickListener implements View.OnClickListener {
        private final FragmentTabWidget widget;
        private final int index;

        TabClickListener(FragmentTabWidget widget, int index) {
            this.widget = widget;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Always reports clicked as true.
            if (widget.tabSelectionListener != null) {
                widget.tabSelectionListener.onTabSelectionChanged(index, true);
            }
        }
    }

}
