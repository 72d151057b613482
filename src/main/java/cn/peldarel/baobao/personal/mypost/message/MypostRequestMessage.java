/*
 * Request for a page of posts; each constructor only passes the command, and optionally a uId, on
 * to BaseWaterFlowMessage.
 */
package cn.peldarel.baobao.personal.mypost.message;

import cn.peldarel.baobao.data.BaseWaterFlowMessage;

public class MypostRequestMessage extends BaseWaterFlowMessage {

	public MypostRequestMessage(int cmd) {
		super(cmd);
	}
	
	public MypostRequestMessage(int cmd, int uId) {
		super(cmd, uId);
	}
}
