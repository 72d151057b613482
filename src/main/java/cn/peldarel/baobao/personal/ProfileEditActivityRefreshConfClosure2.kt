/*
 * Accepts a Throwable and discards it without any other action.
 */
package cn.peldarel.baobao.personal

internal object ProfileEditActivityRefreshConfClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
