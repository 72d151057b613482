/*
 * Sends the catch request as HTTP message 1020001, the id that CatchOneActivity listens for.
 */
package cn.peldarel.baobao.discovery.catchone;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adp.framework.message.HttpMessage;

public class CatchOneModel extends BaseModel {

    public void sendCatchMessage() {
        HttpMessage msg = new HttpMessage(1020001);
        sendMessage(msg);
    }
}
