/*
 * Supplies the topic card layout id for a list item; bind does nothing with the binding or the
 * TopicGuideData.
 */
package cn.peldarel.whisper.flow

import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.data.TopicGuideData
import cn.peldarel.whisper.R

open class TopicGuideLayoutDelegate {
    fun getLayoutId(): Int {
        return R.layout.topic_card_layout
    }

    fun bind(binding: ViewDataBinding?, item: TopicGuideData) {

    }
}
