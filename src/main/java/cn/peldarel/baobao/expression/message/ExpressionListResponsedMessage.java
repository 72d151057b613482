/*
 * Turns a JSON HTTP response into an ExpressionListData by passing the JSONObject's string form to
 * Gson. Callers read the result through getData after decoding.
 */
package cn.peldarel.baobao.expression.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.expression.data.ExpressionListData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class ExpressionListResponsedMessage extends
        JsonHttpResponsedMessage {

    public ExpressionListResponsedMessage(int cmd) {
        super(cmd);
    }

    private ExpressionListData mData;
    
    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject object)
            throws Exception {
        mData = new Gson().fromJson(object.toString(), ExpressionListData.class);
    }
    
    /**
     * Returns null until decodeLogicInBackGround has stored a result.
     */
    public ExpressionListData getData(){
    	return mData;
    }

}
