/*
 * Failure callback that ignores the throwable, so errors pass silently.
 */
package cn.peldarel.baobao.live.view

internal object RoomPageViewFmWUserListClosure2 : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
    }
}
