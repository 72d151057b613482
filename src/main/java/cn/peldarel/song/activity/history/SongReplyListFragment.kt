/*
 * Shows a two-column, paged list of WhisperData replies fetched through SongService, with share,
 * download, skip-ahead and checkbox actions on each row. newInstance stores scope in the arguments
 * and onCreate reads it back. onCreateView inflates the layout and calls initView, which builds a
 * RecyclerLogicDelegate whose refresh and loadMore pick the service call by scope. The deleteMode
 * flag is shared by setDeleteMode and the delegate's done consumers, so pages that arrive during
 * deletion are marked like the rows already shown. selectAll and the checkbox click set isSelect,
 * and getSelectedIds reads it back.
 */
package cn.peldarel.song.activity.history

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.song.dialog.RxCommonShare
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.adk.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.song.databinding.WhisperReplyFragmentBinding

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.io.File

import kotlin.jvm.JvmStatic

class SongReplyListFragment : BaseFragment() {

    /**
     * Created in initView, so it is null until onCreateView has run. The list methods below reach
     * it through ?. and do nothing before then, and getSelectedIds then returns an empty string.
     */
    private var logicDelegate: RecyclerLogicDelegate<WhisperData>? = null
    lateinit var emptyBinding: WhisperEmptyLayoutBinding
    lateinit var binding: WhisperReplyFragmentBinding

    /**
     * Read by the delegate's consumers on each refresh and load-more, so it must be set before a
     * page arrives for that page's items to be marked.
     */
    private var deleteMode = false
    private val songService = RetrofitClient.retrofit.create(SongService::class.java)
    private var scope = 7

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if no arguments were set. getInt returns 0 for a missing key, and 0
        // takes the getOtherReplies path and sets no empty text.
        scope = arguments!!.getInt("scope")
    }
    companion object {
        /**
         * Stores the "scope" key that onCreate reads.
         */
        @JvmStatic
        fun newInstance(scope:Int): SongReplyListFragment {
            var fragment1 =  SongReplyListFragment()

            var bundle = Bundle()
            bundle.putInt("scope", scope)
            fragment1.arguments = bundle
            return fragment1
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<WhisperReplyFragmentBinding>(
            inflater, R.layout.whisper_reply_fragment,
            container, false
        )
        initView()
        return binding.root
    }

    fun initView() {
        // Two columns. The empty view is inflated with no parent and is attached through the
        // adapter below.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 2)
        emptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.whisper_empty_layout, null, false
        )
        emptyBinding.tipView.setCompoundDrawablesWithIntrinsicBounds(
            0, R.drawable.icon_wulingchang, 0,
            0
        )

        logicDelegate = object : RecyclerLogicDelegate<WhisperData>(
            binding.recyclerView
        ) {

            // Runs after each refresh. It updates the empty text and, in delete mode, shows
            // checkboxes on the new items and leaves them all unchecked, matching setDeleteMode.
            private var refreshDoneConsumer: Consumer<in IPageWapper<out WhisperData>>? = Consumer {
                updateEmptyView()

                if (isDeleteMode()) {
                    it.pageData()?.list?.forEach { data ->
                        data.isDeleteModel = true
                        data.isSelect = false
                    }
                }
            }
            // Does the same for appended pages. It is a separate field, so
            // setMLoadMoreDoneConsumer can replace it without touching the refresh handling.
            private var loadMoreDoneConsumer: Consumer<in IPageWapper<out WhisperData>>? = Consumer {
                updateEmptyView()

                if (isDeleteMode()) {
                    it.pageData()?.list?.forEach { data ->
                        data.isDeleteModel = true
                        data.isSelect = false
                    }
                }
            }

            // These overrides read the private vars, so a consumer swapped in through the setters
            // below takes effect for the next page.
            override val mLoadMoreDoneConsumer: Consumer<in IPageWapper<WhisperData>>?
                get() = loadMoreDoneConsumer

            override val mRefreshDoneConsumer: Consumer<in IPageWapper<WhisperData>>?
                get() = refreshDoneConsumer

            override fun loadMore(page: IPage<WhisperData>): Observable<out IPageWapper<WhisperData>>? {
                var pager = hashMapOf<String, String>()
                // A paging entry is added only when both key and value are non-null. If either is
                // null, the request carries an empty map.
                if (page?.pageKey != null && page?.pageValue != null) {
                    pager[page.pageKey!!] = page.pageValue!!
                }
                // scope 7 pages through getMyReplies as its refresh does, and the other scope
                // through getOtherReplies; keep this pairing matched with refresh().
                if (scope == 7) {
                    return songService.getMyReplies(pager)
                } else {
                    return songService.getOtherReplies(pager)
                }
            }

            // Called with no paging map, unlike loadMore.
            override fun refresh(): Observable<out IPageWapper<WhisperData>>? {
                if (scope == 7) {
                    return songService.getMyReplies()
                } else {
                    return songService.getOtherReplies()
                }
            }

            fun setMLoadMoreDoneConsumer(consumer: Consumer<in IPageWapper<out WhisperData>>?) {
                this.loadMoreDoneConsumer = consumer
            }

            fun setMRefreshDoneConsumer(consumer: Consumer<in IPageWapper<out WhisperData>>?) {
                this.refreshDoneConsumer = consumer
            }

        }

        val multitTypeDelegate = CommonMultiTypeDelegate<WhisperData>()
        // There is a single view type, so every WhisperData row uses item_v_reply.
        multitTypeDelegate.registViewType(WhisperData::class.java, R.layout.item_v_reply)
        logicDelegate!!.setup(multitTypeDelegate)
        // Registers the four child ids that the when block below handles.
        logicDelegate!!.mAdapter.addClickableViewId(R.id.share)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.down)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.kuaijin)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.checkbox)

        logicDelegate!!.mAdapter.setEmptyView(emptyBinding.root)
        logicDelegate!!.mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            val data = adapter.getItem(pos) as WhisperData
            when (view.id) {
                R.id.share -> share(data)
                R.id.down -> {
                    // The stat is recorded before the download starts, whether or not the download
                    // succeeds.
                    AppStatServiceWrapper.stats(6)
                    SongRouter.download(requireContext(), data)
                        .subscribe(Consumer<BBResult<File>> {
                            // Only a resultCode of -1 shows the success toast. Other results show
                            // nothing.
                            if (it.resultCode == -1) {
                                ToastUtils.showToast(requireContext(), "下载成功")
                            }
                        }, Consumer<Throwable> {
                            it.printStackTrace()
                            // Uses context?.let rather than requireContext, because the error may
                            // arrive after the fragment is detached, and requireContext would
                            // throw then.
                            context?.let { ctx -> ToastUtils.showToast(ctx, "下载失败") }
                        })
                }
                R.id.kuaijin -> {
                    // Posts a NEXT request on the "play_request" channel, which stopAudio also
                    // uses.
                    val evt = PlayRequest(
                        RequestStatus.NEXT,
                        0
                    )
                    AudioBus.get().post("play_request", evt)
                }
                R.id.checkbox -> {
                    val cb = view as CheckBox
                    (adapter.getItem(pos) as WhisperData).isSelect = cb.isChecked
                    adapter.notifyItemChanged(pos)
                }
            }
        }


    }
    fun updateEmptyView() {

        // Only 7 and 8 set a message, and any other scope leaves the text unchanged. isAdded
        // guards requireActivity, which throws once the fragment is detached; this matters because
        // the method is called from the network done consumers.
        when(scope) {
            7 -> {
                if (isAdded) emptyBinding.tipView.text = requireActivity().resources.getString(R.string.reply_my_empty)
            }
            8 -> {
                if (isAdded) emptyBinding.tipView.text = requireActivity().resources.getString(R.string.reply_other_empty)
            }
        }
    }
    /**
     * Posts STOP on the same channel as the skip button. onInvisible also calls it.
     */
    fun stopAudio() {
        val evt = PlayRequest(
            RequestStatus.STOP,
            0
        )
        AudioBus.get().post("play_request", evt)
    }
    /**
     * Audio is stopped whenever the page goes out of sight, so playback does not continue from this list.
     */
    override fun onInvisible() {
        super.onInvisible()
        stopAudio()
    }
    fun refreshList() {
        // Skipped until the view exists, because logicDelegate is only built in onCreateView.
        if (view != null) {
            logicDelegate?.doRefresh(true)
        }
    }
    override fun onDetach() {
        super.onDetach()
    }


    /**
     * Both branches clear isSelect, so switching mode in either direction drops any selection.
     * Every loaded row is then rebound.
     */
    fun setDeleteMode(isDeleteMode: Boolean) {
        deleteMode = isDeleteMode
        if (isDeleteMode) {
            logicDelegate?.mAdapter?.data?.forEach {
                it.isDeleteModel = true
                it.isSelect = false
            }
        } else {
            logicDelegate?.mAdapter?.data?.forEach {
                it.isDeleteModel = false
                it.isSelect = false
            }
        }
        logicDelegate?.mAdapter?.notifyItemRangeChanged(0, logicDelegate?.mAdapter?.data?.size ?: 0)

    }

    fun isDeleteMode() : Boolean {
        return deleteMode
    }

    /**
     * Affects only the items already loaded. Pages that arrive later in delete mode come in
     * unselected through the done consumers.
     */
    fun selectAll(isChecked: Boolean) {
        if (isChecked) {
            logicDelegate?.mAdapter?.data?.forEach {
                it.isSelect = true
            }
        } else {
            logicDelegate?.mAdapter?.data?.forEach {
                it.isSelect = false
            }
        }
        logicDelegate?.mAdapter?.notifyItemRangeChanged(0, logicDelegate?.mAdapter?.data?.size ?: 0)

    }


    /**
     * Joins the wId of each selected item with commas. For example, selected ids 12 and 30 give
     * "12,30", and no selection gives an empty string.
     */
    fun getSelectedIds(): String {
        val ids = mutableListOf<String>()
        logicDelegate?.mAdapter?.data?.forEach {
            if (it.isSelect) {
                ids.add(it.wId.toString())
            }
        }
        return ids.joinToString(",")
    }

    fun share(data: WhisperData) {
        // Items without shareInfo are skipped without any message.
        val shareInfo = data.shareInfo ?: return
        // The Observable is subscribed with no handlers, so its results are not read here.
        RxCommonShare.createShareObservable(requireContext(), ShareItem(
            shareInfo.h5Url,
            shareInfo.title,
            shareInfo.content,
            shareInfo.imgUrl
        ), data)
            .subscribe()
    }




}
