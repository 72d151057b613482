/*
 * Decodes a JSON response body into a SocketPushData that getData returns; the command id comes
 * from the caller.
 */
package cn.peldarel.adk.core.socket.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.socket.data.SocketPushData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SocketPushMessage extends JsonHttpResponsedMessage {

	public SocketPushMessage(int cmd) {
		super(cmd);
	}

	private SocketPushData mData=null;

	@Override
	public SocketPushData getData() {
		return mData;
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject obj) throws Exception {
		// Turns the JSONObject back into text and lets BBJsonUtil map its fields onto
		// SocketPushData.
		mData = BBJsonUtil.fromJson(obj.toString(), SocketPushData.class);
	}

}
