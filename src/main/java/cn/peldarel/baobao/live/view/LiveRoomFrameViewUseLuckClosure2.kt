/*
 * Takes a Throwable and returns without acting on it.
 */
package cn.peldarel.baobao.live.view

object LiveRoomFrameViewUseLuckClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }
}
