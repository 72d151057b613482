/*
 * Supplies the latest rooms to the shared card-list base. initView sets a two-column grid, and
 * onViewCreated sets the empty text and draws each RoomData item with live_hot_item. The two fetch
 * methods hand the base the zLatest request, first without and then with paging parameters.
 */
package cn.peldarel.baobao.live

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.data.LiveCityData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration

import io.reactivex.Observable

import java.util.HashMap

/**
 * The latest tab of the live page (/z/latest): rooms two per row, newest first; paging and
 * loading come from LiveCardListFragment. The "type" argument is the tab's list type.
 */
class LiveLatestFragment : LiveCardListFragment() {

    override fun initView() {
        binding.recylerview.layoutManager = GridLayoutManager(context, 2)
        // With includeEdge false the default_gap_10 spacing goes only between cells, not along the
        // list's outer edges.
        binding.recylerview.addItemDecoration(
            GridSpacingItemDecoration.newBuilder()
                .spacing(resources.getDimensionPixelOffset(R.dimen.default_gap_10))
                .includeEdge(false)
                .build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyText.text = resources.getText(R.string.live_latest_empty)
        // Newcomers' tab cards use this same live_hot_item layout.
        multiTypeDelegate.registViewType(RoomData::class.java, R.layout.live_hot_item)
    }

    override fun fetchFirstPage(): Observable<LiveCityData> {
        return liveService.zLatest()
    }

    /**
     * The paging parameters come from the base class; this method only forwards them to zLatest.
     */
    override fun fetchPage(params: HashMap<String, String>): Observable<LiveCityData> {
        return liveService.zLatest(params)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): LiveLatestFragment {
            return LiveLatestFragment().apply {
                // A fragment built with the bare constructor has no arguments, so the "type"
                // argument exists only when it is created through newInstance.
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
