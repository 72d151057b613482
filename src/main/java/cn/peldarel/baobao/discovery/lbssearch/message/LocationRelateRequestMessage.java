/*
 * Request message whose content method always adds a content parameter, adds wId only when the id
 * is non-zero, and always returns true.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class LocationRelateRequestMessage extends BaseWaterFlowMessage {

    public LocationRelateRequestMessage(int cmd) {
        super(cmd);
    }

    public LocationRelateRequestMessage(int cmd, int tag) {
        super(cmd, tag);
    }

    public boolean content(int wId, String content) {

        if (wId != 0) {
            addParam("wId", String.valueOf(wId));
        }
        addParam("content", content);
        return true;
    }
}
