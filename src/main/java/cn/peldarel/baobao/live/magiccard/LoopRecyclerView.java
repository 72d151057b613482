/*
 * RecyclerView that pairs with MagicAdapter to show a looping list. setAdapter accepts only that
 * adapter and jumps deep into its virtual range. Fling speed is capped on both axes. Touch
 * interception follows the scroll state, which a listener installed by every constructor records.
 * A caller's listener, set through setScrollListener, receives only the state changes forwarded
 * from that internal listener.
 */
package cn.peldarel.baobao.live.magiccard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class LoopRecyclerView extends RecyclerView {
    /**
     * Fling cap in pixels per second, applied to each axis separately.
     */
    private int maxFling = 9000;
    private int scrollState;
    private OnScrollListener scrollListener;

    public LoopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Keeps velocity within plus or minus maxFling: 12000 becomes 9000, -12000 becomes -9000, and
     * 0 stays 0.
     */
    private int clampFling(int velocity) {
        if (velocity > 0) {
            return Math.min(velocity, maxFling);
        } else {
            return Math.max(velocity, -maxFling);
        }
    }

    @Override
    public boolean fling(int vx, int vy) {
        vx = clampFling(vx);
        vy = clampFling(vy);
        return super.fling(vx, vy);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof MagicAdapter) {
            super.setAdapter(adapter);
            // Starting at realCount*300 leaves room to scroll backwards: with 5 gifts it lands on
            // 1500, and 1500 % 5 = 0 shows the first gift. Any other adapter, null included,
            // throws.
            scrollToPosition(getAdapter().getRealCount() * 300);
        } else {
            throw new IllegalArgumentException("adapter must  instanceof LoopAdapter!");
        }
    }

    @Override
    public MagicAdapter getAdapter() {
        return (MagicAdapter) super.getAdapter();
    }

    public LoopRecyclerView(Context context) {
        super(context);
        init();
    }

    public LoopRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // State 0 is idle, so children get touches then; while dragging or settling, the list
        // takes them itself.
        return scrollState != 0;
    }

    public void setScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
