/*
 * Error callback with an empty body, so any Throwable stops here.
 */
package cn.peldarel.baobao.live.view

/**
 * `onLianMaiByAudience` 中的错误回调：忽略异常。
 */
internal object LiveRoomFrameViewOnLianMaiByAudienceClosure1x2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
