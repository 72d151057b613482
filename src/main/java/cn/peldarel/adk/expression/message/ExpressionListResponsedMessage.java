/*
 * Decodes the expression list response body into ExpressionListData on the background decode step
 * and returns it from getData.
 */
package cn.peldarel.adk.expression.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.ExpressionListData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class ExpressionListResponsedMessage extends JsonHttpResponsedMessage {

    private ExpressionListData mData;

    public ExpressionListResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int errorCode, JSONObject data) throws Exception {
        // errorCode is ignored here; the whole JSON body is turned back into text and mapped onto
        // the data class.
        mData = BBJsonUtil.fromJson(data.toString(), ExpressionListData.class);
    }

    @Override
    public ExpressionListData getData() {
        return mData;
    }

}
