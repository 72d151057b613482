/*
 * Builds the list request for LatestFragment. Each time createMessage runs, it stamps
 * lastRefreshTime and returns one of two messages. For type 1 or 2 it returns a 1002001 message
 * carrying the ad times, the optional class chosen in TagSelView and a scope. For any other type
 * it returns a bare 1002003 message.
 */
package cn.peldarel.baobao.home.latest;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.home.AdMananger;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

public class LatestModel extends BaseWaterFlowModel {
	/**
	 * Stays 0 until the first request is built. LatestFragment compares this value with the clock
	 * to decide whether to refresh on return to the foreground.
	 */
	private long lastRefreshTime = 0;
	private int type;

	public LatestModel(int uniqueId) {
		super(uniqueId);
		this.data = new BaseWaterFlowData();
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public BaseWaterFlowMessage createMessage() {
		lastRefreshTime = System.currentTimeMillis();

		String key = "config_key_class_v1";
		// Built on every call but returned only when the type is neither 1 nor 2, so it carries no
		// parameters.
		BaseWaterFlowMessage msg = new BaseWaterFlowMessage(
				1002003);
		BaseWaterFlowMessage latestMsg = new BaseWaterFlowMessage(1002001);
		latestMsg.addParam("adShareTime",
				String.valueOf(AdMananger.getInstance().getAdShareTime()));
		latestMsg.addParam("adShowTime",
				String.valueOf(AdMananger.getInstance().getAdShowTime()));

		// The key is written by TagSelView. An empty value leaves out the class parameter.
		String tag = SharedPreferenceHelper.getString(key);
		if (StringHelper.isNotEmpty(tag)) {
			latestMsg.addParam("class", tag);
		}

		if(type == 1){
			latestMsg.addParam("scope", "city");
			return latestMsg;
		}else if(type == 2){
			latestMsg.addParam("scope", "all");
			return latestMsg;
		}
		return msg;
	}

	public long getLastRefreshTime() {
		return this.lastRefreshTime;
	}
}
