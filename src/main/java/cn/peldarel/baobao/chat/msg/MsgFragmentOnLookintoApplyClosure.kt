/*
 * Applies a BBResult<Int> to one message. When code is -1 and data is positive, it stores data as
 * msg.status, redraws the fragment's adapter and persists the message through
 * PersonalMessageManager.
 */
package cn.peldarel.baobao.chat.msg

import cn.peldarel.adk.data.MsgData
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.devlib.callback.BBResult

internal class MsgFragmentOnLookintoApplyClosure(private val msg: MsgData, private val fragment: MsgFragment) : Function1<BBResult<Int>, Unit> {
    override fun invoke(it: BBResult<Int>) {
            if(it.code == -1){
                // Data is force-unwrapped next, so code -1 with null data throws. For example,
                // data 2 sets status 2, while data 0 or a negative value changes nothing.
                val status = it.data
                // A positive value is the new apply status of the message
                if(status!! > 0){
                    msg.status = status
                    fragment.mAdapter.notifyDataSetChanged()
                    PersonalMessageManager.getInstance().updateChatMessage(fragment.mMsgViewModel.chatData, msg)
                }
            }
        }
}
