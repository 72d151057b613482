/*
 * Appends the cached latitude and longitude to every HTTP message that passes through this rule
 * for its command. The message is changed in place and the same object is returned.
 */
package cn.peldarel.adk.base.rule;

import cn.peldarel.adk.base.mananger.LBSCacheManager;
import cn.peldarel.adp.framework.controller.HttpRule;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.lbs.BdLocationMananger;

public class BBLocationRule extends HttpRule {

	private static final String LATITUDE = "latitude";
	private static final String LONGITUDE = "longitude";
	private static final String POSITION = "position";
	private static final String PRICISION = "pricision";
	public BBLocationRule(int cmd) {
		super(cmd);
	}

	@Override
	public HttpMessage process(HttpMessage data, HttpMessageTask task) {
		addLocationParam(data);
		return data;
	}
	private void addLocationParam(HttpMessage data) {
		// Reads the address from LBSCacheManager with the argument false.
		BdLocationMananger.CustomAddress cusAddr = LBSCacheManager.getInstance().getAddress(false);
		if (cusAddr != null) {
			// The coordinates are sent as the decimal strings that String.valueOf makes from the
			// address values.
			data.addParam(LATITUDE, String.valueOf(cusAddr.address.getLatitude()));
			data.addParam(LONGITUDE, String.valueOf(cusAddr.address.getLongitude()));
		} else {
			// With no cached address both keys are still sent, as empty strings, so requests
			// always carry the same parameter names.
			data.addParam(LATITUDE,"");
			data.addParam(LONGITUDE,"");
		}
	}
}
