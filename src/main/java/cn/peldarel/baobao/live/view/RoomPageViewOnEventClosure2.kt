/*
 * Error callback that takes a non-null Throwable and ignores it.
 */
package cn.peldarel.baobao.live.view

internal object RoomPageViewOnEventClosure2 : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
    }
}
