/*
 * Fills a live-room block by finding the nested recycler view in the bound layout and showing at
 * most three rooms from the guide in a three-column grid. Tapping a room enters it through
 * LiveRouter. All the work happens in the constructor, and the delegate does not keep the
 * instance.
 */
package cn.peldarel.whisper.flow

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.ZFmRoomGuide
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.whisper.R
import com.chad.library.adapter.base.BaseQuickAdapter

open class ZfmMergeViewModel(
        private val binding: ViewDataBinding?,
        data: ZFmRoomGuide
) {
    /**
     * Taken from the binding's root view, so it is null when the binding is null.
     */
    private val context: Context? = binding?.root?.context

    init {
        // The bound layout must contain R.id.recycler_view, because the unchecked cast needs a
        // non-null view.
        val list = findView(R.id.recycler_view) as CommonRecyclerView
        // Caps the count at three: 5 rooms give 3, 2 give 2, and an empty list is used as is.
        val count = if (data.roomList.room.size > 3) 3 else data.roomList.room.size
        val subList = if (data.roomList.room.size > 0) {
            data.roomList.room.subList(0, count)
        } else {
            data.roomList.room
        }

        val adapter = CommonRecyclerViewAdapter<RoomData>(subList)
        // Three columns with at most three items keep the block to a single row.
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = adapter
        val mt = CommonMultiTypeDelegate<RoomData>()
        mt.registerType(RoomData::class.java, R.layout.zfm_sub_item_layout)
        adapter.setMultiTypeDelegate(mt)
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, i ->
            LiveRouter.enterRoom(
                    context as FragmentActivity, (baseQuickAdapter.getItem(i) as RoomData).zId,
                    0,
                    19)
        })

    }

    private fun findView(id: Int): View? {
        return binding?.root?.findViewById(id)
    }

}
