/*
 * Serializable pair of lists, one of chats and one of groups, carried together.
 */
package cn.peldarel.baobao.chat.chat.data;

import cn.peldarel.baobao.group.data.GroupData;

import java.io.Serializable;
import java.util.List;

public class AllChatList implements Serializable
{

    public List<ChatData> mChat;
    public List<GroupData> mGroup;
}
