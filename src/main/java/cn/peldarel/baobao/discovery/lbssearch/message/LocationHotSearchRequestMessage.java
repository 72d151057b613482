/*
 * Request message for hot location results, sent with a fixed default tag.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class LocationHotSearchRequestMessage extends BaseWaterFlowMessage {

    public LocationHotSearchRequestMessage(int cmd_id) {
        super(cmd_id);
    }

    public LocationHotSearchRequestMessage(int cmd_id, int sFlow) {
        super(cmd_id, sFlow);
    }

    /**
     * Adds type and sFlow as request parameters, and tag is always the hot default. This sFlow is
     * separate from the constructor's. The method always returns true.
     */
    public boolean setHotInfo(int type,  int sFlow) {
        this.addParam("type", type);
        this.addParam("sFlow", sFlow);
        this.addParam("tag", "热门");//默认传热门
        return true;
    }
}
