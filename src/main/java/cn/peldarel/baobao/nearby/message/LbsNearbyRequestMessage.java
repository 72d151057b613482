/*
 * HTTP request message under command 1020000 with socket command zero, plus an isRefresh flag that
 * defaults to false.
 */
package cn.peldarel.baobao.nearby.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class LbsNearbyRequestMessage extends BBBaseHttpMessage {

	public boolean isRefresh = false;

	public LbsNearbyRequestMessage() {
		super(1020000);
		mSocketCmd = 0;
	}

}
