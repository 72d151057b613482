/*
 * Error callback for opening QQ that silently ignores any throwable.
 */
package cn.peldarel.baobao.login

internal object LoginDialogFragmentOpenQQClosure2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
