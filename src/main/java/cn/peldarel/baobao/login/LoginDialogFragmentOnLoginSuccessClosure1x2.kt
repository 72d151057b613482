/*
 * Error callback for login success that ignores any throwable.
 */
package cn.peldarel.baobao.login

internal object LoginDialogFragmentOnLoginSuccessClosure1x2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
