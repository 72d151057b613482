/*
 * Common response data extended with an optional chat, null by default.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.devlib.data.CommonData

data class ImSendResponse(
        var chat: ChatData? = null) : CommonData() {
}
