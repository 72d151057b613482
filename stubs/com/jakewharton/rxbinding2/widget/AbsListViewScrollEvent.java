// Stand-in for RxBinding 2's AbsListViewScrollEvent: one scroll callback of an AbsListView. c() is the shrunk name of
// scrollState() the code calls.
package com.jakewharton.rxbinding2.widget;

import android.widget.AbsListView;

public final class AbsListViewScrollEvent {
    private final AbsListView view;
    private final int scrollState;
    private final int firstVisibleItem;
    private final int visibleItemCount;
    private final int totalItemCount;

    AbsListViewScrollEvent(AbsListView view, int scrollState, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.view = view;
        this.scrollState = scrollState;
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    public AbsListView view() {
        return view;
    }

    public int scrollState() {
        return scrollState;
    }

    public int c() {
        return scrollState;
    }

    public int firstVisibleItem() {
        return firstVisibleItem;
    }

    public int visibleItemCount() {
        return visibleItemCount;
    }

    public int totalItemCount() {
        return totalItemCount;
    }
}
