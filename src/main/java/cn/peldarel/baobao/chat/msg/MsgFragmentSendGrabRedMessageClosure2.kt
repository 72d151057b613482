/*
 * Throwable callback singleton whose invoke deliberately has an empty body.
 */
package cn.peldarel.baobao.chat.msg

internal object MsgFragmentSendGrabRedMessageClosure2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
    }
}
