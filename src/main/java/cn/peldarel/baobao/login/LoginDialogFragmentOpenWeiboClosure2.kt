/*
 * Error callback for opening Weibo that silently ignores any throwable.
 */
package cn.peldarel.baobao.login

internal object LoginDialogFragmentOpenWeiboClosure2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
