// Stand-in for RxBinding 2's RxRadioGroup: the checked button id of a RadioGroup, now and after each change (-1 when
// none). a is the shrunk name of checkedChanges the code calls.
package com.jakewharton.rxbinding2.widget;

import android.widget.RadioGroup;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;

public final class RxRadioGroup {
    private RxRadioGroup() {
    }

    public static Observable<Integer> checkedChanges(final RadioGroup view) {
        return Observable.create(emitter -> {
            MainThreadDisposable.verifyMainThread();
            final int[] last = {view.getCheckedRadioButtonId()};
            view.setOnCheckedChangeListener((group, checkedId) -> {
                if (!emitter.isDisposed() && checkedId != last[0]) {
                    last[0] = checkedId;
                    emitter.onNext(checkedId);
                }
            });
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.setOnCheckedChangeListener(null);
                }
            });
            emitter.onNext(last[0]);
        });
    }

    public static Observable<Integer> a(RadioGroup view) {
        return checkedChanges(view);
    }
}
