/*
 * Gives the whisper guide row its layout id and binds a WhisperGuideData by constructing an
 * anonymous ItemWhisperGuideViewModel over the binding.
 */
package cn.peldarel.whisper.flow

import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.data.WhisperGuideData
import cn.peldarel.whisper.R

open class WhisperGuideLayoutDelegate {
    fun getLayoutId(): Int {
        return R.layout.whisper_guide_layout
    }

    fun bind(binding: ViewDataBinding?, item: WhisperGuideData) {
        object : ItemWhisperGuideViewModel(binding, item) {}
    }
}
