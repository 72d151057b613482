/*
 * Swallows errors from the view initialisation request without any handling.
 */
package cn.peldarel.baobao.launcher

internal object MainTabActivityInitViewError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
