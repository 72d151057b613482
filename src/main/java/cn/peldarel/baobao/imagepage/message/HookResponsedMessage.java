package cn.peldarel.baobao.imagepage.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

/**
 * Response carrying a water-flow model under command id 2006000; mDataId defaults to 0 until set.
 */
public class HookResponsedMessage extends CustomResponsedMessage<BaseWaterFlowModel> {

	private int mDataId = 0;

	public HookResponsedMessage() {
		super(2006000);
	}

	public int getDataId() {
		return mDataId;
	}

	public void setDataId(int id) {
		mDataId = id;
	}

}
