/*
 * Takes a Throwable and ignores it, doing nothing further with it.
 */
package cn.peldarel.baobao.personal

internal object ProfileFragmentInitDataClosure2x2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
