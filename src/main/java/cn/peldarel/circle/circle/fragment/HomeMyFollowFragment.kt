/*
 * Shows a vertical list of followed-feed entries, plays inline video for the row in view, and
 * carries out the per-entry menu actions. onCreateView builds the binding once, and initView wires
 * the adapter, a RecyclerLogicDelegate that onLazyLoad and refresh use to load, and a
 * FindItemRecyclerViewWrapper. Visibility callbacks or an idle scroll call checkVisibleItem, which
 * posts playVisibleRunnable. That runnable asks the wrapper to findItem, with this fragment as the
 * wrapper's filter, and onFindItem and onFindItemHide then play or pause the row's
 * HomeCWhisperMediaPlayer. onMoreOpt turns menu choices into network calls and rebinds the
 * affected row when they succeed.
 */
package cn.peldarel.circle.circle.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.base.OnMoreOptListener
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.fragment.BaseLazyLoadFragment
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.home.ReportManager
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.service.AppServiceWrapper
import cn.peldarel.baobao.service.CWhisperService
import cn.peldarel.baobao.service.WhisperService
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.FragmentHomeMyFollowBinding
import cn.peldarel.circle.circle.databinding.MyFollowFragmentEmptyBinding
import cn.peldarel.circle.circle.viewmodel.CWhisperLayoutDelegate
import cn.peldarel.circle.circle.viewmodel.HomeFragmentViewModel
import cn.peldarel.circle.circle.widget.HomeCWhisperMediaPlayer
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.FindItemRecyclerViewWrapper
import cn.peldarel.devlib.widget.recyclerview2.OnFindItemListener
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerViewScrollListener
import cn.peldarel.player.BBMediaPlayerManager
import cn.peldarel.tiaoyin.widget.recyclerview.FindItemFilter

import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.functions.Consumer

// 我的关注
class HomeMyFollowFragment : BaseLazyLoadFragment(), FindItemFilter, OnFindItemListener,
    OnMoreOptListener{

    /**
     * Created in onCreateView; its getCurrentTab must return 0 for the runnable, filter and
     * onFindItem to go on.
     */
    internal lateinit var viewModel: HomeFragmentViewModel
    /**
     * When set, the next onSupportInvisible leaves playback running and clears the flag, so it
     * covers one hide only.
     */
    private var skipNextInvisible: Boolean = false
    /**
     * Written by setUserVisibleHint, onSupportVisible and onSupportInvisible; playVisibleRunnable
     * and filter both refuse to pick an item while it is false.
     */
    internal var userVisible: Boolean = false

    /**
     * Clears the wrapper's floating child before stopping the shared player manager, so no row is
     * left marked as current.
     */
    private fun stopPlayback() {
        wrapper.clearFloatChild()
        BBMediaPlayerManager.stop()
    }

    internal val whisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
    private val cWhisperService = RetrofitClient.retrofit.create(CWhisperService::class.java)
    private val commonService = RetrofitClient.retrofit.create(CommonService::class.java)

    /**
     * Nullable, so refresh and onLazyLoad do nothing until initView has created it.
     */
    private var delegate: RecyclerLogicDelegate<Any>? = null

    private lateinit var binding: FragmentHomeMyFollowBinding
    private lateinit var emptyBinding: MyFollowFragmentEmptyBinding

    /**
     * Inflated with no parent and handed to the RecyclerView, which shows it while the list is
     * empty.
     */
    private fun initEmptyView() {
        emptyBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.my_follow_fragment_empty,
                null,
                false
            )
        binding.recyclerView.setEmptyView(emptyBinding.root)
    }

    /**
     * Runs once per fragment instance, because onCreateView returns the cached binding on later
     * calls.
     */
    private fun initView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL, false)
        // The transparent divider only adds spacing: it is 0 px for position 0 and default_gap_8
        // for every other position.
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.transparent)
                .sizeProvider {
                    position, _ ->
                    if (position != 0) resources.getDimensionPixelSize(R.dimen.default_gap_8) else 0
                }
                .build()
        )
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only searches again when no row is current, so an idle scroll does not
                    // restart a row that is already playing.
                    if(wrapper.currentItem == null){
                        checkVisibleItem()
                    }
                }
            }
        })

        initEmptyView()

        // Created before the adapter is configured and before wrapper exists, so it must not need
        // the wrapper while being built.
        delegate = HomeMyFollowFragmentInitViewClosure3(this, binding.recyclerView, adapter)

        val typeDelegate = TypeDelegate()
        typeDelegate.setListener(this)
        adapter.setHeaderAndEmpty(true)
        adapter.setMultiTypeDelegate(typeDelegate)
        // The fragment is passed to typeDelegate as its listener, so menu choices from bound rows
        // arrive in onMoreOpt.
        adapter.listener = HomeMyFollowFragmentInitViewClosure4(typeDelegate)

        val scrollListener = RecyclerViewScrollListener()
        binding.recyclerView.addOnScrollListener(scrollListener)

        wrapper = FindItemRecyclerViewWrapper(binding.recyclerView)
        wrapper.setFindItemFilter(this)
        wrapper.setOnFindItemListener(this)
        // The wrapper is told not to find items on its own; a search only happens when
        // playVisibleRunnable calls findItem.
        wrapper.setAutoFind(false)
        // wrapper is lateinit and set only here, so checkVisibleItem must not run before
        // onCreateView.
        wrapper.adapter = adapter
    }


    /**
     * Removing the pending runnable before posting folds rapid calls into one search, made 300 ms
     * after the last call.
     */
    override fun checkVisibleItem() {
        super.checkVisibleItem()
        wrapper.clearFloatChild()
        binding.root.removeCallbacks(playVisibleRunnable)
        binding.root.postDelayed(playVisibleRunnable, 300)
    }


    override fun refresh() {
        // Passes true, unlike onLazyLoad, which uses doRefresh's default argument.
        delegate?.doRefresh(true)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        delegate?.doRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Reusing the binding keeps the list, adapter and wrapper when the view is requested
        // again, instead of building a second set.
        if (this::binding.isInitialized) {
            return binding.root
        }

        viewModel = ViewModelProvider(this).get(HomeFragmentViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_my_follow, container, false)
        initView()

        return binding.root
    }

    override fun onFindItem(view: View?, itemView: View?, position: Int) {
        // Header rows and negative positions have no data item to look up.
        if (position < 0 || position - adapter.headerLayoutCount < 0) {
            return
        }
        if(viewModel.getCurrentTab() != 0){
            return
        }
        // Returns only when both visibility checks are false; either one being true is enough to
        // continue.
        if (!isSupportVisible() && !isVisible) {
            return
        }
        if (BdUtilHelper.isInCall()) {
            return
        }
        if (itemView != null) {
            // Adapter positions include headers, so the header count is subtracted to index the
            // data list. Example: with 1 header, position 3 reads data[2].
            if (adapter.getData().get(position - adapter.headerLayoutCount) is CWhisper) {
                val player: HomeCWhisperMediaPlayer? =
                    itemView.findViewById(R.id.cwhisper_player)
                player?.play()
            }

        }
    }

    override fun onFindItemHide(view: View?, itemView: View?, position: Int) {
        // Applies the same header offset as onFindItem, so only the CWhisper row that was playing
        // is paused.
        if (itemView != null && position >= 0 && position - adapter.headerLayoutCount >= 0) {
            if (adapter.getData().get(position - adapter.headerLayoutCount) is CWhisper) {
                val player: HomeCWhisperMediaPlayer? =
                    itemView.findViewById(R.id.cwhisper_player)
                player?.pause()
            }
        }
    }

    override fun onFindItemScroll(view: View?) {
        if (view == null) {
            return
        }
        // 条目可见部分不足1/3时移除浮层
        val viewMinShowHeight = view.height * 1 / 3
        val top = view.top
        // Example: a 300 px row gives a 100 px minimum. In a 1000 px list the float is cleared
        // once the row's top passes 900 or its bottom falls under 100.
        if (top > binding.recyclerView.height - viewMinShowHeight || view.bottom < viewMinShowHeight) {
            wrapper.clearFloatChild()
        }
    }

    override fun onFindItemScrollFling(view: View?) {
    }

    override fun onFindItemScrollStop(view: View?) {
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        BBLog.infoLog("HomeMyFollowFragment  onSupportInvisible")
        userVisible = false
        // Skips stopping playback only while the flag is set; the steps below run on every hide.
        if (skipNextInvisible) {
            skipNextInvisible = false
        } else {
            stopPlayback()
        }
        // Drops any queued search, so a pending runnable cannot start playback after the page is
        // hidden.
        binding.root.removeCallbacks(playVisibleRunnable)
        AppServiceWrapper.clearToken()
    }

    //页面可见
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        BBLog.infoLog("HomeMyFollowFragment  setUserVisibleHint $isVisibleToUser")
        userVisible = isVisibleToUser
        // needsInitialRefresh makes this block run on the first visible hint only; later hints
        // just update userVisible.
        if (isVisibleToUser && needsInitialRefresh) {
            needsInitialRefresh = false
            AppServiceWrapper.setToken("1.1")
            adapter.notifyDataSetChanged()
            // The isInitialized check covers a hint that arrives before onCreateView has created
            // the wrapper.
            if (this::wrapper.isInitialized && !delegate!!.mAdapter.data.isEmpty()) {
                checkVisibleItem()
            }
        }
    }

    /**
     * Unlike the first-visible path, this runs on every show and always schedules a new search.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        userVisible = true
        AppServiceWrapper.setToken("1.1")
        checkVisibleItem()
    }


    /**
     * Chooses a row layout and binds it by data type: CWhisper items go to CWhisperLayoutDelegate,
     * and any other item gets type 0.
     */
    open class TypeDelegate : MultiTypeDelegate<Any>() {
        private val layoutDelegate =
            CWhisperLayoutDelegate("1.1")

        override fun getItemType(dataSource: Any?): Int {
            if (dataSource is CWhisper) {
                return layoutDelegate.getItemLayout(dataSource)
            }

            return 0
        }

        /**
         * Items that are not CWhisper are left unbound.
         */
        fun convert(helper: BaseBindingViewHolder, dataSource: Any) {
            if (dataSource is CWhisper) {
                layoutDelegate.bind(helper.mBinding, dataSource)
            }
        }

        /**
         * Forwards the listener to the layout delegate, which is what bound rows report menu
         * choices to.
         */
        open fun setListener(listener: OnMoreOptListener) {
            layoutDelegate.setMoreOptListener(listener)
        }
    }


    /** A failed menu request shows its error. */
    private val showError = Consumer<Throwable> { BdUtilHelper.showToast(context, it.message ?: it.toString()) }

    /**
     * option is compared with string resources in turn; an option that matches none of them does
     * nothing.
     */
    override fun onMoreOpt(cWhisper: CWhisper, option: String) {
        if(option == getString(R.string.delete)){
            // Deletion happens only after the notice dialog is confirmed; its result is handled by
            // HomeMyFollowFragmentOnMoreClosure1x1 and HomeMyFollowFragmentOnMoreClosure1x2.
            DialogHelper.showNoticeDialog(
                binding.root.context,
                getString(R.string.delete_any_tip)
            ) {
                cWhisperService.cwDel(cWhisper.cWhisperId!!)
                    .subscribe(
                        HomeMyFollowFragmentOnMoreClosure1x1(this, cWhisper),
                        HomeMyFollowFragmentOnMoreClosure1x2)
            }
        }else if (option == getString(R.string.who_can_see_public)) {
            //公开
            cWhisperService.pub(cWhisper.cWhisperId!!, 0)
                .subscribe(Consumer<CommonData> {

                    // When the response carries an error, its usermsg is shown and the item keeps
                    // its old selfPub.
                    if (it.hasError) {
                        BdUtilHelper.showToast(
                            context,
                            it.error.usermsg
                        )
                        return@Consumer
                    }
                    // Local state changes only after the server accepts: selfPub takes the same
                    // code that was sent (0 here, 2 and 1 below), then the row is rebound.
                    cWhisper.selfPub = 0
                    adapter.notifyItemChangedWithData(
                        cWhisper
                    )

                }, showError)
        } else if (option == getString(R.string.who_can_see_hide_location)) {
            //隐藏位置
            cWhisperService.pub(cWhisper.cWhisperId!!, 2)
                .subscribe(Consumer<CommonData> {

                    if (it.hasError) {
                        BdUtilHelper.showToast(
                            context,
                            it.error.usermsg
                        )
                        return@Consumer
                    }
                    cWhisper.selfPub = 2
                    adapter.notifyItemChangedWithData(
                        cWhisper
                    )

                }, showError)
        } else if (option == getString(R.string.who_can_see_personal)) {
            //仅自己可见
            cWhisperService.pub(cWhisper.cWhisperId!!, 1)
                .subscribe(Consumer<CommonData> {
                    if (it.hasError) {
                        BdUtilHelper.showToast(
                            context,
                            it.error.usermsg
                        )
                        return@Consumer
                    }
                    cWhisper.selfPub = 1
                    adapter.notifyItemChangedWithData(
                        cWhisper
                    )


                }, showError)
        } else if (option == getString(R.string.report)) {
            // The report screen gets the entry id under the key wId.
            val argv = HashMap<String, String>()
            argv["wId"] = cWhisper.cWhisperId.toString()
            BaseRouter.openReport(
                requireContext(),
                argv
            )?.subscribe(
                { result: BBResult<Any> ->
                    // 仅在举报成功（RESULT_OK）时提示
                    if (result.resultCode != -1) {
                        // -1 is Activity.RESULT_OK, so a cancelled or failed report returns here
                        // without a toast or a record.
                        return@subscribe
                    }
                    BdUtilHelper.showToast(
                        getHostContext(),
                        requireContext().getString(cn.peldarel.adk.R.string.big_image_succ_report)
                    )
                    // Records the id with ReportManager after the success toast.
                    ReportManager.getInstance().addReported(cWhisper.cWhisperId!!)
                },
                HomeMyFollowFragmentOnMoreClosure6)
        } else if (option == getString(R.string.add_black)) {
            // A successful response is ignored; only errors are shown, through showError.
            commonService.sAddblack(cWhisper.user!!.userBase.uId)
                .subscribe({ }, showError)
        }
    }

    /**
     * Shared by the delegate, the wrapper and TypeDelegate; positions seen by the wrapper include
     * headerLayoutCount.
     */
    internal val adapter = CommonRecyclerViewAdapter<Any>()

    /**
     * Starts true and is cleared on the first visible hint.
     */
    private var needsInitialRefresh = true
    internal lateinit var wrapper: FindItemRecyclerViewWrapper

    // 页面可见且在当前tab时查找可自动播放的条目
    private val playVisibleRunnable = Runnable {
        // Checked again when the runnable runs, because visibility or tab can change during the
        // 300 ms delay.
        if (!userVisible) {
            return@Runnable
        }
        if(viewModel.getCurrentTab() != 0){
            return@Runnable
        }
        wrapper.findItem()
    }
    /**
     * One reused Rect, refilled by every filter call, so filter must run on the main thread.
     */
    private val visibleRect = Rect()

    /**
     * Returns true only for a data row whose video is large enough on screen, while the page is
     * visible, on tab 0 and not during a call.
     */
    override fun filter(child: View, position: Int): Boolean {
        if(viewModel.getCurrentTab() != 0){
            return false
        }
        if (!userVisible) {
            return false
        }
        if (!isSupportVisible() && !isVisible) {
            return false
        }
        if (BdUtilHelper.isInCall()) {
            return false
        }
        if (position < adapter.headerLayoutCount) {
            return false
        }
        if (adapter.data.isEmpty()) {
            return false
        }
        // Guards against a position that runs past the data list, for example a footer row or a
        // list that has just shrunk.
        if (position - adapter.headerLayoutCount >= adapter.data.size) {
            return false
        }
        val data = adapter.data[position - adapter.headerLayoutCount]
        if (data is CWhisper) {
            // A CWhisper without videoUrl is never picked; items of other types skip this check
            // and go on to the size test.
            if (TextUtils.isEmpty(data.videoUrl)) {
                return false
            }
        }
        child.getLocalVisibleRect(visibleRect)
        // Example: for a 300 px child, 300 * 2 / 3 = 200, so 200 visible pixels pass and 199 fail.
        // A negative top also fails.
        return visibleRect.top >= 0 && (visibleRect.bottom - visibleRect.top) >= child.height * 2 / 3
    }

}
