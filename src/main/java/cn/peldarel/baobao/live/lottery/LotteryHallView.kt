/*
 * A list view of lottery draws for a room, built entirely in its constructor. It inflates its own
 * layout, creates the network service and a recycler adapter that shows each DrawItem with one row
 * layout, then loads the list straight away. The adapter is public so that a host can attach item
 * click handling; LotteryListDialog does this.
 */
package cn.peldarel.baobao.live.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.DrawItem
import cn.peldarel.baobao.live.databinding.LotteryHallBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class LotteryHallView @JvmOverloads constructor(room: RoomData, context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    var mBinding: LotteryHallBinding

    var mLiveService: LiveService

    var mRoom: RoomData

    var mAdapter: CommonRecyclerViewAdapter<DrawItem>

    init {
        // attachToParent is true, so the inflated root becomes a child of this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lottery_hall, this, true)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mRoom = room
        mAdapter = CommonRecyclerViewAdapter()
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        val delegate: CommonMultiTypeDelegate<DrawItem> = CommonMultiTypeDelegate()
        mAdapter.setMultiTypeDelegate(delegate)
        // Maps the DrawItem class to the lottery_list_item row, the only row type registered.
        delegate.registerType(DrawItem::class.java, R.layout.lottery_list_item)

        // Loading starts as soon as the view is built. refreshList is private, so this is the only
        // load.
        refreshList()
    }

    private fun refreshList() {
        // Requests the draw list for this room's zId with the fixed second argument 2. A response
        // flagged hasError leaves the current rows untouched; otherwise setNewData replaces them
        // all. Failures reach the empty error lambda and are dropped.
        mLiveService.zgDrawList(mRoom.zId, 2)
            .subscribe({ portraitWallData ->
                if (portraitWallData.hasError) {
                    return@subscribe
                }
                mAdapter.setNewData(portraitWallData.drawItem)
            }, {

            })
    }

}
