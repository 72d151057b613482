/*
 * Turns the reply JSON of the strategy sync into a StategyData by serializing the object back to
 * text and parsing it with Gson.
 */
package cn.peldarel.baobao.strategy.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.strategy.data.StategyData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class StategyResponsedMessage extends JsonHttpResponsedMessage {
	
	private StategyData mData;

    public StategyResponsedMessage(int cmd) {
        super(cmd);
    }

    /**
     * Runs in the background; any Gson parse error is thrown to the caller, and mData then stays
     * null.
     */
    @Override
    public void decodeLogicInBackGround(int arg0, JSONObject data) throws Exception {
    	String jsonStr=data.toString();
        Gson gson=new Gson();
        mData=gson.fromJson(jsonStr, StategyData.class);
    }

	/**
	 * Null until decoding has succeeded.
	 */
	public StategyData getData() {
		return mData;
	}


}
