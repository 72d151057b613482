/*
 * Supplies the new topic guide layout id for a list item; bind does nothing with the binding or
 * the TopicGuideNewData.
 */
package cn.peldarel.whisper.flow

import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.data.TopicGuideNewData
import cn.peldarel.whisper.R

open class TopicGuideNewLayoutDelegate {
    fun getLayoutId(): Int {
        return R.layout.topic_guide_new_layout
    }

    fun bind(binding: ViewDataBinding?, item: TopicGuideNewData) {

    }
}
