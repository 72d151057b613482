/*
 * Serializable holder of a FamilyChatData list and a ChatData list, as public fields.
 */
package cn.peldarel.adk.data;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import java.io.Serializable;
import java.util.List;

public class AllChatList implements Serializable {

    public List<FamilyChatData> mFamily;
    public List<ChatData> mChat;
    
}
