package cn.peldarel.baobao.live.view

/**
 * `initBroadcast` 中延迟 500ms 后执行的 action：广播视图存在时调用其 `startPublishing()`。
 */
internal class BroadcastStartAction(private val view: LiveRoomFrameView) : (Long) -> Unit {
    override fun invoke(integer: Long) {
        // Nothing happens if the broadcast view is null when the timer fires.
        view.broadCastView?.startPublishing()
    }
}
