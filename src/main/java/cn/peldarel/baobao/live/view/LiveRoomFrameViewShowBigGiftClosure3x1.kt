/*
 * No-argument action whose only effect is a call to hideBigGift on the frame view it holds.
 */
package cn.peldarel.baobao.live.view

/**
 * `showBigGift` 中的回调：以默认参数调用 [LiveRoomFrameView.hideBigGift]。
 */
internal class LiveRoomFrameViewShowBigGiftClosure3x1(private val view: LiveRoomFrameView) : () -> Unit {
    override fun invoke() {
        view.hideBigGift()
    }
}
