/*
 * Ignores errors from the phone binding request without logging them.
 */
package cn.peldarel.baobao.launcher

internal object MainTabActivityPhoneBindError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
