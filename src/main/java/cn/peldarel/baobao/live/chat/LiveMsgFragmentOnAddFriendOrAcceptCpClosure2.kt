/*
 * A singleton error callback that takes a Throwable and ignores it.
 */
package cn.peldarel.baobao.live.chat

internal object LiveMsgFragmentOnAddFriendOrAcceptCpClosure2 : (Throwable)->Unit {
    override fun invoke(p1: Throwable) {

    }

}
