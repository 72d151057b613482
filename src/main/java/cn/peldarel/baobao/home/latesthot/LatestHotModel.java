/*
 * Model for the latest-hot list, holding a LatestData store. Each time getRequestMessage builds a
 * request under command 1002005 it stamps lastRefresh, which starts at 0, and the fragment
 * compares that time against a five-minute window.
 */
package cn.peldarel.baobao.home.latesthot;

import cn.peldarel.baobao.data.BaseWaterFlowMessage;
import cn.peldarel.baobao.home.latest.data.LatestData;
import cn.peldarel.baobao.home.latesthot.message.LatestHotRequestMessage;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

public class LatestHotModel extends BaseWaterFlowModel {

	private long lastRefresh = 0;

	public LatestHotModel(int unique_id) {
		super(unique_id);
		mListData = new LatestData();
	}

	@Override
	public BaseWaterFlowMessage getRequestMessage() {
		lastRefresh = System.currentTimeMillis();
		LatestHotRequestMessage msg = new LatestHotRequestMessage(
				1002005);
		return msg;
	}

	public long getLastRefresh() {
		return lastRefresh;
	}

}
