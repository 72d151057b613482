/*
 * Request for the cold-start feature that adds no parameters; only the command id, and optionally
 * sFlow, reach the base constructor.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

//冷启动功能
public class LocationColdSearchRequestMessage extends BaseWaterFlowMessage {
    public LocationColdSearchRequestMessage(int cmd_id) {
        super(cmd_id);
    }

    public LocationColdSearchRequestMessage(int cmd_id, int sFlow) {
        super(cmd_id, sFlow);
    }
}
