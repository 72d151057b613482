/*
 * Response message that binds the whole JSON body to a BaoData.
 */
package cn.peldarel.baobao.imagepage.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adp.lib.util.JsonHelper;
import cn.peldarel.baobao.imagepage.data.BaoData;

import org.json.JSONObject;

public class BaoResponsedMessage extends JsonHttpResponsedMessage {
    private BaoData mData;

    public BaoResponsedMessage(int cmd) {
        super(cmd);
    }

    /**
     * Returns null until decodeLogicInBackGround has run.
     */
    public BaoData getData() {
        return mData;
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObj)
            throws Exception {
        // Re-serializes the JSONObject to a string so JsonHelper can map it onto BaoData's whisper
        // field.
        mData = JsonHelper.fromJson(jsonObj.toString(), BaoData.class);

    }

}
