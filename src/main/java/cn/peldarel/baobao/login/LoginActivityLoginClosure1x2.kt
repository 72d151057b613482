/*
 * Error callback for login that silently ignores the throwable it receives.
 */
package cn.peldarel.baobao.login

internal object LoginActivityLoginClosure1x2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
