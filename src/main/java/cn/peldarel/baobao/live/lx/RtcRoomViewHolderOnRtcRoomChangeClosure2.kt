/*
 * Receives a Throwable and ignores it, leaving no trace of the error.
 */
package cn.peldarel.baobao.live.lx

object RtcRoomViewHolderOnRtcRoomChangeClosure2 : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Errors are ignored.
    }
}
