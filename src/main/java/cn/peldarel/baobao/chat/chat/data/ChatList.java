/*
 * Serializable page of chats, with chatNum held apart from the list itself.
 */
package cn.peldarel.baobao.chat.chat.data;

import java.io.Serializable;
import java.util.List;

public class ChatList implements Serializable
{

	private static final long serialVersionUID = 4551810968608224361L;

	public List<ChatData> chat = null;
    public int chatNum;
}
