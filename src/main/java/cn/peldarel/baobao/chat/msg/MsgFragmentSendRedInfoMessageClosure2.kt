/*
 * Object-based Throwable callback that takes the error and leaves it unhandled.
 */
package cn.peldarel.baobao.chat.msg

internal object MsgFragmentSendRedInfoMessageClosure2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
    }
}
