/*
 * Serializable holder wrapping a single ChatData value under a fixed serialVersionUID.
 */
package cn.peldarel.baobao.chat.msg.data;

import cn.peldarel.baobao.chat.chat.data.ChatData;

import java.io.Serializable;

public class SendMsgResData implements Serializable {

	private static final long serialVersionUID = -646427461417590190L;

	public ChatData chat;
}
