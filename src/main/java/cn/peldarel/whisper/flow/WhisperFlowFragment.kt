/*
 * Shows a paged feed of mixed item types in a RecyclerView and keeps it current. A
 * RecyclerLogicDelegate drives refresh and load-more, and both call service.getWhisperFlow with
 * scope "all" plus an optional class value from shared preferences. TypeDelegate maps each item's
 * runtime class to a layout id and binds it through a per-type layout delegate. Whisper items can
 * be deleted or reported, and a successful report removes the item from the adapter. A message
 * listener records when the app goes to the background so onForeground can decide whether to force
 * a reload; initView must run only after mBinding is inflated.
 */
package cn.peldarel.whisper.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.message.ActivityStateMessage
import cn.peldarel.adk.data.AdvertInfo
import cn.peldarel.adk.data.TopicGuideData
import cn.peldarel.adk.data.TopicGuideNewData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.WhisperGuideData
import cn.peldarel.adk.data.WhisperList
import cn.peldarel.adk.data.ZFmRoomGuide
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.home.ReportManager
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.whisper.WhisperDataLayoutDelegate
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.whisper.R
import cn.peldarel.whisper.databinding.FragmentWhisperFlowBinding
import cn.peldarel.whisper.latest.WhisperService
import com.chad.library.adapter.base.util.MultiTypeDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class WhisperFlowFragment : BaseFragment() {

    private val service = RetrofitClient.retrofit.create(WhisperService::class.java)
    /**
     * Assigned in onCreateView, so code that can run earlier checks isInitialized first; it is
     * internal so WhisperFlowFragmentOnDupSelectedClosure can delegate to this property.
     */
    internal lateinit var mBinding: FragmentWhisperFlowBinding
    /**
     * The adapter holds Any because the feed mixes several data classes; the logic delegate,
     * TypeDelegate and reportWhisper all work on this one instance.
     */
    private val adapter = CommonRecyclerViewAdapter<Any>()
    /**
     * setSex forces a refresh only when the new value differs from this one.
     */
    private var sex = 0
    private var logicDelegate: RecyclerLogicDelegate<Any>? = null

    /**
     * Starts true, so only the first onResume triggers a full notify; that call clears it.
     */
    private var needRefresh = true
    /**
     * Zero means no background moment is recorded; the listener sets it and onForeground reads it
     * and then resets it.
     */
    private var backgroundTime: Long = 0

    private fun initView() {
        val layoutManager = LinearLayoutManager(requireContext())
        mBinding.list.layoutManager = layoutManager
        logicDelegate =
            object : RecyclerLogicDelegate<Any>(mBinding.list, adapter, refreshOnInit = false) {
                override fun refresh(): Observable<out IPageWapper<out Any>> {
                    // The preference is read on every refresh, so a changed class applies to the
                    // next load; an empty value leaves the class parameter out, giving just
                    // {scope=all}.
                    val className = SharedPreferenceHelper.getString("config_key_class_v1")
                    val map = HashMap<String, String>()
                    map["scope"] = "all"
                    if (StringHelper.isNotEmpty(className)) {
                        map["class"] = className
                    }
                    return service.getWhisperFlow(map)
                }

                override fun loadMore(page: IPage<out Any>): Observable<out IPageWapper<out Any>> {
                    val map = HashMap<String, String>()
                    map["scope"] = "all"
                    // A null page key or value becomes "". For example, with pageKey "cursor",
                    // value "abc" and class "x", the request is {scope=all, cursor=abc, class=x};
                    // class is written last, so it overrides a page key with the same name.
                    map[page.pageKey ?: ""] = page.pageValue ?: ""
                    val className = SharedPreferenceHelper.getString("config_key_class_v1")
                    if (StringHelper.isNotEmpty(className)) {
                        map["class"] = className
                    }
                    return service.getWhisperFlow(map)
                }
            }
        // One TypeDelegate both chooses view types and binds rows, so getItemType and bindItem
        // must test the classes in the same order.
        val delegate = TypeDelegate()
        adapter.setMultiTypeDelegate(delegate)
        adapter.setListener { holder, item -> delegate.bindItem(holder, item) }
        // Paired with unRegisterListener in onDestroy.
        MessageManager.getInstance().registerListener(backGroundListener)
    }

    /**
     * Inner class so its whisper delegate can reach the fragment's adapter and reportWhisper.
     */
    inner class TypeDelegate : MultiTypeDelegate<Any>() {
        private val mVideoMergeDelegate = object : VideoListLayoutDelegate() {

        }

        private val mZfmMergeDelegate = object : ZfmListLayoutDelegate() {

        }

        private val mTopicGuideDelegate = object : TopicGuideLayoutDelegate() {

        }

        private val mAdDelegate = object : AdLayoutDelegate() {

        }

        private val mTopicGuideNewDelegate = object : TopicGuideNewLayoutDelegate() {

        }

        private val mWhisperGuideDelegate = object : WhisperGuideLayoutDelegate() {

        }

        private val mWhisperDelegate = object : WhisperDataLayoutDelegate() {
            override fun notifyDeleted(item: WhisperData) {
                super.notifyDeleted(item)
                // Removes the deleted item from the feed after the base handling runs.
                adapter.remove(item)
            }

            override fun notifyReported(item: WhisperData) {
                super.notifyReported(item)
                reportWhisper(item)
            }
        }

        /**
         * The first matching instanceof check wins, and an item of any other class gets type 0.
         */
        override fun getItemType(o: Any?): Int {
            if (o is TopicGuideData) {
                return mTopicGuideDelegate.getLayoutId()
            } else if (o is WhisperGuideData) {
                return mWhisperGuideDelegate.getLayoutId()
            } else if (o is TopicGuideNewData) {
                return mTopicGuideNewDelegate.getLayoutId()
            } else if (o is WhisperList) {
                return mVideoMergeDelegate.getLayoutId()
            } else if (o is AdvertInfo) {
                return mAdDelegate.getLayoutId()
            } else if (o is ZFmRoomGuide) {
                return mZfmMergeDelegate.getLayoutId()
            } else if (o is WhisperData) {
                return mWhisperDelegate.layoutId
            }
            return 0
        }

        /**
         * Mirrors the order used in getItemType; items of any other class are left unbound.
         */
        fun bindItem(helper: BaseBindingViewHolder, any: Any) {
            if (any is TopicGuideData) {
                mTopicGuideDelegate.bind(helper.mBinding, any)
            } else if (any is WhisperGuideData) {
                mWhisperGuideDelegate.bind(helper.mBinding, any)
            } else if (any is TopicGuideNewData) {
                mTopicGuideNewDelegate.bind(helper.mBinding, any)
            } else if (any is WhisperList) {
                mVideoMergeDelegate.bind(helper.mBinding, any)
            } else if (any is AdvertInfo) {
                mAdDelegate.bind(helper.mBinding, any)
            } else if (any is ZFmRoomGuide) {
                mZfmMergeDelegate.bind(helper.mBinding, any)
            } else if (any is WhisperData) {
                mWhisperDelegate.bind(helper.mBinding, any)
            }
        }
    }


    private fun reportWhisper(whisper: WhisperData) {
        val param = HashMap<String, String>()
        // The whisper id goes to the report screen as a string parameter.
        param["wId"] = whisper.wId.toString()
        // If openReport returns null, nothing is subscribed; the trailing empty lambda is the
        // error consumer, so failures are silently dropped.
        BaseRouter.openReport(requireContext(), param)
            ?.subscribe(
                Consumer { result ->
                    if (result.code != -1) {
                        return@Consumer
                    }
                    BdUtilHelper.showToast(context, getString(R.string.big_image_succ_report))
                    ReportManager.getInstance().addReported(whisper.wId)
                    adapter.remove(whisper)
                }
            ) {}
    }


    override fun onDupSelected() {
        super.onDupSelected()
        // Guards against a reselect that arrives before onCreateView has inflated the binding.
        if (::mBinding.isInitialized) {
            mBinding.list.scrollToPosition(0)
            // Scrolls back to the top first so the reloaded first page is visible.
            logicDelegate?.doRefresh()
        }
    }

    override fun forceRefresh() {
        // Unlike onDupSelected, this passes true and does not scroll.
        logicDelegate?.doRefresh(true)
    }

    fun setSex(sex: Int) {
        if (this.sex != sex) {
            this.sex = sex
            logicDelegate?.doRefresh(true)
        }
    }

    fun notifyAdapterChanged(on: Int) {
        // Redraws every row through the logic delegate's adapter, which is the same instance as
        // adapter.
        logicDelegate?.mAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate before initView, because initView reads mBinding.list.
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_whisper_flow, container, false)
        initView()
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().unRegisterListener(backGroundListener)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            adapter.notifyDataSetChanged()
        }
    }

    override fun onForeground() {
        super.onForeground()
        // StategyManager decides from the stored background time whether the feed is stale enough
        // to reload.
        if (StategyManager.getInstance().shouldRefresh(backgroundTime)) {
            forceRefresh()
        }
        // Cleared so a later foreground without a new background event does not reuse the old
        // time.
        backgroundTime = 0
        // Rows are always rebound on return, even when no reload happens.
        adapter.notifyDataSetChanged()
    }

    // Records the moment the app went to the background, checked again in onForeground.
    private val backGroundListener = object : CustomMessageListener(2007000) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            // Only background transitions set the time; a return to the foreground leaves it for
            // onForeground to read and clear.
            if ((responsedMessage as ActivityStateMessage).data.mIsBackground) {
                backgroundTime = System.currentTimeMillis()
            }
        }
    }

    companion object {
        fun newInstance() = WhisperFlowFragment()
    }
}
