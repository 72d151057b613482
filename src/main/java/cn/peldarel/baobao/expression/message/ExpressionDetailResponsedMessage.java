/*
 * Turns a JSON HTTP response into an ExpressionDetailData by passing the JSONObject's string form
 * to Gson. Callers read the result through getData once decoding has run.
 */
package cn.peldarel.baobao.expression.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.expression.data.ExpressionDetailData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class ExpressionDetailResponsedMessage extends
        JsonHttpResponsedMessage {

    public ExpressionDetailResponsedMessage(int cmd) {
        super(cmd);
    }

    private ExpressionDetailData mData;
    
    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject object)
            throws Exception {
        mData = new Gson().fromJson(object.toString(), ExpressionDetailData.class);
    }
    
    /**
     * Returns null until decodeLogicInBackGround has stored a result.
     */
    public ExpressionDetailData getData(){
    	return mData;
    }

}
