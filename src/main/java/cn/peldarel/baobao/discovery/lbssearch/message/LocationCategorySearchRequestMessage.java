/*
 * Request message carrying optional type and tag parameters on top of the base water-flow request.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class LocationCategorySearchRequestMessage extends BaseWaterFlowMessage {
    public LocationCategorySearchRequestMessage(int cmd_id) {
        super(cmd_id);
    }

    public LocationCategorySearchRequestMessage(int cmd_id, int sFlow) {
        super(cmd_id, sFlow);
    }

    /**
     * A null type or tag is skipped rather than sent. The method returns true in every case.
     */
    public boolean setCategoryInfo(String type, String tag) {
        if (type != null) {
            this.addParam("type", type);
        }
        if (tag != null) {
            this.addParam("tag", tag);
        }
        return true;
    }
}
