/*
 * Request message that sends a region, and optionally a wId, as parameters under the command id
 * the caller passes in.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class LocationAbroadMessage extends BaseWaterFlowMessage {

    public LocationAbroadMessage(int cmd_id) {
        super(cmd_id);
    }

    public LocationAbroadMessage(int cmd_id, int sFlow) {
        super(cmd_id, sFlow);
    }

    /**
     * A null region returns false and adds no parameters. A null wId is simply left out, so a
     * region on its own is a valid request.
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
