/*
 * Stateless singleton used where a (Throwable) -> Unit callback is expected.
 */
package cn.peldarel.baobao.live.fatebox

internal object FateboxHighInfoFragmentDoDrawClosure2 : (Throwable) -> Unit {
    // Errors are ignored
    override fun invoke(throwable: Throwable) {
    }
}
