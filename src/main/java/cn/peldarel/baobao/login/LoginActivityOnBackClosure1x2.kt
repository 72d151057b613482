/*
 * Error callback for going back that silently ignores any throwable.
 */
package cn.peldarel.baobao.login

internal object LoginActivityOnBackClosure1x2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
