package cn.peldarel.baobao.live.chat

/**
 * Error handler that swallows the throwable silently.
 */
internal object LiveMsgFragmentOnMenuDelFriendClosure1x2 : (Throwable)->Unit {
    override fun invoke(p1: Throwable) {

    }

}
