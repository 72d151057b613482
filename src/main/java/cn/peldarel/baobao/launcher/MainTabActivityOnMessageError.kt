/*
 * Ignores any error from the message request without logging.
 */
package cn.peldarel.baobao.launcher

internal object MainTabActivityOnMessageError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
