// Stand-in for recyclerviewgallery's CarouselLayoutManager (com.mengpeng, not served): a one-row list whose items are
// transformed by a PostLayoutListener after each layout and scroll (by their distance from the centre, in items),
// and which tells its selection listeners the item at the centre.
package com.mengpeng.recyclerviewgallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {
    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private PostLayoutListener postLayoutListener;
    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private int centerPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void setPostLayoutListener(PostLayoutListener listener) {
        postLayoutListener = listener;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void removeOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.remove(listener);
    }

    public int getCenterItemPosition() {
        return centerPosition;
    }

    private boolean horizontal() {
        return getOrientation() == HORIZONTAL;
    }

    private float centreDiff(View child) {
        if (horizontal()) {
            float centre = getWidth() / 2f;
            return ((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - centre) / Math.max(1, child.getWidth());
        }
        float centre = getHeight() / 2f;
        return ((getDecoratedTop(child) + getDecoratedBottom(child)) / 2f - centre) / Math.max(1, child.getHeight());
    }

    /** Pixels to scroll so the item nearest the centre sits in it. */
    int offsetToCenter() {
        View best = nearest();
        if (best == null) {
            return 0;
        }
        if (horizontal()) {
            return (getDecoratedLeft(best) + getDecoratedRight(best)) / 2 - getWidth() / 2;
        }
        return (getDecoratedTop(best) + getDecoratedBottom(best)) / 2 - getHeight() / 2;
    }

    private View nearest() {
        View best = null;
        float bestDiff = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float d = Math.abs(centreDiff(child));
            if (d < bestDiff) {
                bestDiff = d;
                best = child;
            }
        }
        return best;
    }

    private void update() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (postLayoutListener != null) {
                ItemTransformation t = postLayoutListener.transformChild(child, centreDiff(child), getOrientation());
                if (t != null) {
                    child.setScaleX(t.scaleX);
                    child.setScaleY(t.scaleY);
                    child.setTranslationX(t.translationX);
                    child.setTranslationY(t.translationY);
                    child.setAlpha(t.alpha);
                }
            }
        }
        View best = nearest();
        int position = best != null ? getPosition(best) : RecyclerView.NO_POSITION;
        if (position != centerPosition) {
            centerPosition = position;
            for (OnCenterItemSelectionListener l : new ArrayList<>(selectionListeners)) {
                l.onCenterItemChanged(position);
            }
        }
    }

    private RecyclerView recyclerView;

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.setClipToPadding(false);
    }

    /** Pads the list by half its size less half an item, so the first and last items can reach the centre. */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (recyclerView != null && getChildCount() > 0) {
            View first = getChildAt(0);
            if (horizontal()) {
                int pad = Math.max(0, (getWidth() - first.getWidth()) / 2);
                if (recyclerView.getPaddingLeft() != pad || recyclerView.getPaddingRight() != pad) {
                    recyclerView.setPadding(pad, recyclerView.getPaddingTop(), pad, recyclerView.getPaddingBottom());
                }
            } else {
                int pad = Math.max(0, (getHeight() - first.getHeight()) / 2);
                if (recyclerView.getPaddingTop() != pad || recyclerView.getPaddingBottom() != pad) {
                    recyclerView.setPadding(recyclerView.getPaddingLeft(), pad, recyclerView.getPaddingRight(), pad);
                }
            }
        }
        update();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int moved = super.scrollHorizontallyBy(dx, recycler, state);
        update();
        return moved;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int moved = super.scrollVerticallyBy(dy, recycler, state);
        update();
        return moved;
    }
}
