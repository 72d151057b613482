/*
 * ViewModel base holding weak references to Rx disposables, which it disposes when the ViewModel
 * is cleared.
 */
package cn.peldarel.adk.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  Description: ViewModel 基类
 */
public class BaseViewModel extends ViewModel {
    private final List<WeakReference<Disposable>> disposables = new ArrayList<>();
    @Override
    protected void onCleared() {
        super.onCleared();
        Iterator<WeakReference<Disposable>> it = disposables.iterator();
        while (it.hasNext()) {
            WeakReference<Disposable> reference = it.next();
            Disposable disposable = reference.get();
            // Entries whose disposable was already collected or already disposed are skipped; the
            // list is emptied afterwards.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposables.clear();
    }
}
