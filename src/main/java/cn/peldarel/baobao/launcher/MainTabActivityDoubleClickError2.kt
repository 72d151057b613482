/*
 * Error callback that discards any Throwable it receives, without logging.
 */
package cn.peldarel.baobao.launcher

internal object MainTabActivityDoubleClickError2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
