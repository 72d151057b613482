/*
 * Takes a Throwable and ignores it, since invoke's body is empty.
 */
package cn.peldarel.baobao.live.fatebox

object FateboxInfoFragmentDoDrawClosure2: (Throwable) -> Unit{
    override fun invoke(e: Throwable) {

    }
}
