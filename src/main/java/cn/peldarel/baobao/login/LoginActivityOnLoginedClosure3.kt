/*
 * Error callback after login that discards the throwable without action.
 */
package cn.peldarel.baobao.login

internal object LoginActivityOnLoginedClosure3 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
