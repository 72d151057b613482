package cn.peldarel.baobao.live.chat

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.BdUtilHelper

/**
 * A failure shows its message, so the user knows the call did not go through.
 */
internal object LiveChatFragmentOnDelFriendClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(), e.localizedMessage ?: e.toString())
    }

}
