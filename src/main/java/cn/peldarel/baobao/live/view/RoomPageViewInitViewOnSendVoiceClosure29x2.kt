/*
 * Failure callback that discards the throwable and shows nothing to the user.
 */
package cn.peldarel.baobao.live.view

internal object RoomPageViewInitViewOnSendVoiceClosure29x2 : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
    }
}
