package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * Reply to a send, carrying chat and greeting data.
 */
public class SendMsgResData implements Serializable {
    public ChatData chat;
    public SayHello sayHello;

}
