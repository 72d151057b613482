/*
 * Parses a video upload response into a video key, a finished flag and a finished-block count, and
 * each value has its own getter once background decoding has run.
 */
package cn.peldarel.baobao.chat.msg.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adp.lib.util.LogHelper;

import org.json.JSONObject;

public class UploadVideoResMessage extends JsonHttpResponsedMessage {

	private String videoKey = null;
	
	private int finishedBlock = 0;
	
	private int isFinished = 0; 
	public UploadVideoResMessage(int cmd) {
		super(cmd);
	}
	
	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject data)
			throws Exception {
		LogHelper.debug("video upload rsp ===="+data); 
		videoKey = data.optString("videoKey");
		// optInt gives 0 for missing fields, so an absent isFinished or finishedBlockNum reads as
		// 0.
		isFinished = data.optInt("isFinished");
		finishedBlock = data.optInt("finishedBlockNum");
	}
	
	public String getData() {
		return videoKey;
	}
	
	public int getFinishedStatus() {
		return isFinished;
	}
	
	public int getFinishedBlockIndex(){
		return finishedBlock;
	}
}
