/*
 * Throwable callback object that swallows the error silently and changes nothing.
 */
package cn.peldarel.baobao.chat.msg

internal object MsgFragmentOnAddFriendOrAcceptCpClosure2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
    }
}
