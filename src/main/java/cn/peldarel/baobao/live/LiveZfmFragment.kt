/*
 * Shows a two-column grid of room cards, each RoomData item drawn with the zfm item layout. Rooms
 * come from liveService.zfmlist, with no arguments for the first page and with a parameter map for
 * later pages. The loading indicator is set again on every resume from the strategy config flag.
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

import java.util.HashMap

class LiveZfmFragment : LiveCardListFragment() {

    override fun initView() {
        binding.recylerview.layoutManager = GridLayoutManager(context, 2)
        val spacing = resources.getDimensionPixelOffset(R.dimen.default_gap_10);
        binding.recylerview.addItemDecoration(
            GridSpacingItemDecoration.newBuilder()
                .spacing(spacing)
                .includeEdge(false)
                .build()
        )
    }

    override fun onResume() {
        super.onResume()
        // True only when conf is non-null and bolZhibo is 1, so a missing config yields false;
        // reading it on each resume picks up a config that changed while the fragment was paused.
        binding.showLoading = StategyManager.getInstance().conf?.bolZhibo == 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyText.text = resources.getText(R.string.zfm_no_data_tip)
        // Assigned after super.onViewCreated returns, so anything that call reads still sees the
        // earlier value.
        sourceType = 17
        multiTypeDelegate
            .registViewType(RoomData::class.java, R.layout.live_zfm_item_layout)
    }


    override fun fetchFirstPage(): Observable<LiveCityData> {
        return liveService.zfmlist()
    }

    override fun fetchPage(map: HashMap<String, String>): Observable<LiveCityData> {
        return liveService.zfmlist(map)
    }


    companion object {
        @JvmStatic
        fun newInstance(): LiveZfmFragment {
            return LiveZfmFragment()
        }
    }
}
