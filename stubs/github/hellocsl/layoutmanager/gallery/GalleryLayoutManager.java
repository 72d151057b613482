// Stand-in for GalleryLayoutManager (github.hellocsl.layoutmanager.gallery, not served): a one-row list whose items
// snap to the centre; it tells an ItemTransformer each item's distance from the centre (in item widths) and an
// OnItemSelectedListener which item settled there.
package github.hellocsl.layoutmanager.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private RecyclerView recyclerView;
    private ItemTransformer transformer;
    private OnItemSelectedListener listener;
    private int selectedPosition = -1;
    private int initialPosition;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void setItemTransformer(ItemTransformer transformer) {
        this.transformer = transformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurSelectedPosition() {
        return selectedPosition;
    }

    public void attach(RecyclerView rv) {
        attach(rv, 0);
    }

    /** Becomes the list's layout manager with centre snapping, starting at the given item. */
    public void attach(RecyclerView rv, int position) {
        recyclerView = rv;
        initialPosition = Math.max(0, position);
        rv.setLayoutManager(this);
        rv.setClipToPadding(false);
        rv.setOnFlingListener(null);
        new LinearSnapHelper().attachToRecyclerView(rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifySelection();
                }
            }
        });
        scrollToPosition(initialPosition);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (recyclerView != null && getChildCount() > 0) {
            View first = getChildAt(0);
            boolean horizontal = getOrientation() == HORIZONTAL;
            int size = horizontal ? first.getWidth() : first.getHeight();
            int total = horizontal ? getWidth() : getHeight();
            int pad = Math.max(0, (total - size) / 2);
            // This stub centres the end items by overwriting the list's padding on both sides,
            // replacing any padding already set on it, and then scrolls back to the selected or
            // initial item; the library's layout manager places the items itself and does not
            // change the list's padding.
            if (horizontal && (recyclerView.getPaddingLeft() != pad || recyclerView.getPaddingRight() != pad)) {
                recyclerView.setPadding(pad, recyclerView.getPaddingTop(), pad, recyclerView.getPaddingBottom());
                recyclerView.post(() -> scrollToPositionWithOffset(Math.max(0, selectedPosition >= 0 ? selectedPosition : initialPosition), 0));
            } else if (!horizontal && (recyclerView.getPaddingTop() != pad || recyclerView.getPaddingBottom() != pad)) {
                recyclerView.setPadding(recyclerView.getPaddingLeft(), pad, recyclerView.getPaddingRight(), pad);
                recyclerView.post(() -> scrollToPositionWithOffset(Math.max(0, selectedPosition >= 0 ? selectedPosition : initialPosition), 0));
            }
        }
        transformChildren();
        if (selectedPosition < 0) {
            notifySelection();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int moved = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return moved;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int moved = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return moved;
    }

    private float distanceFromCentre(View child) {
        if (getOrientation() == HORIZONTAL) {
            float centre = getWidth() / 2f;
            float childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            return (childCentre - centre) / child.getWidth();
        }
        float centre = getHeight() / 2f;
        float childCentre = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
        return (childCentre - centre) / child.getHeight();
    }

    private void transformChildren() {
        if (transformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            transformer.transformItem(this, child, distanceFromCentre(child));
        }
    }

    private void notifySelection() {
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float d = Math.abs(distanceFromCentre(child));
            if (d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        if (best == null) {
            return;
        }
        int position = getPosition(best);
        if (position != selectedPosition) {
            selectedPosition = position;
            if (listener != null && recyclerView != null) {
                listener.onItemSelected(recyclerView, best, position);
            }
        }
    }
}
