/*
 * Hosts a vertically paged list of live rooms with one room per page, and a snap helper settles
 * each swipe on a single page. onCreate builds the binding, then runs initViewModels,
 * setupLiveEnvironment and initRecyclerView in that order, because the later steps read the view
 * models and the roomMode that the first step sets. In multi-room mode, a 30-second poll fetches
 * the next rooms and feeds RoomAdapter. Scroll callbacks start players on neighbouring pages
 * during a drag and bind the page where scrolling settles. Swiping is allowed only when the
 * keyboard is hidden, no sz-room user is present, the room's zType is 0 and roomMode is not 1, and
 * this rule is re-evaluated in several places.
 */
package cn.peldarel.baobao.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.ActivityStateManager
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.Config
import cn.peldarel.adk.data.LiveCityData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.LogUpload
import cn.peldarel.baobao.baoexchange.ImGetMsgManager
import cn.peldarel.baobao.live.databinding.LivingPageActivityBinding
import cn.peldarel.baobao.live.repository.RoomViewModel
import cn.peldarel.baobao.live.repository.RoomViewModelFactory
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.viewmodel.LiveLightOnViewModel
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.common.util.KeyboardStatusDetector
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.effectsar.labcv.common.database.LocalParamManager
import com.effectsar.labcv.effect.manager.LocalParamDataManager
import com.zhuanghongji.screenshot.lib.ScreenshotManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class LivingActivity : BaseActivity() {
    /**
     * Copied into viewModel.seatIndex, and it also sets roomMode: any negative value selects
     * single-room mode.
     */
    @JvmField
    var mFrom: Int = 0
    /**
     * Handed to viewModel.micIndex unchanged.
     */
    @JvmField
    var mInitialType: Int = 0
    private var roomAdapter: RoomAdapter? = null

    /**
     * The room passed in. initViewModels replaces it with RoomData(zId = mZId) whenever mZId is
     * not 0, and its zId seeds the first next-list request.
     */
    @JvmField
    var mRoom: RoomData? = null
    @JvmField
    var mZId: Long = 0L

    private val liveService: LiveService =
        RetrofitClient.retrofit.create(LiveService::class.java)

    private lateinit var pageBinding: LivingPageActivityBinding

    private val snapHelper = PagerSnapHelper()

    private lateinit var screenshotManager: ScreenshotManager
    private lateinit var lightOnViewModel: LiveLightOnViewModel
    private val headsetPlugReceiver = HeadsetPlugReceiver()  // 检测耳机插拔状态的广播

    // 监听网络连接变化
    private val wifiChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    lateinit var viewModel: RoomViewModel

    /**
     * Holds the 30-second next-list poll; it is disposed when the poll restarts and in onDestroy.
     */
    private var syncDisposable: Disposable? = null

    /**
     * Setting it forwards the value to the adapter so the adapter knows which page is current;
     * onScrollSettled is the writer shown here.
     */
    var currentPosition: Int = 0
        set(value) {
            field = value
            roomAdapter?.setCurrentPosition(value)
        }

    // 1: 单房间模式，禁止滑动切换且不同步后续房间列表
    private var roomMode: Int = 0
    /**
     * True until the first usable next-list response arrives. It decides whether the poll queries
     * by mRoom's id and whether the room list is replaced or merged.
     */
    private var isFirstLoad = true

    /**
     * Last keyboard visibility reported by keyboardDetector, read whenever swipe permission is
     * recomputed.
     */
    private var keyboardShowing = false

    private val keyboardDetector: KeyboardStatusDetector = KeyboardStatusDetector()

    private fun initViewModels() {

        viewModel =
            ViewModelProvider(this, RoomViewModelFactory(liveService)).get(RoomViewModel::class.java)
        lightOnViewModel = ViewModelProvider(this).get(LiveLightOnViewModel::class.java)

        // Gives the light-on view model the same room LiveData, so both see room changes.
        lightOnViewModel.setRoomData(viewModel.room)

        // Re-checks swipe permission whenever the sz-room user flag changes; unlike the other
        // checks, this one does not look at the page count.
        viewModel.hasSzRoomUser.observe(this) { hasUser ->
            pageBinding.viewPager.isUserInputEnabled =
                !hasUser && !keyboardShowing && viewModel.room.value?.zType == 0 && roomMode != 1
        }

        viewModel.micIndex = mInitialType
        viewModel.seatIndex = mFrom

        // A non-zero id overrides whatever room was passed in and keeps only the id.
        if (mZId != 0L) {
            mRoom = RoomData(zId = mZId)
        }
        // For example, mFrom = -1 gives roomMode 1, which means one page and no swiping; mFrom = 0
        // or higher keeps paging on.
        roomMode = if (mFrom >= 0) {
            0
        } else {
            1
        }
    }

    private fun setupLiveEnvironment() {
        SharedPreferenceHelper.putBoolean(
            "bolOpenZroomGiftEffect",
            true
        );
        screenshotManager = ScreenshotManager(this).apply {
            e { screenshotShare ->
                val room = viewModel.room.value ?: return@e
                val shareData = viewModel.liveBase.value?.share
                val shareDialog = LiveScShareDialog.newInstance(room, shareData, screenshotShare!!)
                val syncExtDataConf = StategyManager.getInstance().syncext?.conf
                val bolOpen = syncExtDataConf?.bolOpenScreenShotShare
                if (bolOpen == 1) {
                    // The dialog is shown 200 ms later, only while the sync config's
                    // bolOpenScreenShotShare equals 1. It appears on the front activity if that is
                    // a FragmentActivity, otherwise on this one.
                    pageBinding.root.postDelayed({
                        var fragmentActivity: FragmentActivity = this@LivingActivity;
                        if (ActivityStateManager.getInstance().getCurrentActivity() is FragmentActivity) {
                            fragmentActivity =
                                ActivityStateManager.getInstance().getCurrentActivity() as FragmentActivity
                        }
                        shareDialog.show(fragmentActivity.supportFragmentManager, "share")
                    }, 200L);
                }
            }
        }
        // Cleared again in finish.
        Config.LiveConfig.isLiving = true
        // 监听网络连接变化
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(wifiChangeReceiver, filter)
        // 注册耳机插拔监听
        registerHeadsetReceiver()
        // Paged mode needs a starting room to query the next list, so without one the activity
        // closes.
        if (mRoom == null && roomMode == 0) {
            finish();
        }

    }

    private fun initRecyclerView() {
        roomAdapter = RoomAdapter(this)
        keyboardDetector.attachToActivity(this)
        // Each keyboard change refreshes swipe permission and forwards the visibility to
        // bulletEnabled.
        keyboardDetector.setListener { visible ->
            updateUserInputEnabled(visible)
            viewModel.bulletEnabled.setValue(visible)
        }

        pageBinding.viewPager.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Single-room mode and rooms of zType 3 get exactly one page, the room handed over (a
        // placeholder RoomData when there is none yet), and swiping is turned off. No next-list
        // sync is started for them, so the page count stays at 1.
        if (roomMode == 1 || (mRoom?.zType == 3)) {
            pageBinding.viewPager.isUserInputEnabled = false
            val mockList = LinkedList<RoomData>().apply {
                add(mRoom ?: RoomData())
            }
            roomAdapter!!.setRoomList(mockList)
            pageBinding.viewPager.adapter = roomAdapter
        } else {
            // Caches up to three detached page views before they are recycled.
            pageBinding.viewPager.setItemViewCacheSize(3);
            pageBinding.viewPager.adapter = roomAdapter
            // The poll's first tick fires immediately, so the first room list is requested right
            // away.
            startSyncNextList();
        }
        // Attached after the adapter so each fling stops on exactly one page.
        snapHelper.attachToRecyclerView(pageBinding.viewPager)

        pageBinding.viewPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // The adapter is told on every state change whether a drag is in progress.
                roomAdapter?.setDragging(newState == RecyclerView.SCROLL_STATE_DRAGGING)
                // When a drag starts, the previous, current and next pages begin playback early.
                // With currentPosition 4 that is positions 3, 4 and 5; at position 0 the -1 offset
                // is skipped. Pages without a bound holder or room data are also skipped.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    (-1..<2).forEach { offset ->
                        if ((currentPosition + offset) >= 0) {
                            val holder =
                                recyclerView.findViewHolderForAdapterPosition(currentPosition + offset) as? RoomAdapter.RoomBlankViewHolder
                            holder?.mBinding ?: return@forEach
                            val room =
                                roomAdapter!!.getRoomData(currentPosition + offset) ?: return@forEach
                            holder?.playerView?.playRoom(
                                true,
                                room,
                                "${currentPosition}_dragging[${currentPosition + offset}]"
                            )
                        }
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Posted so the layout finishes settling before the fully visible page is
                    // read.
                    recyclerView.post {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val settledPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        // When no page is fully visible, the snap view's position is used instead;
                        // if that is unknown too, nothing settles.
                        if (settledPosition == RecyclerView.NO_POSITION) {
                            snapHelper.findSnapView(layoutManager)?.let { view ->
                                val position = recyclerView.getChildAdapterPosition(view)
                                if (position != RecyclerView.NO_POSITION) {
                                    onScrollSettled(position)
                                }
                            }
                        } else {
                            onScrollSettled(settledPosition)
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LocalParamManager.b(applicationContext)
        LocalParamDataManager.g(true)
        LocalParamManager.a().h("feature_beauty_standard")

        pageBinding =
            DataBindingUtil.setContentView(this, R.layout.living_page_activity)
        initViewModels()
        setupLiveEnvironment()
        initRecyclerView()

    }


    /**
     * Undoes both receiver registrations made during setup and stops the poll.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterHeadsetReceiver()
        unregisterReceiver(wifiChangeReceiver)
        syncDisposable?.dispose()
    }


    /**
     * Posts an EventBusMessage with code 3000 on the default bus.
     */
    fun postEventMessage() {
        EventBus.getDefault().post(EventBusMessage(3000))
    }

    /**
     * Responses with an error flag or no rooms are dropped, which leaves both the list and swipe
     * permission unchanged.
     */
    private fun updateRoomList(data: LiveCityData) {
        if (data.hasError) {
            return
        }
        if (data.roomList?.room.isNullOrEmpty()) {
            return;
        }
        // A response holding a single room also disables swiping here, since paging needs at least
        // two entries.
        pageBinding.viewPager.isUserInputEnabled =
            data.roomList?.room != null && data.roomList!!.room.size > 1 &&
                    !keyboardShowing && viewModel.hasSzRoomUser.value != true &&
                    viewModel.room.value?.zType == 0 && roomMode != 1;
        // The first usable response replaces the list and later ones are merged through
        // updateRoomList. Clearing the flag also switches the poll to neighbour ids.
        if (isFirstLoad) {
            roomAdapter!!.setRoomList(data.roomList!!.room)
            isFirstLoad = false
        } else {
            isFirstLoad = false;
            roomAdapter?.updateRoomList(data.roomList!!.room)
        }
    }

    /**
     * Makes the settled page current, binds it, and stops publishing on the pages on either side.
     */
    private fun onScrollSettled(position: Int) {
        currentPosition = position
        // Single-room mode has one page, so neighbour handling and polling are skipped.
        if (roomMode == 1) {
            return
        }
        (-1..1).forEach { offset ->
            if ((currentPosition + offset) >= 0) {
                val holder =
                    pageBinding.viewPager.findViewHolderForAdapterPosition(currentPosition + offset) as? RoomAdapter.RoomBlankViewHolder
                if (offset == 0) {
                    holder?.bindRoom(false, "滑动结束")
                } else {
                    holder?.playerView?.stopPublishing("滑动结束非当前")
                }
            }
        }
        // With fewer than three raw rooms loaded, the poll restarts so more arrive at once; for
        // example, two rooms trigger an immediate request.
        if (roomAdapter!!.getItemRawCount() < 3) {
            startSyncNextList();
        }
    }

    /**
     * Stores the keyboard state and recomputes swipe permission from the adapter's current item
     * count rather than from the last response.
     */
    private fun updateUserInputEnabled(isKeyboardShowing: Boolean) {
        keyboardShowing = isKeyboardShowing
        val szRoomUserInUse = viewModel.hasSzRoomUser.value
        pageBinding.viewPager.isUserInputEnabled = !(isKeyboardShowing || szRoomUserInUse == true) &&
                (roomAdapter?.itemCount ?: 0) > 1 &&
                viewModel.room.value?.zType == 0 &&
                roomMode != 1
    }

    private var logUploadDisposable: Disposable? = null;
    /**
     * Uploads logs on a period equal to ImGetMsgManager's lastUpdateTime in milliseconds; with
     * 5000, the first upload comes after 5 s and then every 5 s. A zero value means no timer. Any
     * previous timer is disposed first, so calls from each onStart do not stack.
     */
    private fun startLogUploadTimer() {
        val updateTIme = ImGetMsgManager.getInstance().lastUpdateTime;
        if (updateTIme == 0L) {
            return;
        }
        logUploadDisposable?.dispose()
        logUploadDisposable = Observable.interval(
            updateTIme,
            TimeUnit.MILLISECONDS
        ).subscribeOn(Schedulers.io()).subscribe({
            LogUpload.uploadLogs()
        }, {
            // On error the timer is stopped and one final upload is made.
            stopLogUpload();
        })
    }

    /**
     * Besides stopping the timer it uploads once more, so every stop leaves a last upload.
     */
    private fun stopLogUpload() {
        logUploadDisposable?.dispose()
        LogUpload.uploadLogs();
    }

    /**
     * Releases players, the game view and dialog state, then returns a BBResult with code -1 and
     * the reward value to the caller.
     */
    override fun finish() {
        super.finish();
        stopLogUpload();
        roomAdapter?.releasePlayers()
        Config.LiveConfig.isLiving = false
        // Checked because reading a lateinit property before it is assigned throws.
        if (this::pageBinding.isInitialized) {
            pageBinding.gameView.handleDestroy()
        }
        LiveDialogStatics.clear()
        postResult(BBResult(-1, Config.LiveConfig.evaluateReward))
    }

    override fun onPause() {
        super.onPause();
        pageBinding.gameView.handlePause();
    }

    override fun onResume() {
        super.onResume();
        pageBinding.gameView.handleResume();
    }

    /**
     * Restarts the next-list poll; the first tick fires immediately and then every 30 s.
     */
    private fun startSyncNextList() {
        syncDisposable?.dispose();
        // 每30s触发一次
        syncDisposable = Observable.interval(0, 30, TimeUnit.SECONDS).subscribe {
            // Before any room list arrives, the query is mRoom's zId alone, and no request is made
            // while mRoom is null.
            if (isFirstLoad) {
                (mRoom ?: return@subscribe).let { room ->
                    liveService.zNextlist(room.zId.toString())
                }
            } else {
                // After that, the adapter's neighbour rooms are joined by commas; for example, ids
                // 11, 12 and 13 become "11,12,13".
                roomAdapter!!.getNeighborRooms()!!.let { rooms ->
                    liveService.zNextlist(rooms.joinToString(",") { room ->
                        "${room?.zId}"
                    })
                }
            }.subscribe({
                // Each response goes through updateRoomList, and failures are ignored.
                updateRoomList(it)
            }, {
                // 更新失败即可，不上报
            })
        }
    }


    /**
     * Switches the speakerphone on headset plug events.
     */
    private inner class HeadsetPlugReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without a state extra are ignored.
            if (!intent.hasExtra("state")) {
                return
            }
            //获取插拔状态 0: 拔出 1: 插入
            if (intent.getIntExtra("state", 0) == 0) {

                // On unplug, speaker output is turned on only when the first sz-room entry has
                // type 1 or 2; otherwise audio routing is left alone.
                val szUserList = viewModel.liveInfo.value?.szroomRList?.szroomList
                val first = szUserList?.firstOrNull()
                if (first?.type == 2 || first?.type == 1) {
                    val mAudioManager: AudioManager =
                        TbadkApplication.getContext()
                            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    //设置扬声器可用
                    mAudioManager.setSpeakerphoneOn(true)
                }

            } else {
                // On plug-in the speaker is always turned off.
                val mAudioManager: AudioManager =
                    TbadkApplication.getContext()
                        .getSystemService(Context.AUDIO_SERVICE) as AudioManager
                //关闭扬声器
                mAudioManager.setSpeakerphoneOn(false)
            }
        }
    }

    /**
     * Registered from setupLiveEnvironment and unregistered in onDestroy.
     */
    private fun registerHeadsetReceiver() {
        /**
         * 监听 - 耳机插拔状态
         *
         * @see HeadsetPlugReceiver
         */
        val intentFilter = IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        this.registerReceiver(headsetPlugReceiver, intentFilter);
    }

    private fun unregisterHeadsetReceiver() {
        unregisterReceiver(headsetPlugReceiver)
    }
    override fun onStart() {
        super.onStart()
        // Each start restarts the log upload timer.
        startLogUploadTimer()
        screenshotManager.f()
    }

    override fun onStop() {
        super.onStop()
        screenshotManager.g()
    }


    companion object {
        /** Opens a room from a room list, as the app's router does. */
        @JvmStatic
        fun start(context: Context, room: RoomData, from: Int) {
            // Delegates entirely to LiveRouter.openRoom with the same arguments.
            LiveRouter.openRoom(context, room, from)
        }
    }
}
