/*
 * Swallows the Throwable it receives, and one object instance serves every caller.
 */
package cn.peldarel.baobao.chat.msg

internal object MsgFragmentOnFriendMatchClosure2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
    }
}
