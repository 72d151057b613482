/*
 * HTTP request message that carries a single wId value, 0 by default.
 */
package cn.peldarel.baobao.imagepage.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class ComRequestMessage extends BBBaseHttpMessage {
    private long wId = 0;

    public ComRequestMessage(int cmd) {
        super(cmd);
    }

    public long getWid() {
        return wId;
    }

    public void setWid(long wId) {
        this.wId = wId;
    }


}
