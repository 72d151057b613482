/*
 * BaseWaterFlowMessage for remind requests, built from a command alone or a command plus a
 * requestNum.
 */
package cn.peldarel.baobao.personal.remind.message;

import cn.peldarel.baobao.data.BaseWaterFlowMessage;

public class RemindRequestMessage extends BaseWaterFlowMessage {

    public RemindRequestMessage(int cmd) {
        super(cmd);
    }

	public RemindRequestMessage(int cmd,int requestNum){
		super(cmd,requestNum);
	}
}
