package cn.peldarel.circle.circle.reply

/**
 * Takes a Throwable and does nothing: no logging or rethrow.
 */
object CircleReplyFragmentOnLikeClosure2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
