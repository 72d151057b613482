/*
 * Reads the picture key out of the JSON reply to an image upload.
 */
package cn.peldarel.baobao.submit.submitManager.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class SubmitUploadImgResponsedMessage extends JsonHttpResponsedMessage {
	private String pickey=null;
	public SubmitUploadImgResponsedMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int retType, JSONObject data)
			throws Exception {
		// optString gives an empty string, not null, when the key is absent.
		pickey=data.optString("picKey");
	}
	
	/**
	 * Null only if no reply has been decoded yet.
	 */
	public String getData(){
		return pickey;
	}

}
