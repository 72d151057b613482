/*
 * Failure callback that ignores the throwable, so errors end without feedback.
 */
package cn.peldarel.baobao.live.view

internal object RoomPageViewCancelPkClosure1x2 : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
    }
}
