// Stand-in for UltraViewPager (com.tmall.ultraviewpager; the served one takes support PagerAdapters, the code passes
// androidx ones): a ViewPager in a frame that can scroll vertically, loop endlessly, turn pages by itself and show
// a dot indicator: initIndicator() sets it up, disableIndicator() removes it, refresh() takes in a change of the
// adapter's data.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The library's UltraViewPager extends RelativeLayout, but this stub extends FrameLayout, so its
 * children and the indicator are placed with FrameLayout gravity rather than RelativeLayout rules.
 */
public class UltraViewPager extends FrameLayout {
    public enum ScrollMode { HORIZONTAL, VERTICAL }

    public enum Orientation { HORIZONTAL, VERTICAL }

    private static final int LOOP_FACTOR = 400;

    private final InnerPager pager;
    private PagerAdapter adapter;
    private LoopAdapter loopAdapter;
    private boolean infiniteLoop;
    private ScrollMode scrollMode = ScrollMode.HORIZONTAL;
    private UltraViewPagerIndicator indicator;
    private int autoScrollMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (autoScrollMillis > 0 && realCount() > 1) {
                int next = pager.getCurrentItem() + 1;
                if (loopAdapter == null && next >= realCount()) {
                    next = 0;
                }
                pager.setCurrentItem(next, true);
            }
            scheduleAutoScroll();
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new InnerPager(context);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.invalidate();
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        applyAdapter();
    }

    private void applyAdapter() {
        if (adapter == null) {
            pager.setAdapter(null);
            loopAdapter = null;
            return;
        }
        if (infiniteLoop && adapter.getCount() > 1) {
            loopAdapter = new LoopAdapter(adapter);
            pager.setAdapter(loopAdapter);
            int n = adapter.getCount();
            pager.setCurrentItem(n * (LOOP_FACTOR / 2), false);
        } else {
            loopAdapter = null;
            pager.setAdapter(adapter);
        }
        if (indicator != null) {
            indicator.requestLayout();
            indicator.invalidate();
        }
    }

    int realCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /** The current page of the adapter (not of the endless loop). */
    public int getCurrentItem() {
        int n = realCount();
        return n == 0 ? 0 : pager.getCurrentItem() % n;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smooth) {
        int n = realCount();
        if (loopAdapter != null && n > 0) {
            int base = pager.getCurrentItem() - pager.getCurrentItem() % n;
            pager.setCurrentItem(base + item, smooth);
        } else {
            pager.setCurrentItem(item, smooth);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    public void setScrollMode(ScrollMode mode) {
        scrollMode = mode;
        pager.setVertical(mode == ScrollMode.VERTICAL);
    }

    public void setInfiniteLoop(boolean loop) {
        if (infiniteLoop != loop) {
            infiniteLoop = loop;
            int current = getCurrentItem();
            applyAdapter();
            setCurrentItem(current, false);
        }
    }

    public void setAutoScroll(int intervalMillis) {
        autoScrollMillis = intervalMillis;
        scheduleAutoScroll();
    }

    public void disableAutoScroll() {
        autoScrollMillis = 0;
        handler.removeCallbacks(autoScroll);
    }

    private void scheduleAutoScroll() {
        handler.removeCallbacks(autoScroll);
        if (autoScrollMillis > 0) {
            handler.postDelayed(autoScroll, autoScrollMillis);
        }
    }

    public UltraViewPagerIndicator getIndicator() {
        return indicator;
    }

    public UltraViewPagerIndicator initIndicator() {
        if (indicator == null) {
            indicator = new UltraViewPagerIndicator(getContext(), this);
        }
        return indicator;
    }

    public void disableIndicator() {
        if (indicator != null) {
            removeView(indicator);
            indicator = null;
        }
    }

    /** Takes in a change of the adapter's data, keeping the endless loop in step. */
    public void refresh() {
        int current = getCurrentItem();
        applyAdapter();
        if (current < realCount()) {
            setCurrentItem(current, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(autoScroll);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    /** Repeats the real adapter's pages many times over so the pager seems endless. */
    private static class LoopAdapter extends PagerAdapter {
        private final PagerAdapter real;

        LoopAdapter(PagerAdapter real) {
            this.real = real;
        }

        @Override
        public int getCount() {
            return real.getCount() * LOOP_FACTOR;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return real.instantiateItem(container, position % real.getCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            real.destroyItem(container, position % real.getCount(), object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /** A ViewPager that, in vertical mode, lays pages out top to bottom and swaps the touch axes. */
    private static class InnerPager extends ViewPager {
        private boolean vertical;

        InnerPager(Context context) {
            super(context);
        }

        void setVertical(boolean vertical) {
            this.vertical = vertical;
            setOverScrollMode(OVER_SCROLL_NEVER);
            setPageTransformer(false, vertical ? (page, position) -> {
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            } : null);
        }

        private MotionEvent swap(MotionEvent ev) {
            float w = getWidth();
            float h = getHeight();
            ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
            return ev;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!vertical) {
                return super.onInterceptTouchEvent(ev);
            }
            boolean intercepted = super.onInterceptTouchEvent(swap(ev));
            swap(ev);
            return intercepted;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return super.onTouchEvent(vertical ? swap(ev) : ev);
        }
    }
}
