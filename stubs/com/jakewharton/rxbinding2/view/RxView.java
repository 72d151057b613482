// Stand-in for RxBinding 2's RxView (com.jakewharton.rxbinding2.view). The code calls clicks under several shrunk
// names (a, b, c, d: the modules were shrunk apart), which the served library lacks, so the used part of RxBinding
// stands in here: clicks, attach events and touches of a view, each bound to the view until disposed.
package com.jakewharton.rxbinding2.view;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;

public final class RxView {
    private static final Object CLICK = new Object();

    private RxView() {
    }

    /** One item per click; the view's click listener is taken while subscribed. */
    public static Observable<Object> clicks(final View view) {
        return Observable.create(emitter -> {
            MainThreadDisposable.verifyMainThread();
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(CLICK);
                }
            });
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.setOnClickListener(null);
                }
            });
        });
    }

    public static Observable<Object> a(View view) {
        return clicks(view);
    }

    public static Observable<Object> b(View view) {
        return clicks(view);
    }

    public static Observable<Object> c(View view) {
        return clicks(view);
    }

    public static Observable<Object> d(View view) {
        return clicks(view);
    }

    /** An event each time the view is attached to or detached from a window. */
    public static Observable<ViewAttachEvent> attachEvents(final View view) {
        return Observable.create(emitter -> {
            MainThreadDisposable.verifyMainThread();
            final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new ViewAttachAttachedEvent(v));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new ViewAttachDetachedEvent(v));
                    }
                }
            };
            view.addOnAttachStateChangeListener(listener);
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.removeOnAttachStateChangeListener(listener);
                }
            });
        });
    }

    /** Every touch event of the view, which counts as handled. */
    public static Observable<MotionEvent> touches(final View view) {
        return Observable.create(emitter -> {
            MainThreadDisposable.verifyMainThread();
            view.setOnTouchListener((v, event) -> {
                if (emitter.isDisposed()) {
                    return false;
                }
                emitter.onNext(event);
                return true;
            });
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.setOnTouchListener(null);
                }
            });
        });
    }
}
