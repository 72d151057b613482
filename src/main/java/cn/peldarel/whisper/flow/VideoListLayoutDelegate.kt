/*
 * Supplies the video merge layout id; bind creates an anonymous VideoMergeViewModel, whose init
 * wires the binding's recycler view to the list.
 */
package cn.peldarel.whisper.flow

import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.data.WhisperList
import cn.peldarel.whisper.R

open class VideoListLayoutDelegate {
    fun bind(binding: ViewDataBinding?, item: WhisperList) {
        object : VideoMergeViewModel(binding, item) {

        }
    }

    fun getLayoutId(): Int {
        return R.layout.video_merge_layout
    }
}
