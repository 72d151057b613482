// Stand-in for RxBinding 2's RxTextView (com.jakewharton.rxbinding2.widget): the text of a TextView, now and after each
// change. a is the shrunk name of textChanges the code calls.
package com.jakewharton.rxbinding2.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;

public final class RxTextView {
    private RxTextView() {
    }

    public static Observable<CharSequence> textChanges(final TextView view) {
        return Observable.create(emitter -> {
            MainThreadDisposable.verifyMainThread();
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            view.addTextChangedListener(watcher);
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.removeTextChangedListener(watcher);
                }
            });
            emitter.onNext(view.getText());
        });
    }

    public static Observable<CharSequence> a(TextView view) {
        return textChanges(view);
    }
}
