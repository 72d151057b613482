/*
 * Error callback that ignores the throwable, so failures pass silently.
 */
package cn.peldarel.circle.circle.fragment

object HomeMyFollowFragmentOnMoreClosure6 : (Throwable) -> Unit{
    override fun invoke(throwable: Throwable) {

    }

}
