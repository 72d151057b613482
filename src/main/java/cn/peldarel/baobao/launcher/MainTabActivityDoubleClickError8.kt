/*
 * Error callback that swallows any Throwable, with no logging or rethrow.
 */
package cn.peldarel.baobao.launcher

internal object MainTabActivityDoubleClickError8 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
