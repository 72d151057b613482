/*
 * Error callback with an empty body, so any Throwable stops here.
 */
package cn.peldarel.baobao.live.view

/**
 * `onAnchorResume` 中的错误回调：忽略异常。
 */
internal object LiveRoomFrameViewOnAnchorResumeClosure2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
