// Stand-in for recyclerviewgallery's CenterScrollListener: when a carousel stops scrolling, the item nearest the centre
// is scrolled into the centre.
package com.mengpeng.recyclerviewgallery;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    private boolean autoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof CarouselLayoutManager)) {
            autoSet = true;
            return;
        }
        if (!autoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int dx = ((CarouselLayoutManager) manager).offsetToCenter();
            if (dx != 0) {
                if (((CarouselLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
                    recyclerView.smoothScrollBy(dx, 0);
                } else {
                    recyclerView.smoothScrollBy(0, dx);
                }
            }
            autoSet = true;
        }
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            autoSet = false;
        }
    }
}
