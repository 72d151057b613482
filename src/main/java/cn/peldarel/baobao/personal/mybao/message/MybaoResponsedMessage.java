/*
 * Parses the reply JSON for this list into MybaoData in the background, which the fragment's
 * listener reads through getData.
 */
package cn.peldarel.baobao.personal.mybao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.personal.mybao.data.MybaoData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class MybaoResponsedMessage extends JsonHttpResponsedMessage{

	private MybaoData mData=null;
	
	public MybaoResponsedMessage(int cmd) {
		super(cmd);
	}
	
    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject retJson) throws Exception {
        Gson parser = new Gson();
        // If Gson throws here, mData keeps its null value and the exception propagates out of this
        // method.
        mData= parser.fromJson(retJson.toString(), MybaoData.class);
    }
    
	public MybaoData getData(){
		return mData;
	}
}
