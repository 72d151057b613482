/*
 * Serializable holder of a chat count and a ChatData list that starts null; nothing ties chatNum
 * to the list's size.
 */
package cn.peldarel.adk.data;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import java.io.Serializable;
import java.util.List;

public class ChatList implements Serializable {

    private static final long serialVersionUID = 4551810968608224361L;

    public int chatNum;

    public List<ChatData> chat = null;
}
