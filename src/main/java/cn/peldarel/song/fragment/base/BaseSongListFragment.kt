/*
 * Abstract fragment that shows a paged, snapping RecyclerView of WhisperData song items and leaves
 * fetching the first and later pages to subclasses through refreshPage and loadPage. onCreateView
 * inflates the binding, and onViewCreated then builds the list before wiring child clicks, because
 * click setup dereferences the logic delegate that initRecyclerView creates. Every page that
 * arrives is stamped with the one shared video player manager and the tab values. A delayed
 * visibility check then asks the active-item calculator to activate one visible item. Pause and
 * resume use the skipRefresh and pausedByAudio flags to decide whether audio on source 0 is
 * stopped and whether the check is scheduled again.
 */
package cn.peldarel.song.fragment.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.WhisperListData
import cn.peldarel.adk.data.song.VideoPlayerManager
import cn.peldarel.adk.databinding.CommonEmptyLayoutBinding
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.provider.ILiveService
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.song.ItemSongCommonModel
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.common.anim.AnimHeartCreator
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.song.R
import cn.peldarel.song.databinding.FragmentBaseSongListBinding
import cn.peldarel.song.widget.BBSnapHelper
import cn.peldarel.song.widget.HomeSongPlayerView
import cn.peldarel.song.widget.MySingleListViewItemActiveCalculator
import cn.peldarel.song.widget.PreloadHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * One adapter instance is shared by the active-item calculator, the logic delegate and the
 * preloader, so removals and notifications through it are seen by all three.
 */
abstract class BaseSongListFragment : BaseFragment() {

    /**
     * 页签
     */
    private var tab = -1

    /**
     * Nothing in this class reassigns it, so subclasses change what gets stamped on items by
     * overriding getWhisperTab.
     */
    private var whisperTab:String = ""

    /**
     * Set in onCreateView and cleared in releaseResources; posted callbacks use safe calls, while
     * the setup methods use !! and must run only while the view exists.
     */
    protected var binding: FragmentBaseSongListBinding? = null

    /**
     * Assigned in initEmptyView, so reading it before initRecyclerView has run throws.
     */
    protected lateinit var emptyLayoutBinding: CommonEmptyLayoutBinding

    /**
     * 逻辑代理
     */
    private var logicDelegate: RecyclerLogicDelegate<WhisperData>? = null

    /**
     * item位置获取器
     * 用于检测可见性
     */
    private var itemsPositionGetter: ItemsPositionGetter? = null

    /**
     * 当前页面的滚动状态
     */
    private var scrollState = 0

    private var tabIndex = 0

    /**
     * Set by the reply callback when that item's voice is playing, or through setSkipRefresh;
     * while true, a pause does not stop audio and a resume does not schedule the visibility check,
     * and onFragmentPause clears it after reading it.
     */
    private var skipRefresh = false

    /**
     * Set on pause when source 0 is still playing, so that the next resume skips the visibility
     * check exactly once.
     */
    private var pausedByAudio = false

    protected fun getTabIndex() = tabIndex

    /**
     * An unchanged index returns early, so selecting the same tab again does not refetch; before
     * initRecyclerView, logicDelegate is null and a new index is only stored.
     */
    open fun setTabIndex(tabIndex: Int) {
        if (this.tabIndex == tabIndex) return
        this.tabIndex = tabIndex
        logicDelegate?.doRefresh()
    }

    /**
     * Dispatches child clicks by view id; these ids are the ones registered through
     * addClickableViewId in initRecyclerView, and logicDelegate must already exist here.
     */
    private fun setupItemChildClick() {
        logicDelegate!!.mAdapter
            .setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as WhisperData
                when (view.id) {
                    R.id.btn_zan -> {
                        toggleLike(data, view)
                    }
                    R.id.portrait, R.id.nickname -> {
                        // Requires the item to carry a user, because data.user!! throws otherwise.
                        ProfileRouter.openProfile(context!!, data.user!!.userBase.uId)
                    }
                    R.id.btn_share -> {
                        shareWhisper(data)
                    }
                    R.id.btn_reply -> {
                        openReplyPage(data)
                    }
                    R.id.btn_jiechang -> {
                        dismissGuideAndStartReply(data)
                    }
                    R.id.btn_more -> {
                        showMoreMenu(data)
                    }
                    // The share sheet opens only when the item has shareReplyVoiceInfo, but the
                    // stat call below is made either way.
                    R.id.invite_jiechang -> {
                        val info = data.shareReplyVoiceInfo
                        if (info != null) {
                            val item = ShareItem(
                                info.h5Url, info.title, info.content, info.imgUrl
                            )
                            RxShare.share(
                                activity!!, item, SharePlatform.WX
                            ).subscribe()
                        }
                        val shareInfo = JsonObject().apply {
                            addProperty("count", 1)
                        }
                        val senderId = BBAccount.getUserProfile()?.userBase?.uId ?: ""
                        AppStatServiceWrapper.stats(
                            2,
                            senderId
                        )
                    }
                    R.id.chat -> {
                        val context = requireContext()
                        ChatRouter.startChat(context, data)
                    }
                    R.id.follow -> {
                        toggleFollow(data)
                    }
                }
            }
    }

    /**
     * Created once with the fragment and exposed to subclasses through getSongService for their
     * page requests.
     */
    private val songService: SongService = RetrofitClient.retrofit
                .create(SongService::class.java)

    init {
        // 预先创建通用服务，结果不保留
        RetrofitClient.retrofit
            .create(CommonService::class.java)
    }

    /**
     * Used only by toggleFollow for flAdd and flDel.
     */
    private val relationService = RetrofitClient.retrofit
                .create(RelationService::class.java)

    fun getAdapter() = adapter

    //列表适配器
    private val adapter = CommonRecyclerViewAdapter<WhisperData>()

    protected fun getSongService() = songService

    /**
     * recycler的布局管理器
     */
    protected var layoutManager = LinearLayoutManager(context)

    /**
     * 单视图激活计算器
     *
     * 只有一个item才会被激活
     */
    private val activeCalculator = MySingleListViewItemActiveCalculator(adapter)

    fun getActiveCalculator() = activeCalculator

    /**
     * 视频播放管理器
     *
     * 开始和结束播放会触发调用
     */
    private val videoPlayerManager = object : VideoPlayerManager() {
        override fun play(metaData: WhisperData, videoPlayerView: View, position: Int) {
            if (metaData.wType != 7) {
                return
            }
            if (liveService.isInLiveRoom()) {
                return
            }
            // Safe calls mean a row without a HomeSongPlayerView, or without a bound song card, is
            // simply skipped.
            videoPlayerView.findViewById<HomeSongPlayerView>(R.id.player_view)?.mBinding?.songCard?.play()
        }

        override fun stop(metaData: WhisperData, videoPlayerView: View, position: Int) {
            if (metaData.wType != 7) {
                return
            }
            if (liveService.isInLiveRoom()) {
                return
            }
            videoPlayerView.findViewById<HomeSongPlayerView>(R.id.player_view)?.stopPlayer()
        }
    }

    /**
     * A click tagged true under tag_index on an item already liked (hasBaobao 1) only replays the
     * heart animation. Any other click clears the tag and toggles the like, then picks the
     * animation from hasBaobao as it stands after toggleLike returns.
     */
    @SuppressLint("CheckResult")
    private fun toggleLike(data: WhisperData, view: View) {
        // as? binds before ==, so a missing or non-Boolean tag counts as false.
        val isFixedClick = view.getTag(R.id.tag_index) as? Boolean == true
        //已经赞过时只播放点赞动画
        if (isFixedClick && data.hasBaobao == 1) {
            AnimHeartCreator.playLikeAnimation(view, 1.2f)
            view.setTag(R.id.tag_index, false)
            return
        }
        view.setTag(R.id.tag_index, false)

        ItemSongCommonModel.toggleLike(data, BaseSongListFragmentOnLikeClosure)
        if (data.hasBaobao == 1) {
            AnimHeartCreator.playLikeAnimation(view, 1.2f)
        } else {
            AnimHeartCreator.playNoLikeAnimation(view, 1.2f)
        }
        adapter.notifyItemChangedWithData(data)
    }

    /**
     * 该条语音是否正在播放
     */
    protected fun isVoicePlaying(data: WhisperData): Boolean {
        // The key is built from a one-element list holding voiceUrl and is checked against source
        // 0, which is the source that stopAudioPlayback stops.
        val key = KeyUtil.buildKey(mutableListOf(data.voiceUrl))
        return AudioPlayManager.isKeyPlaying(0, key)
    }

    @SuppressLint("CheckResult")
    private fun toggleFollow(data: WhisperData) {
        // The follow flag is flipped and the row refreshed only once the request succeeds; request
        // errors are ignored.
        val user = data.user!!
        // Holds the target state: hasFollow 1 gives follow 0 and calls flDel, and any other value
        // gives 1 and calls flAdd.
        val follow = if (user.userFollow.hasFollow == 1) 0 else 1
        (if (follow == 0) relationService.flDel(user.userBase.uId) else relationService.flAdd(user.userBase.uId))
            .subscribe({
                if (!it.hasError) {
                    user.userFollow.hasFollow = follow
                    logicDelegate?.mAdapter?.notifyItemChangedWithData(data)
                }
            }, { })
    }

    private fun openReplyPage(data: WhisperData) {
        val context = requireContext()
        ItemSongCommonModel.showDetail(
            context,
            data
        )
    }

    /**
     * Uses the first item's showGuideReply as the signal for the whole list; when it is set, the
     * guide_reply key is persisted as false and every item is cleared. An empty list does nothing.
     */
    protected fun clearGuideReply() {
        val list = adapter.data
        if (list.isNotEmpty() && adapter.data[0].showGuideReply) {
            KVStore.putBoolean("guide_reply", false)
            list.forEach {
                it.showGuideReply = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Open so that subclasses can supply the tab value stamped onto each loaded item.
     */
    open fun getTab() = tab

    open fun getWhisperTab() = whisperTab
    /**
     * 刷新逻辑完成后的回调
     */
    open fun getRefreshDoneConsumer(): Consumer<in IPageWapper<out WhisperData>> {
        return refreshDoneConsumer
    }

    /**
     * Requires a non-null WhisperListData with a whisper list, because otherwise the cast or the
     * !! throws. Each item gets the shared player manager, its wId copied into wDesc and both tab
     * values before onDataRefreshed runs.
     */
    private val refreshDoneConsumer = Consumer<IPageWapper<out WhisperData>> { response ->
        (response as WhisperListData?)?.whisperList?.whisper!!.forEach {
            it.videoPlayerManager = videoPlayerManager
            it.wDesc?.wId = it.wId
            it.mTab = getTab()
            it.mWhisperTab  = getWhisperTab()
        }
        onDataRefreshed(response)
    }

    /**
     * 加载更多完成后的回调
     */
    open fun getLoadMoreDoneConsumer(): Consumer<in IPageWapper<out WhisperData>> {
        return loadMoreDoneConsumer
    }

    /**
     * Unlike the refresh consumer, a null page is skipped silently, and onPageLoaded is then not
     * called.
     */
    private val loadMoreDoneConsumer = Consumer<IPageWapper<out WhisperData>> {
        (it as WhisperListData?)?.let {
            it.whisperList.whisper.forEach {
                it.videoPlayerManager = videoPlayerManager
                it.wDesc?.wId = it.wId
                it.mTab = getTab()
                it.mWhisperTab = getWhisperTab()
            }
            onPageLoaded(it)
        }
    }

    /**
     * 是否启用整页吸附
     */
    private val isSnapEnabled = true

    /**
     * 是否启用整页吸附
     */
    open fun isSnapEnabled() = isSnapEnabled

    /**
     * The menu reports the chosen label, which is matched against localized strings. No interest
     * and block user remove the item and reschedule the visibility check so that another item can
     * become active. Report keeps the item. Delete removes it without rescheduling.
     */
    @SuppressLint("CheckResult")
    open fun showMoreMenu(whisperData: WhisperData) {
        val context = requireContext()
        ItemSongCommonModel.showMoreMenu(context, whisperData) {
            if (it == getString(R.string.no_interest)) {
                adapter.remove(whisperData)
                scheduleVisibilityCheck()
            } else if (it == getString(R.string.block_user)) {
                adapter.remove(whisperData)
                scheduleVisibilityCheck()
            } else if (it == getString(R.string.report)) {
                // 举报不移除该条
            } else if (it == getString(R.string.delete)) {
                adapter.remove(whisperData)
            }

        }
    }

    /**
     * 数据被刷新后的回调
     */
    open fun onDataRefreshed(data: IPageWapper<out WhisperData>) {
        // Cancels any pending check first, so that the new data starts with at most one queued
        // check.
        binding?.root?.removeCallbacks(visibilityRunnable)
        val list = adapter.data
        if (list.isNotEmpty()) {
            //如果当前页面显示着
            if (isFragmentVisible()) {
                // Only a visible fragment with items stops source 0 audio and schedules
                // activation, so a hidden tab that refreshes does not cut playback.
                stopAudioPlayback()
                scheduleVisibilityCheck()
            }
        }
    }

    /**
     * 加载更多数据后的回调
     */
    open fun onPageLoaded(data: IPageWapper<out WhisperData>) {
    }

    /**
     * Inflates with the list as parent so that layout params resolve, but does not attach; the
     * adapter shows this view when it has no items.
     */
    open fun initEmptyView() {
        emptyLayoutBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(requireContext()),
                    R.layout.common_empty_layout,
                    binding!!.list,
                    false
                )
        adapter.setEmptyView(emptyLayoutBinding.root)
    }

    /**
     * Order matters: the layout manager is replaced before the position getter captures it, the
     * empty view needs binding.list, and the delegate is created before the click ids are
     * registered on its adapter.
     */
    open fun initRecyclerView() {
        if (isSnapEnabled()) {
            val snapHelper = BBSnapHelper(binding!!.list)
            snapHelper.attachToRecyclerView(binding!!.list)
        }
        binding!!.list.run {
            // Inside run, the unqualified layoutManager is the RecyclerView's own property, so the
            // next line installs the fragment's new manager on the list.
            this@BaseSongListFragment.layoutManager = LinearLayoutManager(context)
            layoutManager = this@BaseSongListFragment.layoutManager
            initEmptyView()
        }
        // Captures the manager that is current at this moment; replacing the field later would
        // leave the getter on the old instance.
        itemsPositionGetter =
            RecyclerViewItemPositionGetter(
                layoutManager,
                binding!!.list
            )
        binding!!.list.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // Stored so that onScrolled can pass the current state to the calculator.
                scrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止的时候去检测可见性
                    val data = adapter.data
                    if (data.isNotEmpty()) {
                        activeCalculator.onScrollStateIdle(
                            itemsPositionGetter!!,
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition()
                        )
                    }
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                val data = adapter.data
                if (data.isNotEmpty()) {
                    //滚动中检测可见性
                    activeCalculator.onScrolled(
                        itemsPositionGetter!!,
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1,
                        scrollState
                    )
                }
            }
        })

        adapter.loadMoreEnd()

        logicDelegate = object : RecyclerLogicDelegate<WhisperData>(
            binding!!.list,
            adapter
        ) {
            // These are read from the open getters when the delegate is constructed, so overrides
            // must return ready consumers at that point.
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out WhisperData>> = getRefreshDoneConsumer()

            override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<out WhisperData>> = getLoadMoreDoneConsumer()

            // The delegate's page calls are routed to the abstract loadPage and refreshPage that
            // subclasses implement.
            override fun loadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
                return loadPage(page)
            }

            override fun refresh(): Observable<out IPageWapper<out WhisperData>> {
                return refreshPage()
            }
        }

        logicDelegate!!.setup(createMultiTypeDelegate())
        logicDelegate!!.mAdapter.addClickableViewId(R.id.btn_zan)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.portrait)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.nickname)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.chat)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.btn_share)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.btn_reply)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.follow)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.btn_jiechang)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.btn_more)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.invite_jiechang)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.follow)

        // Attached last, once the adapter is bound through the delegate.
        PreloadHelper.attachPreloader(binding!!.list, adapter)
    }

    /**
     * By default every WhisperData item uses item_song; subclasses override this to register other
     * layouts.
     */
    open fun createMultiTypeDelegate(): CommonMultiTypeDelegate<WhisperData> {
        return CommonMultiTypeDelegate<WhisperData>().apply {
            registerItemType(
                WhisperData::class.java,
                R.layout.item_song
            )
        }
    }

    abstract fun refreshPage(): Observable<out IPageWapper<out WhisperData>>

    abstract fun loadPage(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the framework adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_base_song_list,
            container, false
        )
        return binding!!.root
    }

    /**
     * initRecyclerView must come first, because setupItemChildClick dereferences logicDelegate
     * with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        setupItemChildClick()
    }

    override fun scrollToTopAndRefresh() {
        super.scrollToTopAndRefresh()
        // Jumps to the top without animation before asking the delegate for a fresh first page.
        binding?.list?.scrollToPosition(0)
        logicDelegate?.doRefresh()
    }

    /**
     * 对外重新刷新
     */
    override fun refreshData() {
        logicDelegate?.doRefresh()
    }

    @SuppressLint("CheckResult")
    private fun dismissGuideAndStartReply(data: WhisperData) {
        val listData = adapter.data
        listData.forEach {
            it.showGuideReply = false
        }
        adapter.notifyDataSetChanged()
        KVStore.putBoolean("guide_reply", false)
        startSongReply(data)
    }

    /**
     * 开始接唱
     */
    open fun startSongReply(data: WhisperData) {
        val context = requireContext()
        ItemSongCommonModel.reply(
            context,
            data
        ) {
            // If this item's voice is playing when the reply callback fires, skipRefresh makes the
            // next pause leave that audio running.
            if (isVoicePlaying(data)) {
                skipRefresh = true
            }
        }
    }

    /**
     * 停止音频的播放
     */
    private fun stopAudioPlayback() {
        // Posts a STOP request for source 0 on the "play_request" channel of AudioBus instead of
        // calling the player directly.
        val request = PlayRequest(
            RequestStatus.STOP,
            0
        )
        AudioBus.getInstance()
            .post(
                "play_request",
                request
            )
    }

    open fun shareWhisper(whisperData: WhisperData) {
        // Items without shareInfo ignore the tap; a successful share refreshes only that row.
        if (whisperData.shareInfo != null) {
            val context = requireContext()
            ItemSongCommonModel.share(
                context, whisperData, getSourceType()
            ) {
                if (it) {
                    adapter.notifyItemChangedWithData(whisperData)
                }
            }
        }
    }

    /**
     * Resolved through ARouter when the fragment is constructed; it gates both the player manager
     * and scheduleVisibilityCheck.
     */
    private val liveService = ARouter.getInstance()
            .navigation(ILiveService::class.java)

    /**
     * 延迟执行的可见性检测
     */
    private val visibilityRunnable = Runnable {
        activeCalculator.activateVisibleItem(
            itemsPositionGetter!!,
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition()
        )
    }

    /**
     * Skipped for an empty list or while in a live room; otherwise activation runs 300 ms later,
     * once the layout has settled.
     */
    private fun scheduleVisibilityCheck() {
        val list = adapter.data
        if (list.isEmpty()) return
        if (!liveService.isInLiveRoom()) {
            binding?.root?.postDelayed(
                visibilityRunnable,
                300
            )
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // After a pause that left source 0 playing, or while skipRefresh is set, resume does not
        // activate an item; pausedByAudio is then reset either way.
        if (!skipRefresh && !pausedByAudio) {
            scheduleVisibilityCheck()
        }
        pausedByAudio = false
    }

    /**
     * Passed to ItemSongCommonModel.share; subclasses override it to report a different source.
     */
    open fun getSourceType(): Int {
        return 1
    }

    /**
     * For example, with skipRefresh false and source 0 idle, a stop is posted; with source 0
     * playing, no stop is posted and pausedByAudio becomes true; with skipRefresh true, no stop is
     * posted; skipRefresh is cleared in every case.
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
        binding?.root?.removeCallbacks(visibilityRunnable)
        if (!skipRefresh && !AudioPlayManager.isSourcePlaying(0)
        ) {
            stopAudioPlayback()
        }
        if (AudioPlayManager.isSourcePlaying(0)
        ) {
            pausedByAudio = true
        }
        skipRefresh = false
    }

    protected fun setSkipRefresh(skipRefresh: Boolean) {
        this.skipRefresh = skipRefresh
    }

    /**
     * Drops the pending visibility check and the view binding once the view is gone.
     */
    protected fun releaseResources() {
        binding?.root?.removeCallbacks(visibilityRunnable)
        binding = null
    }
}
