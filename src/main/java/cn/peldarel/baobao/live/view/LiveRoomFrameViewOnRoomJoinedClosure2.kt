/*
 * Error callback whose empty body ends any Throwable passed in.
 */
package cn.peldarel.baobao.live.view

/**
 * `onRoomJoined` 中的错误回调：忽略异常。
 */
internal object LiveRoomFrameViewOnRoomJoinedClosure2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
