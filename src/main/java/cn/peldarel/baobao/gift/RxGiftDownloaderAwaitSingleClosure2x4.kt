/*
 * Handler that disposes the subscription held in the shared reference, ignoring the throwable, and
 * does nothing while the reference is empty.
 */
package cn.peldarel.baobao.gift

import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/**
 * 释放订阅的回调，避免资源泄漏。
 */
internal class RxGiftDownloaderAwaitSingleClosure2x4(
    private val disposable: AtomicReference<Disposable?>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // 释放订阅
        disposable.get()?.dispose()
    }
}
