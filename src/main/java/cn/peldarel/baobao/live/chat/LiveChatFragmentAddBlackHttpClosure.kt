package cn.peldarel.baobao.live.chat

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData

/**
 * Handles the response: an error reply shows the server's message.
 */
internal object LiveChatFragmentAddBlackHttpClosure : (CommonData) -> Unit {
    override fun invoke(data: CommonData) {
        if (data.hasError) {
            BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(), data.error.usermsg)
        }
    }

}
