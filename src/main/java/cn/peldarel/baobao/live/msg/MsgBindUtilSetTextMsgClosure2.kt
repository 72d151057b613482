/*
 * Singleton error handler that ignores any Throwable passed to it.
 */
package cn.peldarel.baobao.live.msg

internal object MsgBindUtilSetTextMsgClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }
}
