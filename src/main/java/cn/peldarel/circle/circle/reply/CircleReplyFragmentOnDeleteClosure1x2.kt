/*
 * Discards the given Throwable; no error is shown or rethrown.
 */
package cn.peldarel.circle.circle.reply

object CircleReplyFragmentOnDeleteClosure1x2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Ignore
    }
}
