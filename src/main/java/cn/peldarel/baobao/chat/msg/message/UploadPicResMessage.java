/*
 * Holds the picture key taken from an upload response's JSON body and returns it through getData
 * after background decoding.
 */
package cn.peldarel.baobao.chat.msg.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class UploadPicResMessage extends JsonHttpResponsedMessage {

	private String picKey = null;
	
	public UploadPicResMessage(int cmd) {
		super(cmd);
	}
	
	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject data)
			throws Exception {
		// optString does not throw when picKey is absent.
		picKey = data.optString("picKey");
	}
	
	public String getData() {
		return picKey;
	}
}
