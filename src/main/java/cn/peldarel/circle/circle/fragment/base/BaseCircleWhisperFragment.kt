/*
 * Abstract base fragment that shows a vertical list of CWhisper items with pull-to-refresh and
 * paging, while subclasses supply the refresh and load-more requests. onCreateView builds the
 * adapter, divider, scroll listener and RecyclerLogicDelegate once, then wires the "more" button.
 * The delegate's done-consumers attach the shared playManager to each loaded item and call the
 * open hooks. Pausing stops audio and video playback, and resuming redraws the list. The "more"
 * dialog deletes, reports or changes visibility through CWhisperService.
 */
package cn.peldarel.circle.circle.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.fragment.BaseLazyLoadFragment
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.home.ReportManager
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.service.CWhisperService
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.adapter.CircleWhisperAdapter
import cn.peldarel.circle.circle.databinding.FragmentHomeCwBinding
import cn.peldarel.circle.circle.widget.CommonCWhisperPlayManager
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.video.MediaPlayerTool
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.Observable
import io.reactivex.functions.Consumer

abstract class BaseCircleWhisperFragment : BaseLazyLoadFragment() {

    // --- Features flags ---
    private var headerEnabled: Boolean = false
    open val footerEnabled: Boolean = true
    open val emptyViewEnabled: Boolean = false
    open val animationEnabled: Boolean = false
    open val loadOnRefreshPublic: Boolean = false
    open val loadOnRefresh: Boolean = true
    private var reattached: Boolean = false
    private var tipText: String = ""
    lateinit var mAdapter: CircleWhisperAdapter

    protected lateinit var mBinding: FragmentHomeCwBinding
    protected lateinit var mDelegate: RecyclerLogicDelegate<CWhisper>
    private var itemsPositionGetter: ItemsPositionGetter? = null
    private var scrollState = 0
    private var wasAudioPlaying = false

    private val playManager = CommonCWhisperPlayManager()
    private val whisperService: CWhisperService =
        RetrofitClient.retrofit.create(CWhisperService::class.java)

    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives the view on later calls, so the existing root is returned and setup
        // is skipped. Without this, decorations, scroll listeners and the delegate would be added
        // again each time.
        if (::mBinding.isInitialized) {
            reattached = true
            return mBinding.root
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_cw, container, false)
        setupRecyclerView()
        // Must run after setupRecyclerView, because it reads mDelegate, which initDelegate
        // assigns; in the other order the lateinit access throws.
        initItemClicks()
        return mBinding.root
    }

    private fun setupRecyclerView() {
        // Each feature flag is passed, in order, to an adapter setter. Subclasses change the
        // adapter's options by overriding the open vals.
        mAdapter = CircleWhisperAdapter(requireContext()).apply {
            setShowLike(headerEnabled)
            setShowComment(footerEnabled)
            setShowShare(emptyViewEnabled)
            setShowMore(animationEnabled)
            setForceRefresh(loadOnRefreshPublic)
        }
        mBinding.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.default_gap_56)
                .sizeProvider { i: Int, _: RecyclerView ->
                    if (i < mAdapter.headerLayoutCount)
                        0
                    else
                        resources.getDimensionPixelSize(R.dimen.default_gap_8)
                }
                .build()
        )
        itemsPositionGetter = RecyclerViewItemPositionGetter(layoutManager, mBinding.list)
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = Unit
        })
        initDelegate()
    }

    /**
     * An override must still assign mDelegate, since initItemClicks and refreshOnVisible depend on
     * it.
     */
    open fun initDelegate() {
        mDelegate = object : RecyclerLogicDelegate<CWhisper>(
            mBinding.list,
            mAdapter,
            null,
            null,
            false,
            false
        ) {
            // On refresh, onWhisperLoaded sees each item before its videoPlayerManager is set.
            // Then onPageLoaded runs. onLoadStart and onDataLoaded run only when the page list is
            // non-null and the fragment is visible.
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out CWhisper>>? = Consumer { wapper ->
                wapper.pageData()?.list?.forEach {
                    onWhisperLoaded(it)
                    it.videoPlayerManager = playManager
                }
                onPageLoaded(wapper)
                if (wapper.pageData()?.list != null && isFragmentVisible()) {
                    onLoadStart()
                    onDataLoaded()
                }
            }
            // On load-more, the order is reversed: playManager is attached before onWhisperLoaded.
            // Neither onPageLoaded nor onDataLoaded is called for appended pages.
            override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<out CWhisper>>? = Consumer { wapper ->
                wapper.pageData()?.list?.forEach {
                    it.videoPlayerManager = playManager
                    onWhisperLoaded(it)
                }
            }
            override fun refresh(): Observable<out IPageWapper<out CWhisper>> = requestRefresh()
            override fun loadMore(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> =
                requestLoadMore(page)
        }
    }

    /**
     * Both hooks default to no-ops, so subclasses override only what they need.
     */
    open fun onWhisperLoaded(whisper: CWhisper) = Unit
    open fun onPageLoaded(wapper: IPageWapper<out CWhisper>) = Unit

    protected abstract fun requestRefresh(): Observable<out IPageWapper<out CWhisper>>
    protected abstract fun requestLoadMore(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>>

    override fun onResumeRefresh() {
        super.onResumeRefresh()
        refreshOnVisible()
    }

    override fun refreshOnVisible() {
        super.refreshOnVisible()
        // Before onCreateView has built the delegate, a visibility callback does nothing.
        if (!::mDelegate.isInitialized) return
        // The spinner is shown at once. The actual refresh starts 300 ms later and passes
        // loadOnRefresh to doRefresh.
        mBinding.refreshLayout.isRefreshing = true
        mBinding.refreshLayout.postDelayed({ mDelegate.doRefresh(loadOnRefresh) }, 300)
    }

    override fun onDataLoaded() = Unit
    open fun onLoadStart() = Unit

    override fun onFragmentPause() {
        super.onFragmentPause()
        // The adapter exists only after onCreateView. A pause before that skips the report toggle
        // and stopPlayback.
        if (::mAdapter.isInitialized) {
            mAdapter.setReportEnabled(false)
            stopPlayback()
        }
        // Sets wasAudioPlaying when AudioPlayManager.canPlay(0) returns true. The flag is only
        // ever set here and cleared in onFragmentResume.
        if (AudioPlayManager.canPlay(0)) wasAudioPlaying = true
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        if (::mAdapter.isInitialized) {
            mAdapter.notifyDataSetChanged()
        }
        // When the flag was set during the pause, onDataLoaded is skipped for this resume.
        // Clearing the flag afterwards limits the effect to a single pause/resume cycle.
        if (!wasAudioPlaying) {
            onDataLoaded()
        }
        wasAudioPlaying = false
    }

    private fun initItemClicks() {
        // The child-click listener fires only for view ids registered as clickable. The listener
        // casts adapter.data[pos] to CWhisper.
        mDelegate.mAdapter.addClickableViewId(R.id.btn_more)
        mDelegate.mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.btn_more) {
                onMoreClick(adapter.data[pos] as CWhisper)
            }
        }
    }

    private fun onMoreClick(cWhisper: CWhisper) {
        showReportMoreDialog(cWhisper)
    }

    protected fun showReportMoreDialog(cWhisper: CWhisper) {
        val items = buildMenuItems(cWhisper)
        DialogHelper.showListDialog(requireActivity(), items) { _, _, pos ->
            when (items[pos]) {
                getString(R.string.delete) -> showDeleteConfirm(cWhisper)
                getString(R.string.report) -> reportWhisper(cWhisper)
                // visibility levels: 0 public, 2 hide location, 1 personal
                getString(R.string.who_can_see_public) -> {
                    // cWhisperId!! throws if the id is null. Each emitted result is passed to the
                    // matching Closure1x4/1x5/1x6 object built with this fragment and the whisper.
                    // Errors are only printed.
                    val observable = whisperService.pub(cWhisper.cWhisperId!!, 0)
                    val onPublished = BaseCircleWhisperFragmentShowReportMoreDialogClosure1x4(this, cWhisper)
                    observable.subscribe({ onPublished(it) }) { e -> e.printStackTrace() }
                }
                getString(R.string.who_can_see_hide_location) -> {
                    val observable = whisperService.pub(cWhisper.cWhisperId!!, 2)
                    val onPublished = BaseCircleWhisperFragmentShowReportMoreDialogClosure1x5(this, cWhisper)
                    observable.subscribe({ onPublished(it) }) { e -> e.printStackTrace() }
                }
                getString(R.string.who_can_see_personal) -> {
                    val observable = whisperService.pub(cWhisper.cWhisperId!!, 1)
                    val onPublished = BaseCircleWhisperFragmentShowReportMoreDialogClosure1x6(this, cWhisper)
                    observable.subscribe({ onPublished(it) }) { e -> e.printStackTrace() }
                }
            }
        }
    }

    /**
     * A whisper whose user has isSelf == 1 gets "delete"; any other whisper, including one with a
     * null user, gets "report". The visibility entries that showReportMoreDialog handles appear
     * only when an override adds them.
     */
    open fun buildMenuItems(cWhisper: CWhisper): ArrayList<String> {
        val list = ArrayList<String>()
        if (cWhisper.user?.isSelf == 1) {
            list.add(getString(R.string.delete))
        } else {
            list.add(getString(R.string.report))
        }
        return list
    }

    private fun showDeleteConfirm(whisper: CWhisper) {
        // The delete request is sent only after the user confirms the notice dialog.
        DialogHelper.showNoticeDialog(requireContext(), getString(R.string.delete_any_tip)) {
            deleteWhisper(whisper)
        }
    }

    private fun deleteWhisper(whisper: CWhisper) {
        whisperService.cwDel(whisper.cWhisperId!!)
            .subscribe({
                onLoadStart()
                mAdapter.remove(whisper)
                onDataLoaded()
            }) { e -> e.printStackTrace() }
    }

    private fun reportWhisper(whisper: CWhisper) {
        val extras = hashMapOf<String, String>("wId" to "${whisper.cWhisperId}")
        // If openReport returns null, nothing is subscribed and no result is handled.
        BaseRouter.openReport(requireContext(), extras)?.subscribe({ result ->
            if (result.resultCode == -1) {
                BdUtilHelper.showToastMessage(
                    getFragmentContext(),
                    requireContext().getString(cn.peldarel.adk.R.string.big_image_succ_report)
                )
                ReportManager.getInstance().addReported(whisper.cWhisperId!!)
            }
        }) { e -> e.printStackTrace() }
    }

    open fun stopPlayback() {
        // Playback is stopped on two channels: a STOP PlayRequest is posted on the AudioBus
        // "play_request" event, and the player from MediaPlayerTool.obtain() is stopped.
        AudioBus.getBus().post("play_request", PlayRequest(RequestStatus.STOP, 0))
        MediaPlayerTool.obtain().stop()
    }
}
