/*
 * Gives the live-room block its layout id and binds a ZFmRoomGuide by constructing an anonymous
 * ZfmMergeViewModel over the binding.
 */
package cn.peldarel.whisper.flow

import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.data.ZFmRoomGuide
import cn.peldarel.whisper.R

open class ZfmListLayoutDelegate {
    fun getLayoutId(): Int {
        return R.layout.zfm_merge_layout
    }

    fun bind(binding: ViewDataBinding?, item: ZFmRoomGuide) {
        object : ZfmMergeViewModel(binding, item) {}
    }
}
