/*
 * Error callback that ignores the Throwable it receives and does nothing.
 */
package cn.peldarel.baobao.launcher

internal object MainTabActivityDoubleClickError6 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
