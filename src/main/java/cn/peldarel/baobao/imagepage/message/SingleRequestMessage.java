/*
 * Single-whisper request. Its public aId and aFloor fields default to 0, which
 * SingleResponsedMessage treats as no target reply.
 */
package cn.peldarel.baobao.imagepage.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class SingleRequestMessage extends BBBaseHttpMessage {

    public int aId = 0;
    public int aFloor = 0;

    public SingleRequestMessage(int cmdId) {
        super(cmdId);
    }


}
