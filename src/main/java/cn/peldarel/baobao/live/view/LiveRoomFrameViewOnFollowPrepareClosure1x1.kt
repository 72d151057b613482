/*
 * Follows the room's host user, confirms with a toast and closes the follow guide dialog, unless
 * the login check returns true.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.router.ProfileRouter

/**
 * `onFollowPrepare` 中的关注操作：关注房间主播，toast 提示后关闭 [LiveRoomFrameView.guideFollowDialog]。
 */
internal class LiveRoomFrameViewOnFollowPrepareClosure1x1(private val view: LiveRoomFrameView) : () -> Unit {
    override fun invoke() {
        // A true result returns early, so there is no follow request, no toast and no dismissal.
        if (ProfileRouter.ensureLoggedInContext(view.context)) {
            return
        }
        // The follow result and its errors are both discarded, and the toast appears without
        // waiting for the request.
        view.relationService.flAdd(view.mViewModel.liveInfo.value!!.room.user!!.userBase.uId).subscribe({ }, { })
        ToastUtil.showToast(view.context, view.context.resources.getString(R.string.follow_success))
        view.guideFollowDialog?.dismiss()
    }
}
