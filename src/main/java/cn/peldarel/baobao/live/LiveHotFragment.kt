/*
 * Shows a two-column grid of hot live rooms with an ad banner as a list header, loading first and
 * later pages from LiveService through a RecyclerLogicDelegate. Each successful refresh stores the
 * response in cityData, then updates the tip text, may schedule a one-time guide mask, and
 * rebuilds the banner from cityData. lastPauseTime is shared by tab-visibility changes and app
 * background/foreground messages, so either kind of return after 12 seconds away triggers a
 * refresh. guidePending links the guide scheduling to a one-off scroll done in updateBanner.
 */
package cn.peldarel.baobao.live

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.mainentrance.MainEntrance
import cn.peldarel.adk.data.LiveCityData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.adp.framework.message.ResponsedMessage
import cn.peldarel.baobao.live.databinding.LiveHotLayoutBinding
import cn.peldarel.baobao.live.view.CommonMaskView
import cn.peldarel.baobao.live.widget.BannerView
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.data.ActivityStateData
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class LiveHotFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(it: Int) :LiveHotFragment {
            val fragment = LiveHotFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", it)
            }
            return fragment
        }
    }

    private var fragmentActivity : FragmentActivity? = null

    lateinit var binding : LiveHotLayoutBinding

    lateinit var delegate : RecyclerLogicDelegate<RoomData>
    lateinit var bannerView : BannerView

    /**
     * Created when the fragment is constructed, so it exists before any view callback runs.
     */
    val service: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    private var maskView: CommonMaskView? = null

    /**
     * Set when the guide is scheduled and cleared by updateBanner after it queues its scroll.
     */
    private var guidePending = false
    private var guideShown = false

    private var cityData :LiveCityData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        registerListener(activityStateListener)
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.live_hot_layout, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentActivity = activity
        bannerView = BannerView(context!!)

        binding.recylerview.layoutManager = GridLayoutManager(context, 2)
        val margin = resources.getDimensionPixelOffset(R.dimen.default_gap_10)
        // includeEdge(false) puts the gap only between cells, not along the grid's outer edges.
        binding.recylerview.addItemDecoration(GridSpacingItemDecoration.newBuilder()
                .spacing(margin)
                .includeEdge(false).build())

        delegate = object : RecyclerLogicDelegate<RoomData>(binding.recylerview) {
            override fun refresh(): Observable<out IPageWapper<out RoomData>>? {
                return service.getHotRoomList()
            }

            // The page's single key/value pair becomes the only request parameter, e.g. key k and
            // value v give the map {k=v}.
            override fun loadMore(page: IPage<out RoomData>): Observable<out IPageWapper<out RoomData>>? {
                val param = HashMap<String, String>()
                param[page.pageKey!!] = page.pageValue!!
                return service.getHotRoomListMore(param)
            }

            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out RoomData>> ?= Consumer { result ->
                if (result.hasError) {
                    return@Consumer
                }

                // The cast throws ClassCastException if the response is any other IPageWapper
                // type.
                cityData = result as LiveCityData
                // With the live switch off the unavailable tip stays shown; otherwise an empty room
                // list shows the tip.
                if (StategyManager.sharedInstance().getSysextConfig()?.bolZhibo == 0) {
                    updateTipVisibility(true)
                } else {
                    binding.textTip.visibility = if (cityData!!.roomList.roomNum == 0) View.VISIBLE else View.GONE
                }
                // Must come after cityData is assigned, because updateBanner dereferences it.
                showGuideIfNeeded()
            }

        }

        val delegByAdapter = CommonMultiTypeDelegate<Any>()
        // Only RoomData items have a registered layout.
        delegByAdapter.registerItemType(RoomData::class.java, R.layout.live_hot_item)
        delegate.setup(delegByAdapter)

        // The banner starts as a header; updateBanner removes it when the response has no ads.
        delegate.mAdapter.addHeaderView(bannerView)

        delegate.mAdapter
                .onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val room = adapter.getItem(position) as RoomData?
            if (room != null) {

                LiveRouter.enterRoom(fragmentActivity!!, room, 1)

            }
        }

    }

    /**
     * A reselect at the top reloads; otherwise it only jumps back, e.g. first visible position 5
     * just scrolls to 0.
     */
    override fun onTabReselected() {
        val layoutManager = binding.recylerview.layoutManager as GridLayoutManager
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            delegate.doRefresh()
        } else {
            binding.recylerview.scrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        val userData = StategyManager.sharedInstance().getSysextConfig()
        // The tip is forced off whenever the switch is on, even for an empty list, until the next
        // refresh sets it again.
        if(userData!!.bolZhibo == 0){
            updateTipVisibility(true)
        }else{
            updateTipVisibility(false)
        }
    }

    /**
     * Hiding leaves the text as it was; only showing sets it to the unavailable string.
     */
    fun updateTipVisibility(bolShow: Boolean) {
        if (bolShow) {
            binding.textTip.visibility = View.VISIBLE
            binding.textTip.text = getString(R.string.live_unavailable)
        } else {
            binding.textTip.visibility = View.GONE
        }
    }

    fun showGuideIfNeeded() {


        // Re-read on every refresh, so once saved as true the guide is never scheduled again.
        guideShown = SharedPreferenceHelper.getBoolean("live_guide", false)
        if (!guideShown && MainEntrance.entranceFlag == 0) {
            guidePending = true
            // The flag is saved only inside this delayed block, so if it never runs the guide is
            // scheduled again on the next refresh.
            binding.recylerview.postDelayed({
                if (maskView == null) {
                    maskView = CommonMaskView(fragmentActivity!!)
                }
                maskView!!.showMask(fragmentActivity!!, binding.root, R.id.live_view)
                maskView = maskView!!.showMask(fragmentActivity!!, binding.root, R.id.live_view)
                guideShown = true
                SharedPreferenceHelper.saveBoolean("live_guide", guideShown)
            }, 1000)
        }
        // Runs after every successful refresh, whether or not a guide was scheduled.
        updateBanner()
    }

    /**
     * Starts at construction time, so becoming visible within 12 seconds of creation does not
     * refresh.
     */
    private var lastPauseTime = System.currentTimeMillis()

    /**
     * 重新可见且距上次隐藏超过12秒时刷新列表
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            lastPauseTime = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - lastPauseTime >= 12 * 1000) {
            delegate!!.doRefresh(false)
        }
    }

    /**
     * 接收App切换前后台消息，可以监听整个APP在前后台切换的变动
     */
    private val activityStateListener: CustomMessageListener = object : CustomMessageListener(2007000) {
        override fun onMessage(responsedMessage: ResponsedMessage?) {
            onActivityState(responsedMessage as CustomResponsedMessage<*>)
        }

        private fun onActivityState(responsedMessage: CustomResponsedMessage<*>){
            val activityStateData = responsedMessage.data as ActivityStateData
            if (activityStateData.mIsBackground) {
                lastPauseTime = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - lastPauseTime >= 12 * 1000) {
                delegate!!.doRefresh(false)
            }
        }
    }

    fun updateBanner() {
        // With no ads it returns early, so a pending guide scroll waits until a refresh that has
        // ads.
        if (cityData!!.adList == null || cityData!!.adList!!.num == 0) {
            delegate.mAdapter.removeHeaderView(bannerView)
            return
        }

        // A null parent means the banner was removed earlier, so it is added again.
        if (bannerView.parent == null) {
            delegate.mAdapter.addHeaderView(bannerView.rootView)
        }
        if (guidePending) {
            guidePending = false
            // Position 2 is an adapter position and counts the header.
            binding.recylerview.postDelayed({
                binding.recylerview.requestFocusFromTouch()
                binding.recylerview.layoutManager!!
                        .scrollToPosition(2)
            }, 50)
        }

        bannerView.setData(cityData!!.adList!!)
    }
}
