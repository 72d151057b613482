/*
 * Shows the live rooms the user follows, as a two-column grid or a vertical list, and loads pages
 * through a RecyclerLogicDelegate that calls LiveService. The "type" argument picks the endpoint:
 * 5 uses the zfm follow calls, and any other value uses the plain follow calls. After each
 * refresh, the empty-state tip and buttons are shown or hidden based on the returned page and
 * login state. A refresh starts when the uid LiveData emits, when the retry button is pressed,
 * when refreshData or refreshIfAllowed is called, or on resume after a long pause. onCreate must
 * read the type and onCreateView must build the service and binding before initView wires the
 * delegate.
 */
package cn.peldarel.baobao.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.RoomList
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.AppConfig
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.databinding.LiveFollowLayoutBinding
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class LiveFollowFragment : BaseFragment() {
    /**
     * Read from the "type" argument. A value of 5 selects the zfm endpoints and skips selecting
     * the parent tab. The value is also sent as the flag of event 6001.
     */
    private var fragmentType: Int = 0
    lateinit var binding: LiveFollowLayoutBinding
    private val adapter = CommonRecyclerViewAdapter<RoomData>()
    /**
     * Set when the fragment is constructed, so a first onResume measures time since creation
     * rather than since a pause.
     */
    private var lastPauseTime: Long = System.currentTimeMillis()
    lateinit var service: LiveService

    private fun initView() {
        val delegate = CommonMultiTypeDelegate<RoomData>()
        // App flag 1 gives a two-column grid with the mid layout. Any other flag gives a vertical
        // list.
        if (AppConfig.getAppFlag() == 1) {
            binding.recyclerList.layoutManager = GridLayoutManager(context, 2)
            delegate.registViewType(RoomData::class.java, R.layout.live_mid_view_layout)
        } else {
            binding.recyclerList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            delegate.registViewType(RoomData::class.java, R.layout.live_view_layout)
        }
        refreshDelegate = object : RecyclerLogicDelegate<RoomData>(binding.recyclerList, adapter) {
            private fun onPageLoaded(fragment: LiveFollowFragment, wapper: IPageWapper<out RoomData>) {
                // True when there is no page data or its room list is empty. The cast assumes
                // pageData is a RoomList.
                val availableLiveList = wapper.pageData() == null || (wapper.pageData() as RoomList).room.size == 0
                // True only when the config's bolZhibo is 1. A missing config counts as 0, which
                // gives false.
                binding.available = (StategyManager.getInstance().conf?.bolZhibo ?: 0) == 1
                binding.showLayout = availableLiveList
                binding.tipView.visibility = if (availableLiveList && binding.available == true) View.VISIBLE else View.GONE
                // Shown only for an empty result while logged out. For example, empty and logged
                // in hides it.
                binding.gotoPopularButton.visibility = if (availableLiveList && !BBAccount.instance.hasLogin) View.VISIBLE else View.GONE
                binding.liveUnavailable.gotoPopularButton.visibility = View.VISIBLE
                updateEmptyView()
            }

            // Runs after each refresh finishes and recomputes the empty-state views from that
            // page.
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out RoomData>>? = Consumer {
                onPageLoaded(this@LiveFollowFragment, it)
            }

            override fun loadMore(page: IPage<out RoomData>): Observable<out IPageWapper<out RoomData>>? {
                val map = HashMap<String, String>()
                // Both the page key and value must be non-null, or the !! throws.
                map[page.pageKey!!] = page.pageValue!!
                return if (fragmentType == 5) service.zfmFollow(map) else service.zFollow(map)
            }

            override fun refresh(): Observable<out IPageWapper<out RoomData>>? {
                return if (fragmentType == 5) {
                    service.zfmFollow()
                } else {
                    (parentFragment as? LiveFragment)?.selectTab(0)
                    service.zFollow()
                }
            }
        }

        adapter.setMultiTypeDelegate(delegate)
        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position)
            LiveRouter.gotoLivingRoom(requireActivity(), data as RoomData, from = 2)
        }
        // Posts event 6001 on the default EventBus with this fragment's type as the flag.
        RxView.clicks(binding.gotoPopularButton).subscribe {
            val eventBus = EventBusMessage(6001)
            eventBus.flag = fragmentType
            EventBus.getDefault().post(eventBus)
        }

        // a logout clears the uid to null
        BBAccount.instance.newUidLiveData.observe(viewLifecycleOwner) { _: String? ->
            refreshData()
        }

        // Hides its own button before reloading. onPageLoaded makes it visible again when the
        // refresh completes.
        RxView.clicks(binding.liveUnavailable.gotoPopularButton).subscribe {
            binding.liveUnavailable.gotoPopularButton.visibility = View.GONE
            refreshData()
        }
    }

    /**
     * Null until initView runs, so refresh calls made before onCreateView do nothing.
     */
    private var refreshDelegate: RecyclerLogicDelegate<RoomData>? = null

    private fun updateEmptyView() {
        // Guards calls from refreshData that may come before the binding exists or after the
        // fragment is detached.
        if (!this::binding.isInitialized || !isAdded) return
        binding.tipView.text = if (!BBAccount.instance.hasLogin) {
            requireContext().resources.getString(R.string.live_none_for_unlogined)
        } else {
            requireContext().getString(R.string.live_no_live_followed)
        }
    }

    override fun refreshIfAllowed() {
        // Skips the forced refresh whenever ensureLoggedInContext returns true.
        if (ProfileRouter.ensureLoggedInContext(requireContext())) return
        refreshDelegate?.doRefresh(true)
    }

    override fun refreshData() {
        refreshDelegate?.doRefresh(false)
        // Sets the tip text right away. onPageLoaded sets it again once the load finishes.
        updateEmptyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            fragmentType = requireArguments().getInt("type")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created before initView because the delegate's refresh and loadMore call it.
        service = RetrofitClient.retrofit.create(LiveService::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.live_follow_layout, container, false)
        initView()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // reload when the page has been paused for five minutes or more
        if (System.currentTimeMillis() - lastPauseTime >= 5 * 60 * 1000 && BBAccount.instance.hasLogin) {
            // Needs both the 300000 ms gap and a login. For example, resuming 299999 ms after a
            // pause does not reload.
            refreshDelegate?.doRefresh(true)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): LiveFollowFragment {
            // Stores the type under "type", which onCreate reads. A fragment built without
            // arguments keeps type 0.
            return LiveFollowFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
