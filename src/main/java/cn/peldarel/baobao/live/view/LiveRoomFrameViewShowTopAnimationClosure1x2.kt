package cn.peldarel.baobao.live.view

import cn.peldarel.baobao.gift.IGiftDissmissListener

/**
 * 礼物面板的 dismiss 监听：结束时展示 [MedalShareDialog]，并清除礼物面板上的监听。
 *
 * @property dialog 要展示的 [MedalShareDialog] 实例
 * @property view   所属 [LiveRoomFrameView]，用于 fragmentManagerOf 与 mNormalView.mGiftDialog
 */
class LiveRoomFrameViewShowTopAnimationClosure1x2(
    private val dialog: MedalShareDialog,
    private val view: LiveRoomFrameView
) : IGiftDissmissListener {
    override fun onDismissStart(end: Boolean) {
        // no-op
    }

    override fun onDismissEnd(end: Boolean) {
        // This throws if no fragment manager is available when the gift panel finishes dismissing.
        dialog.showNow(view.fragmentManagerOf()!!, "MedalShareDialog")
        // The listener is cleared so the medal dialog shows only once, not on later dismissals.
        view.mNormalView?.mGiftDialog?.setDismissListener(null as IGiftDissmissListener?)
    }
}
