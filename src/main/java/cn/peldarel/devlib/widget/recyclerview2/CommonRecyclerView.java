/*
 * RecyclerView that forwards an empty-state view to a BaseQuickAdapter and holds a scroll listener
 * that recomputes the visible row range once scrolling stops. The empty view can be given before
 * or after the adapter: setEmptyView and setAdapter both call applyEmptyView, which acts only when
 * a view is set and the adapter is a BaseQuickAdapter.
 */
package cn.peldarel.devlib.widget.recyclerview2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CommonRecyclerView extends RecyclerView {
    public CommonRecyclerView(Context context) {
        super(context);
    }

    public CommonRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /*
        计算当前可见的条目范围
     */
    public void updateVisibleRange() {
        // Only a LinearLayoutManager offers the first and last visible position lookups used
        // below, so other layout managers return early.
        if(!(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager)getLayoutManager();
        // Assumes the adapter is a BaseQuickAdapter (CommonRecyclerViewAdapter); another adapter type
        // throws ClassCastException.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) getAdapter();
        int first = layoutManager.findFirstVisibleItemPosition();
        // Subtracts the header count and floors at 0: last fully visible 5 with 2 headers gives 3,
        // and -1 when no row is fully visible gives 0.
        int last = Math.max(0, layoutManager.findLastCompletelyVisibleItemPosition() - adapter.getHeaderLayoutCount());
    }

    private OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The range is recomputed once each time scrolling settles, not on each onScrolled
            // call.
            if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateVisibleRange();
            }
        }
    };

    private View emptyView;

    /**
     * A view shown in place of the rows while the list has no data; it goes to the list's adapter,
     * now or when the adapter is set.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        applyEmptyView(getAdapter());
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // Runs after super.setAdapter so a view set earlier reaches the new adapter; a null
        // adapter fails the instanceof check and is skipped.
        applyEmptyView(adapter);
    }

    private void applyEmptyView(Adapter<?> adapter) {
        if (emptyView != null && adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter<?, ?>) adapter).setEmptyView(emptyView);
        }
    }
}
