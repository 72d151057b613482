/*
 * Water-flow request message for the shadow circle, carrying an optional target id.
 */
package cn.peldarel.whisper.shadowlist.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class ShadowCircleRequestMessage extends BaseWaterFlowMessage {

    public ShadowCircleRequestMessage(int areaCode) {
        super(areaCode);
    }

    public boolean setParam(String targetId) {
        // tId is added only for a non-null, non-empty id; true is returned either way.
        if (targetId != null && targetId.length() > 0) {
            addParam("tId", targetId);
        }
        return true;
    }
}
