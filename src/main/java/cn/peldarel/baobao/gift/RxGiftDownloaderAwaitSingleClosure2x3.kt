/*
 * Completion callback that resumes the coroutine with null when the Observable completes. It uses
 * the same Observable lock and resumed flag as the error callback, so only one of them resumes it.
 */
package cn.peldarel.baobao.gift

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation

/**
 * 完成回调Action：处理Observable的正常完成
 * 作用：通过CancellableContinuation.resume(null) 恢复协程；若此时协程已取消，则释放订阅
 */
internal class RxGiftDownloaderAwaitSingleClosure2x3(
    private val observable: Observable<*>,
    private val resumed: AtomicReference<Boolean?>,
    private val continuation: CancellableContinuation<Any?>,
    private val disposable: AtomicReference<Disposable?>
) : Action {
    override fun run() {
        synchronized(observable) {
            if (resumed.get() != true) {
                resumed.set(true)
                // If the coroutine is cancelled before this resume is delivered, the handler
                // disposes the stored subscription.
                continuation.resume(null) { _ -> disposable.get()?.dispose() }
            }
        }
    }
}
