/*
 * Ignores any error from the data initialisation request without logging.
 */
package cn.peldarel.baobao.launcher

internal object MainTabActivityInitDataError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
