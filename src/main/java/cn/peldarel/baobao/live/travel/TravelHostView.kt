/*
 * Displays the reward host list of a TravelVisa as a four-column grid, with one item_travel_host
 * cell per RoomData. setData replaces the whole adapter content. Two click paths are handled. A
 * tap on a cell's portrait or animation child either asks the app, through EventBus, to switch
 * rooms or opens the host's profile. A tap on the cell itself enters the host's room when they are
 * live, and otherwise opens their profile.
 */
package cn.peldarel.baobao.live.travel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class TravelHostView(context: Context, attrs: AttributeSet?): CommonRecyclerView(context, attrs) {
    /**
     * Assigned in init and set as this RecyclerView's adapter, so setData and both click listeners
     * all act on the same instance.
     */
    var mAdapter : CommonRecyclerViewAdapter<RoomData>
    lateinit var mViewModel: TravelViewModel

    /**
     * Holds the last visa passed to setData, but only its rewardHostList reaches the grid.
     */
    var mData: TravelVisa? = null

    init {
        // Cell spacing comes from default_gap_30, and includeEdge(false) is passed so the spacing
        // is configured without the outer edges.
        addItemDecoration(
            GridSpacingItemDecoration.builder().spacing(context.resources.getDimensionPixelOffset(R.dimen.default_gap_30)).includeEdge(false).build()
        )
        layoutManager = GridLayoutManager(context, 4)

        val multiTypeDelegate = CommonMultiTypeDelegate<RoomData>()
        // RoomData is the only registered type, so every row inflates item_travel_host.
        multiTypeDelegate.registViewType(RoomData::class.java, R.layout.item_travel_host)
        mAdapter = CommonRecyclerViewAdapter<RoomData>()
        mAdapter.setMultiTypeDelegate(multiTypeDelegate)
        adapter = mAdapter
        // These two ids are the ones the child-click listener below switches on; no other child id
        // leads anywhere.
        mAdapter.addClickableViewId(R.id.zhibo_svga)
        mAdapter.addClickableViewId(R.id.portrait)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter?.getItem(position) as RoomData
            when(view.id) {
                R.id.portrait,R.id.zhibo_svga -> {
                    data.zId.let { zId ->
                        if(zId > 0 && LiveMessageManager.getInstance().roomId != zId) {
                            val msg = EventBusMessage(3001)
                            msg.data1 = zId

                            EventBus.getDefault().post(
                               msg
                            )
                        }else if(zId > 0) {
                            ToastUtil.showToast(context, "您已在当前直播间")
                        } else {
                            ProfileRouter.openProfileIfBbid(context, data.user)
                        }
                    }
                }
                else -> {}
            }
        }

        // A status of 1 sends the user straight into the host's room with LiveRouter. Any other
        // status, including offline hosts, falls back to the profile.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as RoomData
            if(data.status == 1) {
                LiveRouter.enterRoom(context, data.zId, 0)
            } else {
                ProfileRouter.openProfileIfBbid(context, data.user)
            }
        }
    }

    /**
     * A null visa passes null on to setNewData rather than skipping the call.
     */
    fun setData(data: TravelVisa?) {
        mData = data
        mAdapter.setNewData(data?.rewardHostList)
    }
}
