/*
 * Fills a view pager with two host rank lists for a room's wheel, each backed by its own adapter.
 * The list for each adapter is added to the pager in turn, so page 0 holds mLeftAdapter and page 1
 * holds mRightAdapter. bind stores the room and config and then calls refresh. refresh does
 * nothing until a room is bound. Otherwise it sends one request per rank type and puts each reply
 * into the adapter of the matching page.
 */
package cn.peldarel.baobao.live.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.UserHostRank
import cn.peldarel.baobao.live.data.WheelConfig
import cn.peldarel.baobao.live.databinding.HostRankLayoutBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

/**
 * Host page of the wheel rank dialog: the host ranks of the room's wheel, rank type 1 on the left
 * page and rank type 2 on the right, under a tab strip that the config hides when it merges the
 * host rank (bolMergeHostRank 1).
 */
@SuppressLint("CheckResult")
class HostRankView(context: Context) : LinearLayout(context) {

    /**
     * Inflated with attachToParent true while the field initialises, before init runs, so the tab
     * strip and pager already exist when init sets them up.
     */
    val mBinding: HostRankLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.host_rank_layout, this, true)
    val mLeftAdapter = CommonRecyclerViewAdapter<UserHostRank>(emptyList())
    val mRightAdapter = CommonRecyclerViewAdapter<UserHostRank>(emptyList())
    private val mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private var room: RoomData? = null

    init {
        val pagerAdapter = CommonViewAdapter()
        // Sets up each list the same way. The loop order fixes the page order, left then right,
        // and refresh relies on that order when it passes rank type 1 to mLeftAdapter and type 2
        // to mRightAdapter.
        for (adapter in listOf(mLeftAdapter, mRightAdapter)) {
            val list = CommonRecyclerView(context)
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            val delegate = CommonMultiTypeDelegate<UserHostRank>()
            delegate.registViewType(UserHostRank::class.java, R.layout.item_user_host_rank)
            adapter.multiTypeDelegate = delegate
            adapter.addClickableViewId(R.id.rank_to_room)
            pagerAdapter.addView(list)
        }
        mBinding.viewPager.adapter = pagerAdapter
        // Gives one title per page, in the same order as the pages added above.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf("\u65e5\u699c", "\u5468\u699c"))
    }

    /**
     * Stores the room before refresh, because refresh reads its zId. Calling bind again reloads
     * both pages for the new room.
     */
    fun bind(room: RoomData, config: WheelConfig) {
        this.room = room
        mBinding.setWheelConfig(config)
        refresh()
    }

    /**
     * Reloads both pages; a refusal shows its message and keeps the list shown.
     */
    fun refresh() {
        // Returns without loading anything when bind has not been called yet.
        val zId = room?.zId ?: return
        load(zId, 1, mLeftAdapter)
        load(zId, 2, mRightAdapter)
    }

    private fun load(zId: Long, rankType: Int, adapter: CommonRecyclerViewAdapter<UserHostRank>) {
        // Each rank type subscribes on its own. The two replies can arrive in either order, and a
        // failed one leaves the other page as it was. The empty error handler drops stream errors,
        // so the old rows stay.
        mLiveService.zgWheelHostRank(zId, rankType).subscribe({ data ->
            if (data.hasError) {
                // A reply marked hasError shows its user message as a toast and leaves the page's
                // current rows in place.
                ToastUtil.showToast(context, data.error.usermsg)
            } else {
                adapter.setNewData(data.rankList)
            }
        }, { })
    }
}
