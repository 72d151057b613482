/*
 * Failure handler for the finish request; prints the stack trace to standard error.
 */
package cn.peldarel.baobao.live.rocket

internal object RocketPageViewSendFinishRequestClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
