/*
 * Prints the stack trace of any error from global initialisation.
 */
package cn.peldarel.baobao.launcher

internal object MainTabActivityInitGlobalError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
