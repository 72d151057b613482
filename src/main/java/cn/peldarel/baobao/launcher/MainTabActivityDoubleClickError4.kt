/*
 * Error callback that drops any Throwable silently, with no handling.
 */
package cn.peldarel.baobao.launcher

internal object MainTabActivityDoubleClickError4 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
