// Stand-in for RxBinding 2's RxAbsListView: the scroll events of an AbsListView.
package com.jakewharton.rxbinding2.widget;

import android.widget.AbsListView;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;

public final class RxAbsListView {
    private RxAbsListView() {
    }

    public static Observable<AbsListViewScrollEvent> scrollEvents(final AbsListView view) {
        return Observable.create(emitter -> {
            MainThreadDisposable.verifyMainThread();
            view.setOnScrollListener(new AbsListView.OnScrollListener() {
                private int state = SCROLL_STATE_IDLE;

                @Override
                public void onScrollStateChanged(AbsListView v, int scrollState) {
                    state = scrollState;
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new AbsListViewScrollEvent(v, scrollState, v.getFirstVisiblePosition(), v.getChildCount(), v.getCount()));
                    }
                }

                @Override
                public void onScroll(AbsListView v, int first, int visible, int total) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new AbsListViewScrollEvent(v, state, first, visible, total));
                    }
                }
            });
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.setOnScrollListener(null);
                }
            });
        });
    }
}
