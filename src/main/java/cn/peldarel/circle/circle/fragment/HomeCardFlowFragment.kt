/*
 * Shows a vertical list of whisper cards that refreshes and pages through WhisperService, picking
 * the scoped or global endpoints by scope and sending lastSexFiltered with every request. A
 * RecyclerLogicDelegate built in initView runs refresh and load-more, and its done-consumers
 * update the empty view, a short count tip and the list visibility, and give each loaded CWhisper
 * the shared play manager. onCreate reads the newInstance arguments, so scope and the filter are
 * set before any view or request exists. suppressPlay and audioPlaying link onHide to the next
 * onShow, and deleting a card goes through a confirm dialog to CWhisperService.
 */
package cn.peldarel.circle.circle.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.base.OnMoreOptListener
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.const_.WhisperConfig
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.song.IImageProvider
import cn.peldarel.adk.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.adk.fragment.BaseLazyLoadFragment
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.service.CWhisperService
import cn.peldarel.baobao.service.WhisperService
import cn.peldarel.baobao.stat.EventStat
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.adapter.CommonLittleCardFlowAdapter
import cn.peldarel.circle.circle.databinding.HomeCardFlowFragmentBinding
import cn.peldarel.circle.circle.widget.CommonCWhisperPlayManager
import cn.peldarel.common.util.PreloadHelper
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.player.BBMediaPlayerManager

import com.jakewharton.rxbinding2.view.RxView
import com.volokh.danylo.visibility_utils.items.ListItem

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class HomeCardFlowFragment : BaseLazyLoadFragment(), OnMoreOptListener {

    /**
     * Created with the fragment and used only when deleting a card.
     */
    private val cWhisperService = RetrofitClient.retrofit.create(CWhisperService::class.java)
    /**
     * Assigned in onCreate; item binding and every delegate request use it, so they must not run
     * before onCreate.
     */
    lateinit var mWhisperService : WhisperService
    lateinit var mBinding: HomeCardFlowFragmentBinding
    lateinit var mEmptyBinding: WhisperEmptyLayoutBinding
    /**
     * Read on every refresh and load-more request; from outside it changes only through
     * updateSexFilter.
     */
    var lastSexFiltered: Int
        private set
    /**
     * When this equals the default scope, the fragment uses the card-list endpoints, auto scroll,
     * the count tip and the empty-list retry; any other value uses the global endpoints without
     * those extras.
     */
    private var scope:Int = WhisperConfig.defaultScope()
    /**
     * An error number equal to this switches the empty view to the network-error state with a
     * reload button.
     */
    val errorCode = 500

    /**
     * Kept as one instance so onRefreshDone can cancel a hide that an earlier refresh still has
     * pending.
     */
    private val hideTipRunnable = Runnable {
        hideTip()
    }

    /**
     * Built with the fragment, which receives the adapter's more-option callbacks in onMoreOpt.
     */
    val adapter: CommonLittleCardFlowAdapter = CommonLittleCardFlowAdapter().apply {
        setMoreOptListener(this@HomeCardFlowFragment)
        bindLifecycle(this@HomeCardFlowFragment)
    }

    /**
     * Assigned to each card by attachPlayer and insertWhisper, so all cards share one manager.
     */
    private val playManager = CommonCWhisperPlayManager()

    var delegate: RecyclerLogicDelegate<CWhisper>? = null
        private set
    /**
     * While true, onHide keeps the player running and onShow skips playVisible; onShow always
     * clears it.
     */
    private var suppressPlay = false
    var filterListener: OnShowFilterListener? = null
    /**
     * Set in onHide when AudioPlayManager allows play, so the next onShow skips playVisible;
     * onShow then clears it.
     */
    private var audioPlaying = false


    init {
        // Holds only until onCreate overwrites it with the argument value.
        lastSexFiltered = 3
    }

    interface OnShowFilterListener {
        /** The page asks its host to show the filter choices. */
        fun onShowFilterRequest() {}
    }

    companion object {

        /**
         * The bundle keys must match the ones onCreate reads back.
         */
        @JvmStatic
        fun newInstance(scope:Int, sexFilter: Int): HomeCardFlowFragment {
            return HomeCardFlowFragment().apply {
                arguments = Bundle().apply {
                    putInt("scope", scope)
                    putInt("mLastSexFiltered", sexFilter)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWhisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
        // Bundle.getInt returns 0 when the key is missing, and requireArguments throws if no
        // arguments were set.
        lastSexFiltered = requireArguments().getInt("mLastSexFiltered")
        scope = requireArguments().getInt("scope", WhisperConfig.defaultScope())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once per instance. Later calls return the same root, so
        // initView, initEvent and their subscriptions are never repeated.
        if (!(::mBinding.isInitialized)) {
            mBinding =
                DataBindingUtil.inflate(inflater, R.layout.home_card_flow_fragment, container, false)
            initView()
            initEvent()
        }
        return mBinding.root
    }

    override fun onHide() {
        super.onHide()
        if (!suppressPlay) {
            stopPlayer()
        }
        if(AudioPlayManager.canPlay(0)){
            audioPlaying = true
        }
    }

    private fun stopPlayer() {
        BBMediaPlayerManager.stop()
    }

    @SuppressLint("CheckResult")
    private fun initEvent() {
        // Auto scroll is enabled only for the default scope.
        adapter.setAutoScroll(scope == WhisperConfig.defaultScope())
        adapter.setFromPage("1.2")
        // Each time the adapter converts an item, a card with an id is reported as seen (errors
        // are only printed) and a browse event is submitted, so rebinding the same card reports it
        // again.
        adapter.convertListener = object : CommonRecyclerViewAdapter.OnConvertItemListener<CWhisper> {
            @SuppressLint("CheckResult")
            override fun convertItem(helper: BaseBindingViewHolder, item: CWhisper) {
                item.cWhisperId?.let {
                    mWhisperService.cardSeen(it.toLong()).subscribe({}, { it.printStackTrace() })
                }

                EventStat.createAction("w_browse").setEventFrom(item.eventFrom).submit()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun initView() {
        // Inflated without a parent and handed to the list as its empty view; its reload button
        // triggers a forced refresh.
        mEmptyBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.whisper_empty_layout, null, false)
        RxView.clicks(mEmptyBinding.reloadView)
            .subscribe({ this.onRetryClick(it) })

        mBinding.apply {
            list.setEmptyView(mEmptyBinding.root)
            list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            delegate = object : RecyclerLogicDelegate<CWhisper>(
                mBinding.list,
                adapter) {

                override var mRefreshDoneConsumer: Consumer<in IPageWapper<out CWhisper>>? =
                    Consumer<IPageWapper<out CWhisper>> { onRefreshDone(this@HomeCardFlowFragment, it) }

                override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<out CWhisper>>? =
                    Consumer<IPageWapper<out CWhisper>> { onLoadMoreDone(this@HomeCardFlowFragment, it) }

                override fun loadMore(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
                    // Sends a single paging pair; a null key or value is sent as an empty string.
                    val map = hashMapOf(Pair(page.pageKey ?: "", page.pageValue  ?: ""))
                    if (scope == WhisperConfig.defaultScope()) {
                        return mWhisperService.vCardlistInner2(lastSexFiltered, map)
                    }
                    return mWhisperService.cardgloballistInner2(lastSexFiltered, map)
                }

                override fun refresh(): Observable<out IPageWapper<out CWhisper>> {
                    if (scope == WhisperConfig.defaultScope()) {
                        return mWhisperService.cardList(lastSexFiltered)
                    }
                    return mWhisperService.cardGlobalList(lastSexFiltered)
                }

                // Runs after every refresh: it updates the empty tip, shows the count tip,
                // attaches the player, sets list visibility, may schedule a retry and starts
                // playback if visible.
                private fun onRefreshDone(fragment: HomeCardFlowFragment, wapper: IPageWapper<out CWhisper>) {
                    // Stops before getString or view access on a fragment that is no longer added.
                    if (!fragment.isAdded) {
                        return
                    }
                    fragment.updateEmptyTip(wapper)
                    // Cancels any pending hide before a new one may be posted, so an older timer
                    // cannot cut a new tip short.
                    fragment.mBinding.root.removeCallbacks(hideTipRunnable)
                    if (wapper.pageData()?.list.isNullOrEmpty()) {
                        fragment.mBinding.loadTip.visibility = View.GONE
                    } else if (wapper.pageData()!!.list!!.size > 0) {
                        if (scope == WhisperConfig.defaultScope()) {
                            fragment.mBinding.loadTip.visibility = View.VISIBLE
                            fragment.mBinding.loadTip.text = "为你推荐" + wapper.pageData()!!.list!!.size + "条"
                            fragment.mBinding.root.postDelayed(hideTipRunnable, 1000)
                        }else{
                            fragment.mBinding.loadTip.visibility = View.GONE
                        }
                    }
                    // A null page or a page with a null list stops the work here, after the empty
                    // tip has already been updated for the error or empty state.
                    val page = wapper.pageData()?.takeIf { it.list != null } ?: return
                    // Every item that is a CWhisper gets the shared playManager before it can
                    // play.
                    val iterator = page.list!!.iterator()
                    while (iterator.hasNext()) {
                        val data = iterator.next()
                        if (data is CWhisper) {
                            fragment.attachPlayer(iterator, data)
                        }
                    }
                    fragment.mBinding.list.visibility = if (page.list!!.size == 0) View.GONE else View.VISIBLE

                    // Nothing recommended yet: retry after the configured delay
                    if (page.list!!.size == 0 && scope == WhisperConfig.defaultScope()) {
                        // Falls back to 3000 ms when the strategy config or its cardPTime is null.
                        // The retry goes through the delegate, so its result returns here and
                        // keeps retrying while the list stays empty.
                        fragment.mBinding.root.postDelayed({
                            fragment.delegate?.doRefresh()
                        }, StategyManager.getInstance().conf?.cardPTime ?: 3000L)
                    }
                    // Playback starts only when the fragment is visible and the page has cards.
                    if (fragment.isFragmentVisible()) {
                        if (!page.list!!.isEmpty()) {
                            fragment.onListChanged()
                            fragment.playVisible()
                        } else {
                            fragment.onListChanged()
                        }
                    }
                    if (page.list!!.isEmpty()) {
                        fragment.onListChanged()
                    }
                }

                // Unlike refresh, this never hides the list. It shows it only when the new page
                // has items, and an errno equal to errorCode shows the network error.
                private fun onLoadMoreDone(fragment: HomeCardFlowFragment, wapper: IPageWapper<out CWhisper>) {
                    val page = wapper.pageData()
                    if (page != null) {
                        val iterator = page.list!!.iterator()
                        while (iterator.hasNext()) {
                            val data = iterator.next()
                            if (data is CWhisper) {
                                fragment.attachPlayer(iterator, data)
                            }
                        }
                        if (page.list!!.size > 0) {
                            fragment.mBinding.list.visibility = View.VISIBLE
                        }
                    }
                    if (wapper.error.errno == fragment.errorCode) {
                        fragment.showNetError()
                    }
                }
            }
        }
        // The cast lets the preloader treat the adapter's items as image providers while the list
        // scrolls.
        PreloadHelper.attachPreloader(mBinding.list, adapter as CommonRecyclerViewAdapter<IImageProvider>)
    }

    private fun hideTip() {
        mBinding.loadTip.visibility = View.GONE
    }

    fun onListChanged() {

    }

    /**
     * Forces a refresh with true, the same as onRefreshData.
     */
    private fun onRetryClick(o: Any?) {
        delegate?.doRefresh(true)
    }

    /**
     * Swaps the empty view to network-error text and icon and shows the reload button that calls
     * onRetryClick.
     */
    fun showNetError() {
        mEmptyBinding?.let {
            it.tipView.text = getString(R.string.net_error_tip)
            it.tipView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wangluoyichang, 0, 0)
            it.reloadView.visibility = View.VISIBLE
        }
    }

    /**
     * If errno equals errorCode, shows the network error. If there is no error and the fragment is
     * added, shows the empty-topic text and hides reload. Any other error leaves the empty view
     * unchanged.
     */
    fun updateEmptyTip(data: CommonData) {
        if (data.error.errno == errorCode) {
            showNetError()
        } else if (!data.hasError && isAdded) {
            mEmptyBinding?.let {
                it.tipView.text = getString(R.string.topic_empty_tip)
                it.reloadView.visibility = View.GONE
            }
        }
    }

    /**
     * Ignored before the view exists. Passing the current value sends no request; a new value is
     * stored first so the refresh uses it.
     */
    fun updateSexFilter(sexFilter: Int) {
        if (!::mBinding.isInitialized) {
            return
        }
        if (lastSexFiltered != sexFilter) {
            lastSexFiltered = sexFilter
            onListChanged()
            delegate?.doRefresh()
        }
    }

    override fun onRefreshData() {
        delegate?.doRefresh(true)
    }

    override fun playVisible() {
    }

    /**
     * Ignored before the view exists. recTime is server time in seconds, so 1234567 ms becomes
     * 1234; the card is put first, gets the shared player, and the list scrolls to the top.
     */
    fun insertWhisper(whisper: CWhisper) {
        if (!::mBinding.isInitialized) {
            return
        }
        whisper.recTime = (TimeHelper.getServerTimeMillis() / 1000).toInt()
        whisper.videoPlayerManager = playManager
        adapter.addData(0, whisper)
        mBinding.list.layoutManager?.apply {
            scrollToPosition(0)
        }
    }

    /**
     * Playback resumes only if onHide neither suppressed it nor saw audio allowed; both flags
     * reset so they apply to one hide/show pair.
     */
    override fun onShow() {
        super.onShow()
        if ((!suppressPlay) && (!audioPlaying)) {
            playVisible()
            BBLog.infoLog("abc : HomeCardFlowFragment playVisible")
        }
        suppressPlay = false
        audioPlaying = false
    }

    private fun attachPlayer(iterator: Iterator<ListItem>, whisper: CWhisper) {
        whisper.videoPlayerManager = playManager
    }

    /**
     * Only the option whose text equals the localized delete string asks for confirmation; any
     * other option does nothing here.
     */
    override fun onMoreOpt(cWhisper: CWhisper, opt: String) {
        if (opt == getString(R.string.delete)) {
            DialogHelper.showNoticeDialog(mBinding.root.context, requireContext().getString(R.string.delete_any_tip)) {
                deleteWhisper(cWhisper)
            }
        }

    }

    /**
     * cWhisperId must be non-null, because the !! throws before any request is sent.
     */
    private fun deleteWhisper(whisper: CWhisper) {
        cWhisperService.cwDel(whisper.cWhisperId!!).subscribe(
            HomeCardFlowFragmentOnMoreClosure1x1(this, whisper),
            HomeCardFlowFragmentOnMoreClosure1x2
        )
    }

    /**
     * Refreshes without the forced flag that onRefreshData and onRetryClick pass.
     */
    override fun onResumeRefresh() {
        super.onResumeRefresh()
        delegate?.doRefresh()
    }

}
