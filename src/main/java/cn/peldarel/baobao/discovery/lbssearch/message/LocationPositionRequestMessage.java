/*
 * Request message for positions near a region, with an optional wId.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

/**
 * 附近位置请求
 */
public class LocationPositionRequestMessage extends BaseWaterFlowMessage {

    public LocationPositionRequestMessage(int cmd_id) {
        super(cmd_id);
    }

    public LocationPositionRequestMessage(int cmd_id, int sFlow) {
        super(cmd_id, sFlow);
    }

    /**
     * A null region makes the call return false before any parameter is added. wId is added only
     * when it is given.
     */
    public boolean setRegion(String wId, String region) {
        if (region == null) {
            return false;
        }
        if (wId != null) {
            this.addParam("wId", wId);
        }
        this.addParam("region", region);
        return true;
    }
}
