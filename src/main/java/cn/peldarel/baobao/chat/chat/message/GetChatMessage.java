/*
 * Message under command id 2008001 that carries optional ChatData, plus a flag telling the
 * receiver whether unread state should be cleared.
 */
package cn.peldarel.baobao.chat.chat.message;

import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.baobao.chat.chat.data.ChatData;

public class GetChatMessage extends CustomMessage<ChatData> {
	private boolean needClearUnRead = false;
	public GetChatMessage() {
		super(2008001);

	}

	public GetChatMessage(ChatData data) {
		super(2008001, data);
	}
	
	public void setNeedClearUnRead(boolean needClear){
		needClearUnRead = needClear;
	}
	
	public boolean getNeedClearUnRead(){
		return needClearUnRead;
	}
}
