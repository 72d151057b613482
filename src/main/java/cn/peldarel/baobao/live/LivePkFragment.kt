/*
 * Shows a one-column list of PK rooms that loads page by page through a RecyclerLogicDelegate,
 * with a two-column grid of other rooms attached as the list's footer. A refresh asks the service
 * for the first page, and loadMore sends the previous page's key and value as its only query
 * entry. Each successful refresh stores the result as PkListData, sets the empty state and hands
 * the other rooms to the footer grid. onPause records the time, and onResume refreshes when two
 * minutes or more have passed, but only once onViewCreated has built mDelegate.
 */
package cn.peldarel.baobao.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.data.PkListData
import cn.peldarel.baobao.live.data.PkRoom
import cn.peldarel.baobao.live.databinding.LiveMultiPklistBinding
import cn.peldarel.baobao.live.databinding.LivePkLayoutBinding
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class LivePkFragment : BaseFragment() {

    lateinit var mBinding: LivePkLayoutBinding
    lateinit var mMultiPkBinding: LiveMultiPklistBinding
    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    override fun scrollOrRefresh() {
        // The cast assumes the GridLayoutManager set in onViewCreated; when the top item is
        // already visible a refresh runs, otherwise the list only scrolls back to the top.
        if ((mBinding.recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == 0) {
            mDelegate.doRefresh()
        } else {
            mBinding.recyclerView.scrollToPosition(0)
        }
    }

    lateinit var mDelegate: RecyclerLogicDelegate<PkRoom>

    private var pkListData: PkListData? = null

    /**
     * Starts at construction time, so the first onResume sees a gap near zero and does not
     * refresh.
     */
    private var lastPauseTime = System.currentTimeMillis()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.live_pk_layout, container, false)
        // Inflated with no parent because its root becomes the footer of the PK list adapter
        // further down.
        mMultiPkBinding = DataBindingUtil.inflate(inflater, R.layout.live_multi_pklist, null, false)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // reload the list after the page has been paused for two minutes or more
        if (System.currentTimeMillis() - lastPauseTime >= 2 * 60 * 1000) {
            // doRefresh is only called once onViewCreated has assigned mDelegate.
            if (this::mDelegate.isInitialized) {
                mDelegate.doRefresh(false)
            }
        }

        // A null conf makes the comparison false, so the flag is only true when bolZhibo equals 1.
        mBinding.setIsRefreshing(StategyManager.getInstance().conf?.bolZhibo == 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMultiPkBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        val space = resources.getDimensionPixelOffset(R.dimen.default_gap_10)
        mMultiPkBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration.newBuilder()
                .spacing(space)
                .includeEdge(false)
                .build()
        )
        val multiDelegate = CommonMultiTypeDelegate<RoomData>()
        multiDelegate.registViewType(RoomData::class.java, R.layout.live_home_room_item)
        val multiAdapter = CommonRecyclerViewAdapter<RoomData>()
        multiAdapter.setMultiTypeDelegate(multiDelegate)
        multiAdapter.setOnItemClickListener { _, _, i ->
            val roomData = multiAdapter.getItem(i)
            // A null item at the tapped position opens nothing.
            if (roomData != null) {
                LiveRouter.gotoLivingRoom(requireActivity(), roomData, from = 0)
            }
        }
        mMultiPkBinding.recyclerView.adapter = multiAdapter

        multiAdapter.setOnItemClickListener { adapter, view, position ->
            val roomData = adapter.getItem(position) as RoomData
            LiveRouter.gotoLivingRoom(requireActivity(), roomData, from = 0)
        }

        mBinding.titleView.text = resources.getText(R.string.no_data_tip)

        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        mBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration.newBuilder()
                .spacing(space)
                .includeEdge(false)
                .build()
        )
        mDelegate =
            object : RecyclerLogicDelegate<PkRoom>(mBinding.recyclerView) {
                override fun refresh(): Observable<out IPageWapper<out PkRoom>> {
                    return liveService.zPklist()
                }

                override fun loadMore(page: IPage<out PkRoom>): Observable<out IPageWapper<out PkRoom>> {
                    val map = HashMap<String, String>()
                    // If the page reports key K and value V, the request carries the single entry
                    // K=V; a null key or value throws here.
                    map[page.pageKey!!] = page.pageValue!!
                    return liveService.zPklist(map)
                }

                override var mRefreshDoneConsumer: Consumer<in IPageWapper<out PkRoom>>? =
                    Consumer {
                        // An error result leaves the previous pkListData, empty flag and footer
                        // rooms as they were.
                        if (it.hasError) {
                            return@Consumer
                        } else {
                            // Assumes every refresh result from zPklist is a PkListData; any other
                            // type throws a ClassCastException.
                            this@LivePkFragment.pkListData = it as PkListData
                            // Empty only when both lists are null or empty, so zero PK rooms with
                            // three other rooms still counts as not empty.
                            mBinding.setIsEmpty(this@LivePkFragment.pkListData?.pkRoomList?.pkRoom.isNullOrEmpty() &&
                                    this@LivePkFragment.pkListData?.otherPkRooms.isNullOrEmpty())
                            multiAdapter.setNewData(this@LivePkFragment.pkListData?.otherPkRooms)
                        }
                    }

            }
        val multiTypeDelegate = CommonMultiTypeDelegate<PkRoom>()
        multiTypeDelegate.registViewType(PkRoom::class.java, R.layout.live_pk_item)
        mDelegate.setup(multiTypeDelegate)
        // Child clicks are only reported for the left and right item views registered here.
        mDelegate.mAdapter.addClickableViewId(R.id.right_item)
        mDelegate.mAdapter.addClickableViewId(R.id.left_item)
        mDelegate.mAdapter.setOnItemChildClickListener { adapter, view, i ->
            DataBindingUtil.bind<ViewDataBinding>(view)!!
            val pkRoom = adapter.getItem(i) as PkRoom?
            if (pkRoom != null) {
                LiveRouter.gotoLivingRoom(
                    requireActivity(),
                    if (view.id == R.id.left_item) pkRoom.leftZroom else pkRoom.rightZroom,
                    from = 0
                )
            }
        }
        // Runs after setup, because mAdapter is only usable once setup has run.
        mDelegate.mAdapter.addFooterView(mMultiPkBinding.root)

    }

    companion object {
        @JvmStatic
        fun newInstance(): LivePkFragment {
            return LivePkFragment()
        }
    }
}
