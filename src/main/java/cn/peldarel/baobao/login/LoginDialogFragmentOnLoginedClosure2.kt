/*
 * Error callback after login that discards the throwable without action.
 */
package cn.peldarel.baobao.login

internal object LoginDialogFragmentOnLoginedClosure2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
