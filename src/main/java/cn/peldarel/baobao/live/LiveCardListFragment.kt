/*
 * Base screen that shows a grid of rooms and leaves fetching to subclasses through fetchFirstPage
 * and fetchPage. onCreateView inflates the binding, and onViewCreated then builds the
 * RecyclerLogicDelegate. That delegate's refresh and loadMore call the two fetchers. A finished
 * refresh stores the returned LiveCityData and updates the empty state, while a finished load-more
 * calls the onDataLoaded hook. A listener on app background and foreground state refreshes the
 * list after a long absence. Retry and scroll-to-top actions also start refreshes.
 */
package cn.peldarel.baobao.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.LiveCityData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.RoomList
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.live.databinding.LiveCardListLayoutBinding
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.devlib.data.ActivityStateData
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.HashMap

abstract class LiveCardListFragment : BaseFragment() {
  /**
   * Set in onCreateView, and reading it before that throws.
   */
  lateinit var binding: LiveCardListLayoutBinding
  /**
   * Null until onViewCreated builds it, which is why other methods use safe calls on it.
   */
  var logicDelegate: RecyclerLogicDelegate<RoomData>? = null
    private set
  protected var cityData: LiveCityData? = null
  /** Source type passed to the router when opening a room. */
  var sourceType: Int = 0
  val adapter = CommonRecyclerViewAdapter<RoomData>()
  val multiTypeDelegate = CommonMultiTypeDelegate<RoomData>()
  val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
  /**
   * Set at construction and moved only when the app goes to the background. The foreground check
   * measures from this time.
   */
  protected var lastRefreshTime = System.currentTimeMillis()

  abstract fun fetchFirstPage(): Observable<LiveCityData>

  abstract fun fetchPage(params: HashMap<String, String>): Observable<LiveCityData>

  open fun initView() {}

  open fun onDataLoaded() {}

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate<LiveCardListLayoutBinding>(inflater, R.layout.live_card_list_layout, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    registerListener(mActivityStateListener)

    initView()

    logicDelegate = object : RecyclerLogicDelegate<RoomData>(binding.recylerview, adapter) {

      override var mRefreshDoneConsumer: Consumer<in IPageWapper<out RoomData>>? =
        Consumer<IPageWapper<out RoomData>> { wapper -> onRefreshDone(wapper) }

      override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<out RoomData>>? =
        Consumer<IPageWapper<out RoomData>> { wapper -> onLoadMoreDone(wapper) }

      // On error the previous cityData and empty state are kept. The cast holds because refresh
      // only returns the LiveCityData from fetchFirstPage.
      private fun onRefreshDone(wapper: IPageWapper<out RoomData>) {
        if (wapper.hasError) {
          return
        }
        val cityData = wapper as LiveCityData
        this@LiveCardListFragment.cityData = cityData
        updateEmptyState()
      }

      private fun onLoadMoreDone(wapper: IPageWapper<out RoomData>) {
        onDataLoaded()
      }

      // Sends the previous page's paging key and value as the only request parameter. Both must be
      // non-null, or this throws.
      override fun loadMore(page: IPage<out RoomData>): Observable<out IPageWapper<out RoomData>> {
        val params = HashMap<String, String>()
        params.put(page.pageKey!!, page.pageValue!!)
        return fetchPage(params)
      }

      override fun refresh(): Observable<out IPageWapper<out RoomData>> {
        return fetchFirstPage()
      }

    }

    // Must run after the delegate is assigned, because the click listener below is attached to its
    // adapter.
    logicDelegate!!.setup(multiTypeDelegate)
    logicDelegate!!.mAdapter.setOnItemClickListener { adp, view1, position ->
      onItemClick(adp, view1, position)
    }

    RxView.clicks(binding.liveUnavailable.retryView)
      .subscribe { onRetryClick(it) }
  }

  private val mActivityStateListener = object : CustomMessageListener(2007000) {
    override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
      val mState = responsedMessage.data as ActivityStateData
      if (mState.mIsBackground) {
        lastRefreshTime = System.currentTimeMillis()
      } else {
        // Refresh when coming back after at least two minutes in the background
        val diff = System.currentTimeMillis() - lastRefreshTime
        // 2 * 60 * 1000 is 120000 ms. Returning after 90 seconds gives a diff of 90000, so nothing
        // happens, while returning after 3 minutes forces a refresh.
        if (diff >= 2 * 60 * 1000) {
          logicDelegate?.doRefresh(true)
        }
      }
    }
  }

  private fun onItemClick(adp: BaseQuickAdapter<*, *>, view1: View, position: Int) {
    // Null items are ignored, and sourceType is passed as the from argument.
    val data = adp.getItem(position) as RoomData?
    if (data != null) {
      LiveRouter.gotoLivingRoom(requireActivity(), data, from = sourceType)
    }
  }

  private fun onRetryClick(v: Any?) {
    // Hides the retry view and forces a refresh. updateEmptyState shows the view again only after
    // a refresh without error.
    binding.liveUnavailable.retryView.visibility = View.GONE
    logicDelegate?.doRefresh(true)
  }

  override fun scrollToTop() {
    // Assumes the list uses a GridLayoutManager. When the first item is already visible, the call
    // refreshes instead of scrolling.
    val layoutManager = binding.recylerview.layoutManager as GridLayoutManager
    if (layoutManager.findFirstVisibleItemPosition() == 0) {
      logicDelegate?.doRefresh()
    } else {
      binding.recylerview.scrollToPosition(0)
    }
  }

  open fun updateEmptyState() {
    // The list counts as empty when there is no data, no page data, or a room list of size 0. The
    // retry view is made visible in every case.
    if (cityData == null || cityData!!.pageData() == null) {
      binding.showEmpty = true
    } else {
      val pagedata = cityData!!.pageData() as RoomList
      binding.showEmpty = pagedata.room.size == 0
    }
    binding.liveUnavailable.retryView.visibility = View.VISIBLE
  }
}
