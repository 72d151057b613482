/*
 * Error callback that ignores any Throwable passed to it.
 */
package cn.peldarel.baobao.launcher

internal object MainTabActivitySysInitDoneClosure2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
