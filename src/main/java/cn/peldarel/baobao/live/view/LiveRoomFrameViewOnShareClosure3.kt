/*
 * Error callback with an empty body, so any Throwable stops here.
 */
package cn.peldarel.baobao.live.view

/**
 * `onShare` 中的错误回调：忽略异常。
 */
internal object LiveRoomFrameViewOnShareClosure3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
