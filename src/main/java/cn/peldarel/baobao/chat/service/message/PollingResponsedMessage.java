/*
 * Parses a polling response into PollingData with fastjson and logs the raw JSON; a null body is
 * logged with its command and a stack trace instead, and getData stays null.
 */
package cn.peldarel.baobao.chat.service.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.data.PollingData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.LogHelper;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

public class PollingResponsedMessage extends JsonHttpResponsedMessage {
	
	private PollingData mData = null;
	
	public PollingResponsedMessage(int function) {
		super(function);
	}
	
	public PollingData getData() {
		return mData;
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject data)
			throws Exception {
		if (data != null){
			LogHelper.debug("polling data="+data.toString());
			// Text replacement turns each "sex":"" into "sex":"0" before parsing;
			// JSONObject.toString writes no spaces, so the pattern matches its output.
			mData = JSON.parseObject(data.toString().replace("\"sex\":\"\"", "\"sex\":\"0\""),PollingData.class);
		}else {
			LogHelper.debug("cmd="+cmd);
			BdUtilHelper.printStack();
		}

	}

}
