/*
 * Error callback that resumes a suspended coroutine with the Observable's throwable. It locks on
 * the shared Observable and checks the shared resumed flag, so only the first callback sharing
 * that flag resumes the continuation.
 */
package cn.peldarel.baobao.gift

import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * 错误回调：处理Observable执行异常
 * 作用：通过CancellableContinuation.resumeWithException() 将异常传递回协程。
 */
internal class RxGiftDownloaderAwaitSingleClosure2x2(
    private val observable: Observable<*>,  // 当前操作关联的Observable（用于synchronized同步）
    private val resumed: AtomicReference<Boolean?>,
    private val continuation: CancellableContinuation<Any?>  // 协程的"续播控制器"，用于恢复协程
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // 同步Observable：确保协程仅恢复一次
        synchronized(observable) {
            // A null flag counts as not yet resumed, the same as false.
            if (resumed.get() != true) {
                resumed.set(true)  // 标记协程已恢复
                continuation.resumeWithException(error)  // 协程异常恢复
            }
        }
    }
}
