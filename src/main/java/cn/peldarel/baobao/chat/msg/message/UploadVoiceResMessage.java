package cn.peldarel.baobao.chat.msg.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

/**
 * The answer of s/upvoice (command 1007005): the key of the uploaded voice clip.
 */
public class UploadVoiceResMessage extends JsonHttpResponsedMessage {

	private String voiceKey = null;

	public UploadVoiceResMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject data)
			throws Exception {
		voiceKey = data.optString("voiceKey");
	}

	public String getData() {
		return voiceKey;
	}
}
