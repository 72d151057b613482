/*
 * Wraps a NewChatList so the paging wrapper reads it as a page of ChatData.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

class ImBlackData(var chatList: NewChatList) : IPageWapper<ChatData>() {

    override fun pageData(): IPage<ChatData> {
        return chatList as IPage<ChatData>
    }
}
