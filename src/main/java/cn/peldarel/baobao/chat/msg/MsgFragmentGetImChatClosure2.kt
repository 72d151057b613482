/*
 * Single shared Throwable callback whose invoke ignores its argument entirely.
 */
package cn.peldarel.baobao.chat.msg

internal object MsgFragmentGetImChatClosure2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
    }
}
