/*
 * Response message for an expression detail request: the background decode step maps the JSON
 * payload onto ExpressionDetailData, which getData returns.
 */
package cn.peldarel.adk.expression.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.ExpressionDetailData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class ExpressionDetailResponsedMessage extends JsonHttpResponsedMessage {

    public ExpressionDetailResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject data) throws Exception {
        // The JSONObject is turned back into a string so the JSON utility can map it; mData stays
        // null until this runs.
        mData = BBJsonUtil.fromJson(data.toString(), ExpressionDetailData.class);
    }

    private ExpressionDetailData mData;

    @Override
    public ExpressionDetailData getData() {
        return mData;
    }
}
