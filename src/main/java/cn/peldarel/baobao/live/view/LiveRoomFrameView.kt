package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager

import android.Manifest
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.LiveBaseData
import cn.peldarel.adk.data.RoomQuit
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.beauty.BTBeautyDialog
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.repository.RoomRepository
import cn.peldarel.baobao.live.repository.RoomViewModel
import cn.peldarel.baobao.live.wheel.TreasureDialog
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import net.ixvaza.streaming.rtmp.BroadCastView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.baobao.live.player.view.WrappedPlayerView

/**
 * Data binding "room" attribute; passes null through to setRoom.
 */
@BindingAdapter("room")
fun LiveRoomFrameView.bindRoom(roomData: RoomData?) {
    setRoom(roomData)
}

/**
 * The layer over the current page of the room pager: it follows the room shown and puts that
 * room's player into the page's single-stream container, or into the connected-rooms (rtc)
 * container over its background when the room is connected with another.
 */
class LiveRoomFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), LivePreview.ILivePreInterface {

    var mRoom: RoomData? = null
        private set
    var mRtcZRoom: RtcZRoom? = null
        private set
    var mPlayerView: WrappedPlayerView? = null
        private set

    /** The room page (header, chat, controls) over the current room. */
    var mNormalView: RoomPageView? = null
        private set

    /** The seats of an audio room, under its room page. */
    private var fmView: FmLivingView? = null

    /** The ended live, over the room. */
    val stopView: LiveStoppedView = LiveStoppedView(context).also {
        it.visibility = View.GONE
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The room this frame has joined and polls (z/join, z/msg); 0 before any. */
    var joinedZId: Long = 0L
        private set

    private val mLiveMsgUpdateListener = LiveRoomFrameViewMLiveMsgUpdateListenerClosure(context, this)

    init {
        // A viewer leaves the room (z/quit) and its poll stops when the room screen goes.
        (context as FragmentActivity).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && !(context as FragmentActivity).isChangingConfigurations) {
                quitRoomByAudience()
                LiveMessageManager.getInstance().reset()
            }
        })
    }

    fun setRoom(room: RoomData?) {
        onRoomChanged(room, room?.rtcZRoom)
    }

    fun onRoomChanged(room: RoomData?, rtcZRoom: RtcZRoom?) {
        mRoom = room
        mRtcZRoom = rtcZRoom
        // A page opened to start a live (a negative from) shows the pre-live screen until its
        // room is made.
        val from = (context as? LivingActivity)?.mFrom ?: 0
        if (from < 0 && (room == null || room.zId == 0L) && livePreview == null && mViewModel.liveBase.value == null) {
            showPreview(from)
        } else if (room != null && room.zId != 0L && room.zId != joinedZId) {
            enterRoom(room)
        }
    }

    /**
     * Leaves the room shown before, puts the room page over this room and joins it (z/join); the
     * host's own new room is already joined. The room's messages are then polled (z/msg).
     */
    private fun enterRoom(room: RoomData) {
        quitRoomByAudience()
        joinedZId = room.zId
        stopView.visibility = View.GONE
        val page = mNormalView ?: RoomPageView(context, this).also {
            mNormalView = it
            addView(it, indexOfChild(stopView), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        page.setRoom(room)
        if (mViewModel.liveBase.value?.room?.zId == room.zId) {
            LiveMessageManager.getInstance().enterRoom(room.zId)
            return
        }
        val from = (context as? LivingActivity)?.mFrom ?: 0
        RoomRepository(liveService).joinRoom(room.zId, from, null)
            .observe(context as FragmentActivity) { onRoomJoined(room.zId, it) }
    }

    private fun onRoomJoined(zId: Long, data: LiveBaseData) {
        if (zId != joinedZId) {
            if (!data.hasError) {
                liveService.zQuit(zId, data.room.listId, data.watchId)
                    .subscribe({ }, LiveRoomFrameViewQuitRoomByAudienceClosure2)
            }
            return
        }
        if (data.hasError) {
            ToastUtil.showToast(context, data.error.usermsg)
            return
        }
        mViewModel.liveBase.value = data
        mViewModel.room.value = data.room
        mNormalView?.setRoom(data.room)
        LiveMessageManager.getInstance().enterRoom(zId)
    }

    /** A viewer leaving the room shown (z/quit) when another is shown or the screen goes. */
    private fun quitRoomByAudience() {
        val room = mViewModel.liveBase.value?.room ?: return
        if (room.isSelf == 1) {
            return
        }
        LiveMessageManager.getInstance().reset()
        liveService.zQuit(room.zId, room.listId, mViewModel.liveBase.value?.watchId)
            .subscribe({ }, LiveRoomFrameViewQuitRoomByAudienceClosure2)
        mViewModel.clearRoomData()
        mViewModel.liveBase.value = null
    }

    /** The room poll's answer (message 2019002): the page shows it, and an ended live is shown as ended. */
    fun applyLiveGetMsg2(data: LiveGetMsgData) {
        if (data.room == null || data.room.zId != joinedZId) {
            return
        }
        mViewModel.liveInfo.value = data
        mViewModel.updateLiveData(data)
        mNormalView?.setData(data)
        if (data.room.zType == 3) {
            val seats = fmView ?: FmLivingView(context).also {
                fmView = it
                it.setLivingPageListener(mNormalView)
                addView(it, indexOfChild(mNormalView), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
            seats.visibility = View.VISIBLE
            seats.setData(data)
        } else {
            fmView?.visibility = View.GONE
        }
        if (data.room.status == 0 && stopView.visibility != View.VISIBLE) {
            showStopped(RoomQuit(data.room, "", null, null))
        }
    }

    /** The ended live over the room: its viewers and gains. */
    fun showStopped(quit: RoomQuit) {
        LiveMessageManager.getInstance().reset()
        mNormalView?.dismissDialogs()
        stopView.mData = quit
        stopView.visibility = View.VISIBLE
    }

    /** The host ends the live from the room page (z/over) and sees it ended. */
    fun quitRoomByAnchor() {
        val room = mViewModel.liveBase.value?.room ?: return
        resetView()
        liveService.zOver(room.zId).subscribe({ if (!it.hasError) showStopped(it) }, LiveRoomFrameViewQuitRoomByAnchorClosure2)
    }

    fun fragmentManagerOf(): FragmentManager? = (context as? FragmentActivity)?.supportFragmentManager

    /** The pre-live screen's close (6006) and beauty (6005) buttons. */
    @Subscribe
    fun onEvent(message: EventBusMessage) {
        when (message.messageType) {
            6006 -> (context as FragmentActivity).finish()
            6005 -> showBeauty()
        }
    }

    /** The beauty settings of the host's camera. */
    fun showBeauty() {
        BTBeautyDialog { }.show(fragmentManagerOf()!!, "BTBeautyDialog")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        MessageManager.getInstance().registerListener(mLiveMsgUpdateListener)
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        MessageManager.getInstance().unRegisterListener(mLiveMsgUpdateListener)
        super.onDetachedFromWindow()
    }

    /**
     * Moves the player into the container its room needs and shows the rtc background only for a
     * connected room. While the pager is dragged the player stays where it is.
     */
    fun bindPlayers(
        singleContainer: ViewGroup,
        rtcContainer: ViewGroup,
        playerView: WrappedPlayerView?,
        rtcBg: View,
        room: RoomData?,
        current: Boolean,
        dragging: Boolean
    ) {
        mPlayerView = playerView
        container = singleContainer
        val connected = room?.rtcZRoom != null
        rtcBg.visibility = if (connected) View.VISIBLE else View.GONE
        if (playerView == null || dragging || !current) {
            return
        }
        val target = if (connected) rtcContainer else singleContainer
        if (playerView.parent != target) {
            ViewHelper.removeFromParent(playerView)
            target.addView(playerView)
        }
    }

    /** The room type the host starts here: -1 a video live, -2 an audio room. */
    var selectedIndex: Int = 0

    /** The host's camera and push view; it pushes to the room's publish URL. */
    var broadCastView: BroadCastView? = null
        set(value) {
            field = value
            value?.pubUrl = mRoom?.pubUrl
        }

    /** The page container the host's camera view goes into. */
    var container: ViewGroup? = null

    private var livePreview: LivePreview? = null

    val mViewModel: RoomViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(RoomViewModel::class.java)
    }

    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    private fun showPreview(type: Int) {
        selectedIndex = type
        livePreview = LivePreview(context, this, type)
        addView(livePreview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Creates the room with the title (or audio-room topic) from the pre-live screen. */
    override fun startLive(topic: String?) {
        val title = topic ?: ""
        if (selectedIndex != -2) {
            SharedPreferenceHelper.putString("liveTitle", title)
        }
        RoomRepository(liveService)
            .createRoom(if (selectedIndex == -2) -2 else 0, title, BBMutableLiveData())
            .observe(context as FragmentActivity) { onRoomCreated(it) }
    }

    override fun shareToMoments(shareItem: ShareItem?, topic: String?) = onShare(shareItem, SharePlatform.WX_TIMELINE, topic)

    override fun shareToWeixin(shareItem: ShareItem?, topic: String?) = onShare(shareItem, SharePlatform.WX, topic)

    override fun shareToQq(shareItem: ShareItem?, topic: String?) = onShare(shareItem, SharePlatform.QQ, topic)

    override fun shareToQzone(shareItem: ShareItem?, topic: String?) = onShare(shareItem, SharePlatform.QZONE, topic)

    /** Shares the coming live where the host ticked it, then starts it. */
    private fun onShare(shareItem: ShareItem?, platform: Int, topic: String?) {
        if (shareItem != null) {
            RxShare.share(context as Activity, shareItem, platform).subscribe({ }, LiveRoomFrameViewOnShareClosure3)
        }
        startLive(topic ?: livePreview?.mBinding?.f?.topicEdit?.text?.toString())
    }

    private fun onRoomCreated(data: LiveBaseData) {
        if (data.hasError) {
            ToastUtil.showToast(context, data.error.usermsg)
            return
        }
        livePreview?.let { ViewHelper.removeFromParent(it) }
        livePreview = null
        mViewModel.liveBase.value = data
        mViewModel.room.value = data.room
        endWithScreen(data.room)
        onRoomChanged(data.room, data.room.rtcZRoom)
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveRoomFrameViewOnRoomCreatedClosure)
        initBroadcast()
    }

    /** Opens the camera view once the camera (for a video live) and the microphone may be used. */
    private fun initBroadcast() {
        val permissions = if (selectedIndex == -2) arrayOf(Manifest.permission.RECORD_AUDIO)
        else arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        RxPermissions(context as FragmentActivity).request(*permissions)
            .subscribe(LiveRoomFrameViewInitBroadcastClosure2x1(this), LiveRoomFrameViewInitBroadcastClosure2x2)
    }

    /** Takes the camera view away (the host refused the camera or microphone). */
    fun resetView() {
        broadCastView?.let {
            it.release()
            ViewHelper.removeFromParent(it)
        }
        broadCastView = null
    }

    /** The host's room screen going away (not only turning) ends the live. */
    private fun endWithScreen(room: RoomData) {
        val screen = context as FragmentActivity
        screen.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && !screen.isChangingConfigurations) {
                resetView()
                liveService.zOver(room.zId).subscribe({ }, LiveRoomFrameViewQuitRoomByAnchorClosure2)
            }
        })
    }

    /** Follows the host from the follow guide. */
    val relationService: RelationService = RetrofitClient.retrofit.create(RelationService::class.java)

    /** The follow guide over the room, while it shows. */
    var guideFollowDialog: GuideFollowDialog? = null

    /** The room's treasure dialog, one per frame view, while it exists. */
    var treasureDialog: TreasureDialog? = null
}
