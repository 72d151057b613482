/*
 * Maps each live message's numeric mType to a layout resource id, which is returned as the item
 * type for this multi-type list delegate.
 */
package cn.peldarel.baobao.live.msg

import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.R
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate

class MsgDelegate : CommonMultiTypeDelegate<LiveMsgData>() {

    override fun getItemType(msg: LiveMsgData): Int {
        when (msg.mType) {
            6 -> return R.layout.msg_enter_item
            7, 25, 74, 75 -> return R.layout.msg_text_with_prefix_item
            9 -> {
                // For type 9 the layout depends on the current room: a zId equal to the shared
                // LiveMessageManager's room id gets the common layout, and any other zId gets the
                // starflow layout.
                if (msg.zId == LiveMessageManager.getInstance().getRoomId()) {
                    return R.layout.msg_common_item
                } else {
                    return R.layout.msg_starflow_item
                }
            }
            51 -> return R.layout.msg_rocket_item

            29 ->return R.layout.msg_topone_item
            93 ->return R.layout.msg_repeat_item
            80 -> return R.layout.msg_lovegroup_item
            41 ->return R.layout.msg_gonggao_item
            57 -> return R.layout.msg_text_item
            98 -> return R.layout.msg_cricket_item
        }
        // This is the fallback for every unlisted type. For example, type 8 gets the common
        // layout.
        return R.layout.msg_common_item
    }

}
