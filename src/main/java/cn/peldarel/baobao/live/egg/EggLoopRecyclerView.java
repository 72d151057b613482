/*
 * Wraps RecyclerView for the looping egg strip. It accepts only an EggAdapter, starts scrolled far
 * into the adapter's endless range, caps fling speed and records the scroll state from its own
 * listener. The touch overrides use that recorded state. They never hand events to RecyclerView's
 * own touch handling, and they claim touches from children while a scroll is running.
 */
package cn.peldarel.baobao.live.egg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class EggLoopRecyclerView extends RecyclerView {
    private int scrollState;
    /**
     * Fling speed cap in pixels per second, applied to each axis.
     */
    private int maxFling = 9000;
    private OnScrollListener scrollListener;

    public EggLoopRecyclerView(Context context) {
        super(context);
        initListeners();
    }

    public EggLoopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public EggLoopRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListeners();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        velocityX = clampFling(velocityX);
        velocityY = clampFling(velocityY);
        return super.fling(velocityX, velocityY);

    }

    public void initListeners() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Kept for onTouchEvent and onInterceptTouchEvent, where 0 is the idle state.
                scrollState = newState;
                if(scrollListener != null){
                    scrollListener.onScrollStateChanged(recyclerView,newState);
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (!(adapter instanceof EggAdapter)) {
            throw new IllegalArgumentException("adapter must  instanceof LoopAdapter!");
        }
        super.setAdapter(adapter);
        // Example: 9 eggs start at position 2700, which is 300 full laps in and maps to list index
        // 0, so the user can scroll either way.
        scrollToPosition(getAdapter().getRealItemCount() * 300);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                return scrollState == 0;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_UP:
                return false;
            default:
                return true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // While any scroll is in progress, every touch is taken from the item views, so clicks
        // cannot land mid-scroll.
        return scrollState != 0;
    }

    @Override
    public EggAdapter getAdapter() {
        return (EggAdapter) super.getAdapter();
    }

    private int clampFling(int velocity) {
        // Example: 12000 becomes 9000 and -15000 becomes -9000; zero takes the else branch and
        // stays 0.
        if (velocity > 0) {
            velocity = Math.min(velocity, maxFling);
        } else {
            velocity = Math.max(velocity, -maxFling);
        }
        return velocity;
    }

    public void setScrollListener(OnScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }

}
