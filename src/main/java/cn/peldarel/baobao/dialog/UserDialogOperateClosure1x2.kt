/*
 * Error callback that ignores the Throwable it receives.
 */
package cn.peldarel.baobao.dialog

internal object UserDialogOperateClosure1x2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }
}
