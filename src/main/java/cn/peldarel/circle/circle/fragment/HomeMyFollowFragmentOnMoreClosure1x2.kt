/*
 * Error callback that only prints the throwable's stack trace.
 */
package cn.peldarel.circle.circle.fragment

object HomeMyFollowFragmentOnMoreClosure1x2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
