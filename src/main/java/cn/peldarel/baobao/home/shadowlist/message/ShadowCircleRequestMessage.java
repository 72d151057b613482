/*
 * Builds a request that carries the tId parameter only when it is non-empty; setParam reports true
 * in every case.
 */
package cn.peldarel.baobao.home.shadowlist.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class ShadowCircleRequestMessage extends BaseWaterFlowMessage {

    public ShadowCircleRequestMessage(int cmdId) {
        super(cmdId);
    }

    public boolean setParam(String tId) {
        if (tId != null && tId.length() > 0) {
            addParam("tId", tId);
        }
        return true;
    }
}
