/*
 * Error handler that ignores the throwable, so a failure produces no output.
 */
package cn.peldarel.baobao.live.utils

internal object LiveBindingUserUtilBindWeekLevelClosure1x2 : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {}
}
