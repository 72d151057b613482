/*
 * Error callback that ignores the Throwable it receives.
 */
package cn.peldarel.baobao.dialog

internal object UserDialogUpdateUserClosure2 : (Throwable) -> Unit{
    override fun invoke(e: Throwable) {

    }

}
