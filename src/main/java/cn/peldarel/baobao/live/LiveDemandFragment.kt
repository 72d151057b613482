/*
 * Lists on-demand rooms in a two-column grid by filling in LiveCardListFragment's hooks. It
 * supplies the grid layout, the empty text, the item layout for RoomData, and zDemand calls for
 * the first and later pages. On each resume it re-reads the strategy config to decide whether
 * binding.showLoading is set.
 */
package cn.peldarel.baobao.live

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.LiveCityData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import io.reactivex.Observable

class LiveDemandFragment : LiveCardListFragment() {

    override fun initView() {
        binding.recylerview.layoutManager = GridLayoutManager(context, 2)
        // Pixel gap read from default_gap_10 and used as the spacing between cells;
        // includeEdge(false) adds no gap along the outer edges.
        val spanCount =  resources.getDimensionPixelOffset(R.dimen.default_gap_10)
        binding.recylerview.addItemDecoration(
            GridSpacingItemDecoration
                .newBuilder()
                .spacing(spanCount)
                .includeEdge(false)
                .build()
        )
    }

    override fun onResume() {
        super.onResume()
        val config = StategyManager.getInstance().conf
        // True only when a config exists and bolOpenVod equals 1, and re-read on every resume so a
        // changed config takes effect on return.
        binding.showLoading = config?.bolOpenVod == 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sourceType = 16
        binding.emptyText.text = getResources().getText(R.string.no_data_tip)
        // RoomData items are drawn with live_hot_item.
        multiTypeDelegate.registViewType(RoomData::class.java, R.layout.live_hot_item)
    }

    override fun fetchPage(pageValues: HashMap<String, String>): Observable<LiveCityData> {
        // Later pages pass the paging values, while fetchFirstPage calls zDemand with no
        // arguments.
        return liveService.zDemand(pageValues)
    }

    override fun fetchFirstPage(): Observable<LiveCityData> {
        return liveService.zDemand()
    }

    companion object {
        @JvmStatic
        fun newInstance(): LiveDemandFragment {
            return LiveDemandFragment()
        }
    }
}
