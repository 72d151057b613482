/*
 * Shows a follow feed in a RecyclerView, loading the first page and later pages from SongService
 * through a RecyclerLogicDelegate, and binding WhisperData rows with a WhisperDataLayoutDelegate.
 * A FindItemRecyclerViewWrapper is attached to the list, with this fragment passed to it twice and
 * the adapter once. In this fragment, r decides which visible row qualifies and k measures how
 * much of a row is still in view. Resume, pause and tab selection toggle isShowing, which r checks
 * first. A message listener registered in initView and removed in onDestroy records when the app
 * went to the background, and onSelected uses that time to decide whether to refresh.
 */
package cn.peldarel.baobao.song

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.message.ActivityStateMessage
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.FragmentHomeFollowBinding
import cn.peldarel.baobao.home.ReportManager
import cn.peldarel.baobao.provider.ILiveService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.baobao.whisper.WhisperDataLayoutDelegate
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.data.ActivityStateData
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.lzp.floatitemlistwrapper.FindItemFilter
import com.lzp.floatitemlistwrapper.OnFindItemListener
import com.lzp.floatitemlistwrapper.recycler.FindItemRecyclerViewWrapper

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class HomeSongFollowFragment : BaseFragment(), FindItemFilter, OnFindItemListener {

    internal val adapter = CommonRecyclerViewAdapter<Any>()
    internal lateinit var mDelegate: RecyclerLogicDelegate<Any>
    internal lateinit var wrapper: FindItemRecyclerViewWrapper

    /**
     * Built once per fragment instance from the shared Retrofit client; both refresh and loadMore
     * go through it.
     */
    internal val songService: SongService = RetrofitClient.retrofit.create(SongService::class.java)

    /**
     * True only between onResume or onSelected and the next onPause or onUnSelected; r returns
     * false while it is unset.
     */
    private var isShowing: Boolean = false
    /**
     * Starts true, so the first onResume rebinds the whole adapter once; later resumes leave the
     * adapter alone.
     */
    private var needsNotify = true
    private val liveService =
        ARouter.getInstance().navigation(ILiveService::class.java)
    /**
     * When true, onUnSelected skips wrapper.m() for that one deselection, because the flag is
     * cleared right after.
     */
    private var suppressRefresh = false

    private lateinit var mBinding: FragmentHomeFollowBinding

    var refreshListener: OnStartRefreshListener? = null
    /**
     * Wall-clock millis of the last background message, or 0; onSelected passes it to
     * StategyManager.shouldRefresh and then resets it to 0.
     */
    internal var lastBackgroundTime: Long = 0

    companion object {
        fun newInstance(): HomeSongFollowFragment {
            val fragment = HomeSongFollowFragment()
            return fragment
        }
    }

    /**
     * Called with tab index 0 each time the delegate starts a refresh.
     */
    interface OnStartRefreshListener {
        fun onStartRefresh(tabIdx: Int)
    }

    private fun initView() {
        val activity = requireActivity()
        val layoutManager = LinearLayoutManager(activity)
        val recyclerView = mBinding.list
        recyclerView.setLayoutManager(layoutManager)
        // The initial refresh spinner is off; the delegate drives paging by calling refresh and
        // loadMore below.
        mDelegate = object : RecyclerLogicDelegate<Any>(recyclerView, adapter, mShowInitRefreshing = false) {
            // After a refresh completes, wrapper.n() is called only if rows exist and this tab is
            // selected.
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out Any>> =
                Consumer<IPageWapper<out Any>> {
                    val list = mAdapter.getData()

                    if (list.isEmpty() == false) {
                        if (isFragmentSelected()) {
                            wrapper.n()
                        }
                    }
                }

            override fun loadMore(page: IPage<out Any>): Observable<out IPageWapper<out Any>> {
                // Sends the page cursor as a one-entry query map, with empty strings for a null
                // key or value, e.g. pageKey null and pageValue "20" gives {"": "20"}.
                val map = hashMapOf(
                    Pair(page.pageKey ?: "", page.pageValue ?: "")
                )
                return songService.getFollowList(map)
            }

            override fun refresh(): Observable<out IPageWapper<out Any>> {
                // The listener is told before the request is built, and getFollowList is called
                // without the page map.
                refreshListener?.onStartRefresh(0)
                return songService.getFollowList()
            }

        }

        // One TypeDelegate both maps items to view types and binds them, so the convert callback
        // below routes through the same instance.
        val delegate = TypeDelegate()
        adapter.setMultiTypeDelegate(delegate)


        adapter.setListener(object : CommonRecyclerViewAdapter.OnConvertItemListener<Any> {
            override fun convertItem(holder: BaseBindingViewHolder, item: Any) {
                delegate.convert(holder, item)
            }
        })
        // u is called with false here and in onUnSelected, and with true only in onSelected.
        wrapper = FindItemRecyclerViewWrapper(recyclerView)
        wrapper.v(this)
        wrapper.w(this)
        wrapper.u(false)
        wrapper.t(adapter)


        MessageManager.getInstance().registerListener(backGroundListener)
    }

    internal fun reportWhisper(data: WhisperData) {
        val map = hashMapOf<String,String>()
        // The report screen receives only the whisper id, as a string under the key wId.
        map.put("wId", data.wId.toString())
        BaseRouter.openReport(requireActivity(), map)?.subscribe(Consumer<BBResult<Any>> { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                BdUtilHelper.showToast(getContext(),
                    getString(R.string.ac_my_pay_success))
                ReportManager.getInstance().addReported(data.wId)
                adapter.remove(data)
            }
        }, Consumer<Throwable> { })
    }

    override fun onDupSelected() {
        super.onDupSelected()
        // The tab can be re-tapped before onCreateView has built the delegate, and this check
        // avoids a lateinit exception; once it is built, the list jumps to the top and reloads.
        if (this::mDelegate.isInitialized) {
            mBinding.list.scrollToPosition(0)
            mDelegate.doRefresh()
        }

    }

    override fun onRefresh() {
        // Forces a refresh through the delegate, so initView must already have run.
        mDelegate.doRefresh(true)
    }

    override fun k(view: View?) {
        if (view == null) {
            return
        }
        // less than 3/5 of the item is still inside the list
        val threshold = view!!.getHeight() * 3 / 5
        var delta = 0

        // Example: list height 1000 and row height 200 give a threshold of 120; a row whose top is
        // below 880 gives delta > 0 and triggers wrapper.m().
        delta = view!!.getTop() - (mBinding.list.getHeight() - threshold)
        if (delta > 0) {
            wrapper.m()
        } else {
            // Otherwise the upper edge is tested: bottom 100 with threshold 120 gives delta -20,
            // so a row mostly scrolled off the top also triggers wrapper.m().
            delta = view!!.getBottom() - threshold
            if (delta < 0) {
                wrapper.m()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_follow, container, false
        )
        initView()
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().unRegisterListener(backGroundListener)
    }

    override fun onPause() {
        super.onPause()
        isShowing = false
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
        if (needsNotify) {
            needsNotify = false
            adapter.notifyDataSetChanged()
        }
    }

    override fun onUnSelected() {
        super.onUnSelected()
        isShowing = false
        if (!suppressRefresh) {
            wrapper.m()
        }
        suppressRefresh = false
        wrapper.u(false)
        // Cancels a refreshRunnable still pending from onSelected, so wrapper.n() does not run
        // after the tab is left.
        mBinding.list.removeCallbacks(refreshRunnable)
    }

    /**
     * Returns true only if the tab is showing, no live session is active, the position maps past
     * the headers into the data list, the item is a WhisperData with wType 7, and its bottom is at
     * least 3/5 of its height, e.g. a row of height 200 needs a bottom of at least 120.
     */
    override fun r(view: View, position: Int): Boolean {
        Log.e("dev", "isShowing: " + isShowing);
        if (!isShowing) {
            return false
        }

        if (this.liveService.isInLive()) {
            return false
        }

        if (position < adapter.getHeaderLayoutCount()) {
            return false
        }

        if (adapter.getData().isEmpty()
        ) {

            return false
        }

        // Rejects positions past the data, e.g. with 1 header and 5 items, position 6 maps to
        // index 5 and returns false.
        if (position - adapter.getHeaderLayoutCount() >= adapter.getData().size) {
            return false
        }

        val data = adapter.getData().get(position - adapter.getHeaderLayoutCount())
        if (data !is WhisperData) {
            return false
        }

        if (data.wType != 7) {
            return false
        }

        val threshold = view.getHeight() * 3 / 5
        var delta = 0

        delta = view.getBottom() - threshold
        if (delta < 0) {
            return false
        }

        return true
    }

    override fun t(convertView: View?, child: View?, position: Int) {
        if (this.liveService.isInLive()) {
        }
    }

    override fun onSelected() {
        super.onSelected()
        // StategyManager decides from the recorded background time whether to reload; the time is
        // cleared in both cases.
        if (StategyManager.instance.shouldRefresh(lastBackgroundTime)) {
            onRefresh()
        }
        lastBackgroundTime = 0
        isShowing = true
        // Rebinds every row, then runs refreshRunnable after 300 ms unless onUnSelected cancels it
        // first.
        adapter.notifyDataSetChanged()
        wrapper.u(true)
        mBinding.list.postDelayed(refreshRunnable, 300)
    }

    override fun F(view: View?, child: View?) {
    }

    override fun G(view: View?) {
    }

    private val refreshRunnable = object : Runnable {
        override fun run() {
            wrapper.n()

        }

    }

    override fun l(convertView: View?) {
    }

    /**
     * Listens for message id 2007000 and casts it to ActivityStateMessage carrying
     * ActivityStateData; only a move to the background is recorded, so coming back to the
     * foreground leaves the timestamp in place.
     */
    private val backGroundListener = object : CustomMessageListener(2007000) {
        override fun onMessage(message: CustomResponsedMessage<*>) {
            val msg = message as ActivityStateMessage
            if ((msg.data as ActivityStateData).mIsBackground) {
                lastBackgroundTime = System.currentTimeMillis()
            }
        }
    }

    inner class TypeDelegate : MultiTypeDelegate<Any>() {
        /**
         * Row actions come back here: a delete removes the item from the adapter, and a report
         * goes through reportWhisper.
         */
        private val mWhisperDelegate = object : WhisperDataLayoutDelegate() {

            override fun notifyDeleted(item: WhisperData) {
                super.notifyDeleted(item)
                adapter.remove(item)
            }

            override fun notifyReported(item: WhisperData) {
                super.notifyReported(item)
                reportWhisper(item)
            }
        }

        /**
         * WhisperData gets the delegate's layout id as its view type; any other item gets type 0,
         * and convert binds nothing for it.
         */
        override fun getItemType(t: Any?): Int {
            if (t is WhisperData) {
                return mWhisperDelegate.layoutId
            }
            return 0
        }

        fun convert(holder: BaseBindingViewHolder, obj: Any) {
            if (obj is WhisperData ) {
                mWhisperDelegate.bind(holder.mBinding, obj)
            }
        }
    }
}
