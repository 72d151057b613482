/*
 * A request message that only forwards its command, and optionally a tag, to the water-flow base
 * message constructors.
 */
package cn.peldarel.baobao.home.popular.message;

import cn.peldarel.baobao.data.BaseWaterFlowMessage;

public class PopularRequestMessage extends BaseWaterFlowMessage{

	public PopularRequestMessage(int cmd) {
		super(cmd);
	}
	
	public PopularRequestMessage(int cmd, int tag) {
		super(cmd, tag);
	}

}
