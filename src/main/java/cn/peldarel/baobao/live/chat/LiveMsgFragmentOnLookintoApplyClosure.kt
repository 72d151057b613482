/*
 * Handles a BBResult<Int> for one chat message: on success it updates the message's status,
 * redraws the fragment's list and saves the message.
 */
package cn.peldarel.baobao.live.chat

import cn.peldarel.adk.data.MsgData
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.devlib.callback.BBResult

internal class LiveMsgFragmentOnLookintoApplyClosure(private val msg: MsgData, private val fragment: LiveMsgFragment): (BBResult<Int>)->Unit {
    override fun invoke(p1: BBResult<Int>) {
        // Both checks must pass, so resultCode -1 with data 0 changes nothing, while -1 with data
        // 2 sets status 2.
        if (p1.resultCode == -1 && p1.data!!>0) {
            msg.status = p1.data!!
            // The status is set first so that the redraw shows the new value.
            fragment.adapter.notifyDataSetChanged()
            PersonalMessageManager.getInstance().updateChatMessage(fragment.mMsgViewModel.chatData, msg)
        }
    }
}
