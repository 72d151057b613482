/*
 * Water-flow model whose request message class and command are supplied at runtime through
 * setMessage.
 */
package cn.peldarel.baobao.discovery.lbssearch;

import cn.peldarel.baobao.data.BaseWaterFlowMessage;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

public class CommonWaterFlowModel extends BaseWaterFlowModel{

	private Class<? extends BaseWaterFlowMessage> mClass;
	private int mCmd=0;

	public CommonWaterFlowModel(int unique_id) {
		super(unique_id);
	}
	
	public void setMessage(int cmd, Class<? extends BaseWaterFlowMessage> clazz){
		mCmd=cmd;
		mClass=clazz;
	}
	 
	@Override
	public BaseWaterFlowMessage getRequestMessage() {
		
		BaseWaterFlowMessage msg=null;
		try {
			// Builds the message through its int constructor with the command; if that fails, the
			// stack trace is printed and null returned.
			msg= mClass.getConstructor(int.class).newInstance(mCmd);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return msg;
	}
	
	public int getCmd(){
		return mCmd;
	}
	
}
