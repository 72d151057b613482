/*
 * Holds a whisper id plus an optional aId and aFloor. loadData sends one request with command
 * 1005003 and wId as a string param. aId and aFloor travel as fields on the message rather than as
 * params, so SingleResponsedMessage can read them back.
 */
package cn.peldarel.baobao.imagepage;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.baobao.imagepage.message.SingleRequestMessage;

public class SingleModel extends BaseModel {
    private long whisperId = 0;
    private int aId = 0;
    private int aFloor = 0;

    public void setWhisperId(long whisperId) {
        this.whisperId = whisperId;
    }

    public void setAId(int aId) {
        this.aId = aId;
    }

    public void setAFloor(int aFloor) {
        this.aFloor = aFloor;
    }

    @Override
    protected boolean loadData() {
        // A whisperId of 0 means no id was set: loadData returns false and sends nothing.
        if (whisperId == 0) {
            return false;
        }
       SingleRequestMessage msg = new SingleRequestMessage(1005003);
        msg.addParam("wId", String.valueOf(whisperId));
        msg.aId = aId;
        msg.aFloor = aFloor;
        sendMessage(msg);
        return true;
    }
}
