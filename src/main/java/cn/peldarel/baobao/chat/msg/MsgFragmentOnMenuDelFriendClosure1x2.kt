package cn.peldarel.baobao.chat.msg

/**
 * Error handler that ignores the Throwable, so a failed delete leaves the chat open.
 */
internal object MsgFragmentOnMenuDelFriendClosure1x2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
    }
}
