/*
 * Singleton error handler that discards the Throwable it receives and does nothing.
 */
package cn.peldarel.baobao.live.msg

internal object MsgBindUtilRefreshCricketMsgClosure2x2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
