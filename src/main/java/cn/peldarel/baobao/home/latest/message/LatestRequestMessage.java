/*
 * Request message for the latest feed; both constructors pass their arguments straight to
 * BaseWaterFlowMessage.
 */
package cn.peldarel.baobao.home.latest.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class LatestRequestMessage extends BaseWaterFlowMessage {

	public LatestRequestMessage(int cmd) {
		super(cmd);
	}

	public LatestRequestMessage(int cmd, int serviceId) {
		super(cmd, serviceId);
	}
}
