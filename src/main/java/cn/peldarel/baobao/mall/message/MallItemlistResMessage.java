/*
 * Decodes the item-list reply for command 1034000. The JSON object is re-serialized and mapped
 * with Gson onto MallData. getData returns null until decodeLogicInBackGround has run.
 */
package cn.peldarel.baobao.mall.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.MallData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class MallItemlistResMessage extends JsonHttpResponsedMessage {

	public MallItemlistResMessage(int cmd) {
		super(cmd);
	}
	
	private MallData mData;
	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject json)
			throws Exception {
        Gson mapper = new Gson();
        mData= mapper.fromJson(json.toString(), MallData.class);
	}

	public MallData getData() {
		return mData;
	}

}
