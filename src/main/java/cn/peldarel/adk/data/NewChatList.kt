/*
 * A page of ChatData with a chat count and paging fields hasMore, pageKey and pageValue, which
 * default to 0 and empty strings.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.devlib.data.IPage

data class NewChatList(
        var chat: MutableList<ChatData>,
        var chatNum: Int,
        override var hasMore: Int = 0,
        override var pageKey: String? = "",
        override var pageValue: String? = ""
) : IPage<ChatData> {
    /**
     * Returns the chat list itself, so changes made through list show in chat.
     */
    override val list: MutableList<ChatData>
        get() = chat
}
