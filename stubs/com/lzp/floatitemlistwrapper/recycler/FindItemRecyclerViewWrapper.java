// Stand-in for float-item-list-wrapper's FindItemRecyclerViewWrapper (com.lzp, not served): finds the first visible
// row of a RecyclerView that its filter accepts and reports it, the scrolling while it is found and its release.
// Shrunk names: v filter, w listener, u auto-find on scroll stop, t adapter, n find now, m let the found item go.
package com.lzp.floatitemlistwrapper.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lzp.floatitemlistwrapper.FindItemFilter;
import com.lzp.floatitemlistwrapper.OnFindItemListener;

public class FindItemRecyclerViewWrapper {
    private final RecyclerView recyclerView;
    private FindItemFilter filter;
    private OnFindItemListener listener;
    private boolean autoFind;
    private View foundView;
    private int foundPosition = RecyclerView.NO_POSITION;

    public FindItemRecyclerViewWrapper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (listener == null) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    listener.G(rv);
                    if (autoFind) {
                        n();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    listener.l(rv);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (listener != null && foundView != null) {
                    listener.k(foundView);
                }
            }
        });
    }

    public void v(FindItemFilter filter) {
        this.filter = filter;
    }

    public void w(OnFindItemListener listener) {
        this.listener = listener;
    }

    public void u(boolean autoFind) {
        this.autoFind = autoFind;
    }

    public void t(RecyclerView.Adapter<?> adapter) {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public int getFoundPosition() {
        return foundPosition;
    }

    /** Finds the first visible row the filter accepts; a different row than before replaces it. */
    public void n() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (filter == null || filter.r(child, position)) {
                if (child == foundView && position == foundPosition) {
                    return;
                }
                m();
                foundView = child;
                foundPosition = position;
                if (listener != null) {
                    listener.t(child, child, position);
                }
                return;
            }
        }
        m();
    }

    /** Lets the found item go. */
    public void m() {
        if (foundView == null) {
            return;
        }
        View released = foundView;
        foundView = null;
        foundPosition = RecyclerView.NO_POSITION;
        if (listener != null) {
            listener.F(recyclerView, released);
        }
    }
}
