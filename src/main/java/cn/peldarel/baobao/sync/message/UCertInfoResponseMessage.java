/*
 * Decodes a certificate reply into CertData, kept in a private field and returned through an
 * overridden getData.
 */
package cn.peldarel.baobao.sync.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.CertData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class UCertInfoResponseMessage extends JsonHttpResponsedMessage {
	private CertData mData;

	public UCertInfoResponseMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
		// Each decode overwrites the previous value, and the status code is not consulted.
		mData = BBJsonUtil.fromJson(json.toString(), CertData.class);
	}

	@Override
	public CertData getData(){
		return mData;
	}
}
