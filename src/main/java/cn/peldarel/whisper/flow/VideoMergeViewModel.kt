/*
 * Shows up to three whispers from a WhisperList in a three-column grid inside the bound layout,
 * and does all of its work in init. Each item uses video_item_s_layout, and tapping any item opens
 * VideoListActivity whatever its position.
 */
package cn.peldarel.whisper.flow

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.WhisperList
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.whisper.R
import cn.peldarel.whisper.video.VideoListActivity

open class VideoMergeViewModel(
        private val binding: ViewDataBinding?,
        data: WhisperList
) {
    private fun findChildView(id: Int): View? {
        return binding?.root?.findViewById(id)
    }

    private val context = binding?.root?.context

    init {
        // The cast throws if the binding is null or has no recycler_view.
        val recyclerView: CommonRecyclerView = findChildView(R.id.recycler_view) as CommonRecyclerView
        // whisperNum is capped by the list size so subList stays within the list.
        var size = Math.min(Math.min(data.whisperNum, 3), data.whisper.size)
        var whisperList: MutableList<WhisperData> = data.whisper
        if (whisperList.size > 0) {
            // The adapter gets a view backed by data.whisper, not a copy; an empty list is passed
            // on unchanged.
            whisperList = whisperList.subList(0, size)
        }

        val adapter = CommonRecyclerViewAdapter(whisperList)
        recyclerView.setLayoutManager(GridLayoutManager(context, 3))
        recyclerView.setAdapter(adapter)

        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registerType(WhisperData::class.java, R.layout.video_item_s_layout)

        adapter.setMultiTypeDelegate(delegate)
        // Position and view are ignored; every item opens the same screen.
        adapter.setOnItemClickListener { adapter, view, position ->
            VideoListActivity.start(this.context)
        }
    }

}
