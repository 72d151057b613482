/*
 * A Throwable callback whose body discards every error it receives.
 */
package cn.peldarel.baobao.live.lx

object RtcMaskViewShowBigGiftClosure2 : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Errors are ignored.
    }
}
