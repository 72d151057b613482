/*
 * A singleton error callback that takes a Throwable and drops it.
 */
package cn.peldarel.baobao.live.lovegroup

internal object LoveGroupDialogShowTaskClosure2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Errors are ignored.
    }
}
