/*
 * Error callback that takes any Throwable and deliberately does nothing.
 */
package cn.peldarel.baobao.live.lx

object RtcMaskViewDoMuteClosure2 : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Errors are ignored.
    }
}
