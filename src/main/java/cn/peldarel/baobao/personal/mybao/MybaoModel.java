/*
 * Gives the waterfall base model its own data container and a request message for command 1003003,
 * the command MybaoFragment listens for.
 */
package cn.peldarel.baobao.personal.mybao;

import cn.peldarel.baobao.data.BaseWaterFlowMessage;
import cn.peldarel.baobao.personal.mybao.data.MybaoData;
import cn.peldarel.baobao.personal.mybao.message.MybaoRequestMessage;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

public class MybaoModel extends BaseWaterFlowModel {

	public MybaoModel(int unique_id) {
		super(unique_id);
		mListData=new MybaoData();
	}
	

	
	@Override
	public BaseWaterFlowMessage getRequestMessage() {
		return new MybaoRequestMessage(1003003);
	}
	
	
}
