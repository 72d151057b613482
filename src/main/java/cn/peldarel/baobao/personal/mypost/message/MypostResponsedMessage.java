/*
 * Decodes a posts response. The whole JSON body is turned back into text and Gson maps it onto
 * MypostData, so top-level fields must line up with its inherited fields and stagList.
 */
package cn.peldarel.baobao.personal.mypost.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.personal.mypost.data.MypostData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class MypostResponsedMessage extends JsonHttpResponsedMessage {

	public MypostResponsedMessage(int cmd) {
		super(cmd);
	}
	
	private MypostData mData = null;

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject jsonObject) throws Exception {
		Gson gson = new Gson();
		mData = gson.fromJson(jsonObject.toString(), MypostData.class);
	}
	
	public MypostData getData() {
		return mData;
	}

}
