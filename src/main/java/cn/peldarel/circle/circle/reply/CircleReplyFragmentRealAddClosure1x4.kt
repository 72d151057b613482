package cn.peldarel.circle.circle.reply

/**
 * Drops the given Throwable without logging, rethrowing or changing state.
 */
object CircleReplyFragmentRealAddClosure1x4 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
