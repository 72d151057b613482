/*
 * Request message for this list, passing the command, and optionally a tag, to the base message.
 */
package cn.peldarel.baobao.personal.mybao.message;

import cn.peldarel.baobao.data.BaseWaterFlowMessage;

public class MybaoRequestMessage extends BaseWaterFlowMessage{

	public MybaoRequestMessage(int cmd) {
		super(cmd);
	}
	
	public MybaoRequestMessage(int cmd, int tag) {
		super(cmd, tag);
	}
	
}
