/*
 * Request message that adds optional type and tag parameters to a base water-flow request.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class LocationCategorySearchHotRequestMessage extends BaseWaterFlowMessage {
    public LocationCategorySearchHotRequestMessage(int cmd_id) {
        super(cmd_id);
    }

    public LocationCategorySearchHotRequestMessage(int cmd_id, int sFlow) {
        super(cmd_id, sFlow);
    }

    /**
     * Each argument is added only when it is non-null. The result is always true, so a caller
     * cannot tell when nothing was set.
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
