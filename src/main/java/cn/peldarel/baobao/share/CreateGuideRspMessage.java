/*
 * Decodes a response by reading the guideList object from the logic JSON and mapping it into a
 * GuideList with BBJsonUtil. getData returns that result, or null before decoding. A missing
 * guideList key makes getJSONObject throw.
 */
package cn.peldarel.baobao.share;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class CreateGuideRspMessage extends JsonHttpResponsedMessage {
	private GuideList mData = null;
	
	public CreateGuideRspMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject logicJson)
			throws Exception {
		JSONObject list =  logicJson.getJSONObject("guideList");
		mData = BBJsonUtil.fromJson(list.toString(), GuideList.class);
	}
	
	@Override
	public GuideList getData() {
		return mData;
	}
}
