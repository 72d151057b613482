package cn.peldarel.baobao.live.view

import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.ShareData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WishInfo
import cn.peldarel.adk.data.ZRoomLink
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LiveState
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.data.LiveOptions
import cn.peldarel.baobao.live.data.MoreOptionType
import cn.peldarel.baobao.live.databinding.RoomPageLayoutBinding
import cn.peldarel.baobao.live.fm.FmWaitDialog
import cn.peldarel.baobao.live.gift.GiftDialog
import cn.peldarel.baobao.live.lianmai.LianmaiApplyDiaolog
import cn.peldarel.baobao.live.lianmai.LianmaiApplyedDiaolog
import cn.peldarel.baobao.live.lottery.LotteryViewHolder
import cn.peldarel.baobao.live.repository.RoomRepository
import cn.peldarel.baobao.live.wish.WishPublishDialog
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.share.IShareCallback
import cn.peldarel.baobao.share.LiveShareDialog
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.tbruyelle.rxpermissions3.RxPermissions
import java.lang.ref.WeakReference

/**
 * The room page over the current room (room_page_layout): the host's header and the viewers, the
 * chat and its input, and the room's controls (gift, more, mic seats, red packets, lotteries).
 * LiveRoomFrameView puts it over the room it has joined and hands it each answer of the room poll.
 */
class RoomPageView(context: Context, private val frame: LiveRoomFrameView) : FrameLayout(context), LivingPageListener {

    val mBinding: RoomPageLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_page_layout, this, true)

    /** The room poll's last answer (z/msg). */
    var mData: LiveGetMsgData? = null

    var mRoom: RoomData? = null

    val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    /** The gift panel while it is open. */
    var mGiftDialog: GiftDialog? = null

    private var fmWaitDialog: FmWaitDialog? = null

    private val repository = RoomRepository(liveService)

    init {
        initView()
        // The gift panel and the gift tracks need the gift list: synced (sync/gift) when none is held yet.
        if (GiftManager.getInstance().normalGifts.isEmpty()) {
            GiftManager.getInstance().reload()
        }
    }

    private fun initView() {
        mBinding.setRoomPageView(this)
        mBinding.setLiveState(LiveState.INIT)
        mBinding.setSyncextData(StategyManager.getInstance().syncext)
        mBinding.roomPageToolList.setListener(this)
        mBinding.roomShowNickInputLayoutSpecialEffect4.updateBottomMargin(false, false)
        mBinding.quickMsgView.mRoomViewModel = frame.mViewModel
        mBinding.anchorHeaderBinding.avatarImage.setOnClickListener { onTopBarClick(it) }
        mBinding.qiubangLevel.setOnClickListener { showGiftDialog() }
        mBinding.ivClose.setOnClickListener { onClose() }
        mBinding.msgPanel.setOnClickListener { setLiveState(LiveState.INPUT_TEXT) }
        mBinding.liveInputBinding.sendText.setOnClickListener { onSendClick(it) }
        mBinding.liveInputBinding.bulletBtn.setOnClickListener { onBulletClick(it) }
        mBinding.extraLayout.setOnClickListener { onMicClick(it) }
        // the binding shows the link-mic button as the room's config has it; its word goes with it
        val lianmai = findViewById<View>(R.id.lianmai_button)!!
        val lianmaiWord = findViewById<View>(R.id.lianmai_word)!!
        lianmai.viewTreeObserver.addOnGlobalLayoutListener { lianmaiWord.visibility = lianmai.visibility }
        mBinding.redPackEnter.setOnClickListener { openRedPacket() }
        mBinding.redItemBinding.root.setOnClickListener { LiveRouter.showRedInfoDialog(context, mRoom?.zId) }
        frame.mViewModel.userList.observe(context as FragmentActivity) { mBinding.roomPageRoomMemberCount.setMemberList(it) }
        frame.mViewModel.bulletHint.observe(context as FragmentActivity) { mBinding.liveInputBinding.postEditView.hint = it }
    }

    /** The room shown: its header; its viewers are asked for (z/user). */
    fun setRoom(room: RoomData?) {
        if (room?.zId != mRoom?.zId) {
            mData = null
            mBinding.setLiveMsgData(null)
            mBinding.roomPageToolList.clearMessages()
            mBinding.roomShowNickInputLayoutSpecialEffect4.clearGifts()
            setLiveState(LiveState.INIT)
        }
        mRoom = room
        mBinding.setRoomData(room)
        mBinding.anchorHeaderBinding.setRoomData(room)
        if (room != null && room.zId != 0L) {
            repository.getUserList(room.zId, frame.mViewModel.userList)
        }
    }

    /** One answer of the room poll: the room's state, and the gifts and bullets it brought. */
    fun setData(data: LiveGetMsgData) {
        val viewersChanged = data.room.liveNum != mRoom?.liveNum
        mData = data
        mRoom = data.room
        mBinding.setLiveMsgData(data)
        mBinding.setRoomData(data.room)
        mBinding.anchorHeaderBinding.setRoomData(data.room)
        mBinding.setAnchorOnline(true)
        mGiftDialog?.updateRoomData(data)
        data.zfmInfo?.let { fmWaitDialog?.setFmInfo(it) }
        // the gifts the poll brought, combos among them (queued as normal messages)
        val messages = LiveMessageManager.getInstance()
        val gifts = messages.takeGiftQueue()
        generateSequence { messages.pollNormalMsg() }.filterTo(gifts) { it.giftId != 0 }
        mBinding.roomShowNickInputLayoutSpecialEffect4.addGifts(gifts)
        mBinding.bulletView.addBullets(messages.drainFeedMsgs())
        if (viewersChanged) {
            repository.getUserList(data.room.zId, frame.mViewModel.userList)
        }
    }

    private fun setLiveState(state: LiveState) {
        mBinding.setLiveState(state)
        if (state == LiveState.INPUT_TEXT) {
            mBinding.liveInputBinding.postEditView.requestFocus()
        }
    }

    /** The gift panel, to the host (or to the seat's user). */
    fun showGiftDialog(target: User? = null, position: Int = 0) {
        if (ProfileRouter.ensureLoggedInContext(context)) {
            return
        }
        val room = mRoom ?: return
        val dialog = GiftDialog.newInstance(0, 0, room, target)
        dialog.setSendTarget(target ?: room.user, position)
        dialog.updateUser(mData?.user)
        dialog.updateRoomData(mData)
        mGiftDialog = dialog
        dialog.showNow((context as FragmentActivity).supportFragmentManager, "GiftDialog")
    }

    /** Closes what the page opened over the room (the live has ended). */
    fun dismissDialogs() {
        mGiftDialog?.let { if (it.isAdded) it.dismissAllowingStateLoss() }
        mGiftDialog = null
        fmWaitDialog?.dismiss()
        fmWaitDialog = null
        LotteryViewHolder.getInstance().dismissAll()
    }

    /** Sends the line typed in the input (z/send), or as a bullet (z/sdan) when bullets are on. */
    fun onSendClick(view: View) {
        val edit = mBinding.liveInputBinding.postEditView
        val text = edit.text?.toString()?.trim() ?: ""
        if (text.isEmpty()) {
            setLiveState(LiveState.INPUT_TEXT)
            return
        }
        val vm = frame.mViewModel
        val sent = {
            edit.setText("")
            setLiveState(LiveState.INIT)
        }
        if (vm.bulletMode >= 0) {
            vm.sendBulletMsg(text, mData?.user ?: BBAccount.user, sent)
        } else {
            vm.sendTextMsg(text, mData?.user ?: BBAccount.user, sent)
        }
    }

    /** Bullets on or off for the lines sent from the input. */
    fun onBulletClick(view: View) {
        val vm = frame.mViewModel
        vm.bulletMode = if (vm.bulletMode < 0) 0 else -1
        mBinding.liveInputBinding.bulletBtn.isChecked = vm.bulletMode >= 0
    }

    /** A voice line: recording starts, and a second tap ends it. */
    fun onVoiceClick(view: View) {
        if (mBinding.audioRecordView.visibility == View.VISIBLE) {
            mBinding.audioRecordView.stopRecord()
        } else {
            mBinding.audioRecordView.startRecord()
        }
    }

    /** The room's more menu: share, clear screen, the host's wish and link-mic settings. */
    fun onMoreClick(view: View) {
        val data = mData ?: return
        val dialog = MoreOperationDialog.newInstance(data, frame.mViewModel.liveBase.value?.zRoomLinks)
        dialog.setListener(this)
        dialog.showNow((context as FragmentActivity).supportFragmentManager, "MoreOperationDialog")
    }

    /** The host's user card. */
    fun onTopBarClick(view: View) {
        showUserCard(mRoom?.user, true)
    }

    /**
     * The mic: in a video room a viewer asks to link mics with the host, who sees the asks and
     * accepts them; in an audio room a listener asks for a seat and the host sees who waits for one.
     */
    fun onMicClick(view: View) {
        val data = mData ?: return
        val fragments = (context as FragmentActivity).supportFragmentManager
        if (data.room.zType != 3) {
            if (data.room.isSelf == 1) {
                LianmaiApplyedDiaolog.newInstance(data, null).show(fragments, "LianmaiApplyedDiaolog")
            } else {
                LianmaiApplyDiaolog.newInstance(data).show(fragments, "LianmaiApplyDiaolog")
            }
        } else if (data.room.isSelf == 1) {
            fmWUserList()
        } else if (data.zfmInfo?.wUserList?.userList?.any { it.user?.userBase?.uId == BBAccount.activeUid } == true) {
            fmCancel()
        } else {
            fmApply()
        }
    }

    /** One's own mic in an audio room, on or off (zfm/open, zfm/close). */
    fun onSettingsClick(view: View) {
        val data = mData ?: return
        if (data.user?.userZFm?.bolMicOpen == 1) {
            fmClose()
        } else {
            fmOpen()
        }
    }

    /** The room's lotteries: their list, from which the host sets one up. */
    fun onGoldPanelClick(view: View) {
        val room = mRoom ?: return
        LotteryViewHolder.getInstance().setPageListener(WeakReference(this))
        LotteryViewHolder.getInstance().showListDialog(room, frame.mViewModel.liveBase.value?.shareData ?: ShareData(),
            room.isSelf == 1, (context as FragmentActivity).supportFragmentManager)
    }

    /** The fan club of the host. */
    fun onRankPanelClick(view: View) {
        onOptionClick(MoreOptionType.LOVEGROUP)
    }

    fun onZRoomLinkClick(view: View, link: ZRoomLink?) {
        link ?: return
        SchemaUtil.handleSchema(context, link.link ?: return, link.bolFullScreen != 1, link.bolFullScreen == 1)
    }

    /** The host sends a red packet; a viewer sees the room's red packets and joins them. */
    private fun openRedPacket() {
        val room = mRoom ?: return
        if (room.isSelf == 1) {
            LiveRouter.showRedCreateDialog(context, room.zId)
        } else {
            LiveRouter.showRedInfoDialog(context, room.zId)
        }
    }

    /** Whether a listener may ask for a seat: the host has opened the seats to asks. */
    fun isFmApplyEnabled(): Boolean = mData?.zfmInfo?.bolEnableLm == 1

    private fun fmApply() {
        RxPermissions(context as FragmentActivity).request(Manifest.permission.RECORD_AUDIO)
            .subscribe(RoomPageViewFmApplyClosure1x1(this))
    }

    private fun fmCancel() {
        liveService.zfmCancel(mRoom!!.zId).subscribe(RoomPageViewFmCancelClosure1x1x1, RoomPageViewFmCancelClosure1x1x2)
    }

    private fun fmOpen() {
        liveService.zfmOpen(mRoom!!.zId, BBAccount.activeUid).subscribe(FmApplyResultHandler(this), RoomPageViewFmOpenClosure2)
    }

    private fun fmClose() {
        liveService.zfmClose(mRoom!!.zId, BBAccount.activeUid).subscribe(FmApplyResultHandler(this), RoomPageViewFmCloseClosure2)
    }

    /** The host's list of listeners waiting for a seat, where they are seated. */
    private fun fmWUserList() {
        val info = mData?.zfmInfo ?: return
        val dialog = fmWaitDialog ?: FmWaitDialog(context).also { fmWaitDialog = it }
        dialog.setFmInfo(info)
        dialog.show()
    }

    override fun enterRoom(zId: Long, user: User?, options: LiveOptions) {
        LiveRouter.enterRoom(context, zId, 0)
    }

    override fun switchRoom(zId: Long) = enterRoom(zId, null)

    override fun onSwitchRoom(zId: Long) = enterRoom(zId, null)

    /** The user's profile, where they are followed. */
    override fun showUserCard(user: User?, isAnchor: Boolean) {
        user ?: return
        ProfileRouter.openProfile(context, user)
    }

    override fun showUserInfo(user: User?, isAnchor: Boolean) = showUserCard(user, isAnchor)

    override fun showUserProfile(user: User?, isAnchor: Boolean) = showUserCard(user, isAnchor)

    override fun onUserClick(user: User?, isAnchor: Boolean) = showUserCard(user, isAnchor)

    override fun onPkUserChanged(user: User?, isAnchor: Boolean) = showUserCard(user, isAnchor)

    override fun sendGift(user: User?, position: Int) = showGiftDialog(user, position)

    override fun refreshUserInfo(zId: Long, uid: Long) {
        repository.getUserList(zId, frame.mViewModel.userList)
    }

    override fun onOptionClick(type: Int, data: Any?) {
        val activity = context as FragmentActivity
        when (type) {
            MoreOptionType.WISH -> {
                frame.mViewModel.wishInfo.value = data as WishInfo
                frame.mViewModel.room.value = mRoom
                WishPublishDialog.createInstance().show(activity.supportFragmentManager, "WishPublishDialog")
            }
            MoreOptionType.LOVEGROUP -> {
                val host = mRoom?.user ?: return
                val me = mData?.user ?: BBAccount.user ?: return
                cn.peldarel.baobao.live.lovegroup.LoveGroupDialog.newInstance(me, host, data as? Int ?: 0, mRoom?.isSelf == 1)
                    .show(activity.supportFragmentManager, "LoveGroupDialog")
            }
            MoreOptionType.CHAT -> LiveRouter.openFriendList(activity as cn.peldarel.adk.base.BaseActivity).subscribe({ }, { })
        }
    }

    override fun onMoreOption(type: Int, data: Any?) = onOptionSelected(type, 0, data == true)

    override fun onOptionSelected(type: Int, itemType: Int, selected: Boolean) {
        if (type == MoreOptionType.LOTTERY_HALL) {
            onGoldPanelClick(this)
        }
    }

    override fun onSZRoomEmpty(empty: Boolean) {}

    override fun onPkEnded(ended: Boolean) {}

    override fun onRelease(released: Boolean) {}

    override fun onFirstKill() {}

    override fun onPkFirstKill() {}

    /** The host ends the live; a viewer leaves the room. */
    override fun onClose() {
        if (mRoom?.isSelf == 1) {
            frame.quitRoomByAnchor()
        } else {
            (context as FragmentActivity).finish()
        }
    }

    override fun onSwitchCamera() {
        frame.broadCastView?.switchCamera()
    }

    override fun onBeauty() = frame.showBeauty()

    /** The share sheet of the room; a share is reported (z/share). */
    override fun onShare() {
        val base = frame.mViewModel.liveBase.value
        val dialog = LiveShareDialog.newInstance(base?.shareData ?: ShareData(), false, true, mRoom)
        dialog.callback = object : IShareCallback {
            override fun onSuccess(requestCode: Int) = repository.leaveRoom(mRoom, requestCode)
            override fun onCancel() {}
            override fun onFail() {}
        }
        dialog.show((context as FragmentActivity).supportFragmentManager, "LiveShareDialog")
    }

    /** The room page off the screen; a tap on the room brings it back. */
    override fun onClearScreen() {
        mBinding.root.visibility = View.INVISIBLE
        setOnClickListener {
            mBinding.root.visibility = View.VISIBLE
            setOnClickListener(null)
            isClickable = false
        }
    }

    override fun onInputFinished() = setLiveState(LiveState.INIT)

    override fun onRootLayoutClick() = setLiveState(LiveState.INIT)

    override fun onMsgTouch() {}
}
