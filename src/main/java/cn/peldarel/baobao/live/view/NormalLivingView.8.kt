/*
 * Renders the normal live-room page as a RelativeLayout: the anchor header, member list, text
 * message list, grade and medal icons, gift dialog and PK controls. setRoom is the main entry; it
 * stores the room and sets the header, gift dialog, message list height and icons from it. mData
 * holds the latest message data and decides what the PK, mic and hot-top actions do.
 * scheduleUpdate coalesces bursts of update requests through the handler. The lateinit bindings
 * and adapters must be assigned before setRoom or any click handler runs.
 */
package cn.peldarel.baobao.live.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.GiftList
import cn.peldarel.adk.data.LiveGetMsgData
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.UserList
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.webview.WebviewHandler
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftDialog
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LiveViewModel
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.adapter.LiveMsgListAdapter
import cn.peldarel.baobao.live.adapter.LiveUserListAdapter
import cn.peldarel.baobao.live.databinding.LiveAnchorHeaderLayoutBinding
import cn.peldarel.baobao.live.databinding.LivingNormalPageLayoutBinding
import cn.peldarel.baobao.live.guard.GuardDialog
import cn.peldarel.baobao.live.pk.PkBaseDialog
import cn.peldarel.baobao.live.pk.PkInviteDialog
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.image.BBImageLoader
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.functions.Consumer

class NormalLivingView : RelativeLayout, ILiveBanner, GoldEggDialog.IGoldEggInterface {

    lateinit var viewModel:LiveViewModel

    /**
     * Reading any lateinit binding or adapter before it is assigned throws
     * UninitializedPropertyAccessException, and setRoom and setMemberList both use them.
     */
    lateinit var mBinding: LivingNormalPageLayoutBinding

    lateinit var mAnchorHeaderBinding: LiveAnchorHeaderLayoutBinding

    lateinit var mMemberAdapter: LiveUserListAdapter

    lateinit var mTextMsgListAdapter: LiveMsgListAdapter

    lateinit var mContext: Context

    /**
     * openHotTopPage and onMicClick read this with !!, so they must only run once it is set;
     * onPkClick handles null by showing the invite dialog.
     */
    var mData: LiveGetMsgData? = null

    private var hasLoaded = false

    private var mRoom: RoomData? = null

    private var giftList: GiftList? = null

    var mActivity: LivingActivity? = null

    private var giftDialog: GiftDialog? = null

    private var guardDialog: GuardDialog? = null

    private var fmCallUpShown = false

    /**
     * Typed as the base dialog but assigned a PkInviteDialog in showPkInviteDialog, which is why
     * that method casts it.
     */
    private var pkInviteDialog: PkBaseDialog<PkInfo>? = null

    var mLiveService: LiveService
        private set

    private var relationService: RelationService

    private var baseMode: Int = 0

    /**
     * Serves as the handler message code, so scheduleUpdate can drop a pending message of the same
     * code.
     */
    private val msgCountCheck: Int

    private val handler: Handler

    fun setRoom(room: RoomData?) {
        // A null room is ignored, so the room shown before stays in place.
        if (room == null) {
            return
        }
        mRoom = room
        refreshHeaderAndTip()
        initGiftDialog()
        // The room argument is checked for null and stored in mRoom, which is then read with !!.
        if (mRoom!!.zType != 3) {
            // Rooms with zType 3 get the taller 440 dimension; every other type gets 275.
            mBinding.msgList.layoutParams.height = resources.getDimensionPixelSize(R.dimen.default_gap_275)
        } else {
            mBinding.msgList.layoutParams.height = resources.getDimensionPixelSize(R.dimen.default_gap_440)
        }
        mTextMsgListAdapter.setRoom(mRoom)
        // A non-empty medalCi image takes precedence; otherwise a built-in icon appears only when
        // grade is above the first entry of GRADE_LEVELS; otherwise the view is hidden with GONE.
        if (StringHelper.isNotEmpty(mRoom!!.user.userZhibo.medalCi)) {
            BBImageLoader.loadImage(mAnchorHeaderBinding.grade, mRoom!!.user.userZhibo.medalCi)
            mAnchorHeaderBinding.grade.visibility = View.VISIBLE
        } else if (mRoom!!.user.userZhibo.grade > UserHelper.GRADE_LEVELS[0]) {
            mAnchorHeaderBinding.grade.setImageResource(UserHelper.getGradeIcon(mRoom!!.user.userZhibo.grade))
            mAnchorHeaderBinding.grade.visibility = View.VISIBLE
        } else {
            mAnchorHeaderBinding.grade.visibility = View.GONE
        }
        val medalData = StategyManager.sharedInstance().medalData
        // The medal is only shown when the anchor wears the medal currently configured
        if (mRoom!!.user.userZhibo.medal.medalId != 0 && medalData != null
                && medalData.medalId == mRoom!!.user.userZhibo.medal.medalId) {
            mBinding.medal.visibility = View.VISIBLE
            // A status of 0 loads the grey picture, and any other status loads the colour picture.
            if (mRoom!!.user.userZhibo.medal.status == 0) {
                BBImageLoader.loadImage(mBinding.medal, medalData.greyPicUrl)
            } else {
                BBImageLoader.loadImage(mBinding.medal, medalData.colorPicUrl)
            }
            // Returning here means the GONE below applies only when the medal is missing or does
            // not match.
            return
        }
        mBinding.medal.visibility = View.GONE
    }

    fun setMemberList(userList: UserList?) {
        // A null userList passes null on to the adapter.
        mMemberAdapter.setData(userList?.user)
    }

    fun scheduleUpdate() {

        // Removing the queued message before posting again coalesces calls: five calls within 50
        // ms give one message, delivered 50 ms after the last call.
        handler.removeMessages(msgCountCheck)
        handler.sendEmptyMessageDelayed(msgCountCheck, 50)

    }

    fun hideBottomBar() {
        ViewHelper.hideWithAnim(mBinding.msgLayout, R.anim.up_hide)
    }

    fun showBottomBar() {
        ViewHelper.showWithAnim(mBinding.msgLayout, R.anim.down_show)
    }

    fun openHotTopPage() {
        // Both mData and its toHotTop must be non-null, or this throws NullPointerException.
        WebviewHandler.openUrl(mContext, mData!!.toHotTop!!.toUrl)
    }

    private fun followAnchor() {
        // Following requires a logged-in account and a loaded room; the button is hidden before
        // the request, and the result of follow is ignored.
        if (BBAccountMananger.sharedInstance().checkLogin(mContext) && mRoom != null) {
            animateFollowAnchorHide()
            relationService.follow(mRoom!!.user.userBase.uId).subscribe({ }, { })

        }


    }

    private fun animateFollowAnchorHide() {
        // The width is measured before the view is made invisible so the shrink starts from its
        // current size; a 120 px button goes to 0 over 600 ms, with a layout pass each frame so
        // neighbouring views move in.
        val width = ViewHelper.getMeasuredWidth(mAnchorHeaderBinding.followAnchor)
        mAnchorHeaderBinding.followAnchor.visibility = View.INVISIBLE
        val anim = ValueAnimator.ofInt(width, 0)
        anim.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            mAnchorHeaderBinding.followAnchor.layoutParams.width = value
            mAnchorHeaderBinding.followAnchor.requestLayout()
        }
        anim.duration = 600
        anim.start()
    }

    fun showGiftFor(user: UserProfileData) {
        // Does nothing while giftDialog is null.
        giftDialog?.setTargetUser(user)
    }

    private fun showPkInviteDialog() {
        // A new dialog is built on each call and replaces the instance held in the field.
        pkInviteDialog = PkInviteDialog(mContext)
        (pkInviteDialog as PkInviteDialog).setOnInviteListener(View.OnClickListener {
            updateLeftActivityCarousel()
        })

        showPkDialog()
    }

    fun onPkClick(view: View) {
        if (mData?.pkInfo == null) {
            showPkInviteDialog()
            return
        }

        // A part of 1000 offers cancellation, while 4000 and 5000 offer to end the PK with
        // different tips (5000 shows pk_early_closure_tip); any other value opens the invite
        // dialog.
        when (mData!!.pkInfo!!.part) {

            1000 -> {
                cancelPk()
            }
            4000 -> {
                endPk(mContext.getString(R.string.pk_end_tip))
            }
            5000 -> {
                endPk(mContext.getString(R.string.pk_early_closure_tip))
            }
            else -> {
                showPkInviteDialog()
            }
        }


    }

    private fun cancelPk() {
        DialogHelper.showConfirmDialog(mContext, null, mContext.getString(R.string.pk_apply_cancel_tip), Runnable {
            // Runs only after the user confirms; the request is bound to mActivity's lifecycle, so
            // mActivity must be set, and both success and error are swallowed.
            mLiveService.cancelPk(BBAccountMananger.sharedInstance().uId, mData!!.pkInfo!!.pkId).bindToLifecycle(mActivity!!).subscribe(Consumer<CommonData> { }, Consumer<Throwable> { })
        })
    }


    private fun endPk(text: String) {
        DialogHelper.showConfirmDialog(mContext, null, text, Runnable {
            // Uses the same confirm-then-request flow as cancelPk, with a different call and the
            // tip text passed in.
            mLiveService.endPk(BBAccountMananger.sharedInstance().uId, mData!!.pkInfo!!.pkId).bindToLifecycle(mActivity!!).subscribe(Consumer<CommonData> { }, Consumer<Throwable> { })
        })
    }

    fun onMicClick(view: View) {
        // A bolMicOpen of 1 goes to unforbidUser and any other value to forbidUser, both with the
        // uId of mData's user.
        if (mData!!.user.userZFm.bolMicOpen == 1) {
            unforbidUser(mData!!.user.userBase.uId)
        } else {
            forbidUser(mData!!.user.userBase.uId)
        }
    }

}
