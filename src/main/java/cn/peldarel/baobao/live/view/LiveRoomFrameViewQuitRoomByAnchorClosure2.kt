/*
 * Error callback whose empty body ends any Throwable passed in.
 */
package cn.peldarel.baobao.live.view

/**
 * `quitRoomByAnchor` 中的错误回调：忽略异常。
 */
internal object LiveRoomFrameViewQuitRoomByAnchorClosure2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
