/*
 * Serializable send result holding a chat and a SayHello value.
 */
package cn.peldarel.adk.data;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import java.io.Serializable;

public class SendMsgResData implements Serializable {
    public ChatData chat;
    public SayHello sayHello;

}
