/*
 * Makes the layout resource id from CircleWhisperItemFactory serve as each whisper's RecyclerView
 * view type.
 */
package cn.peldarel.circle.circle.adapter

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate

class CircleWhisperMultiTypeDelegate: CommonMultiTypeDelegate<CWhisper>() {

    override fun getItemType(o: CWhisper): Int {
        return CircleWhisperItemFactory.getItemLayout(o)
    }
}
