/*
 * Handles the CommonData reply from deleting a friend, either showing the error text or clearing
 * the chat.
 */
package cn.peldarel.baobao.live.chat

import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData

internal class LiveMsgFragmentOnMenuDelFriendClosure1x1(private val fragment: LiveMsgFragment):(CommonData) ->Unit {
    override fun invoke(p1: CommonData) {
        // When there is an error the chat is left as it is and only the user message is shown.
        if (p1.hasError) {
            BdUtilHelper.showToast(fragment.context, p1.error.usermsg)
        } else {
            fragment.clearChatFromDialog()
        }
    }
}
