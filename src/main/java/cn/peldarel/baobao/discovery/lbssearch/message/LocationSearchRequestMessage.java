/*
 * Request message that sends a position tag and an optional wId.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class LocationSearchRequestMessage extends BaseWaterFlowMessage{
    public LocationSearchRequestMessage(final int data) {
        super(data);
    }

    public LocationSearchRequestMessage(final int data, int sFlow) {
        super(data, sFlow);
    }

    /**
     * poiTag is sent under the key positionTag. A null poiTag returns false and adds nothing,
     * while a null wId is just skipped.
     */
    public boolean setPoiTag(String wId, String poiTag) {
        if (poiTag == null) {
            return false;
        }
        if (wId != null) {
            this.addParam("wId", wId);
        }
        this.addParam("positionTag", poiTag);
        return true;
    }

}
