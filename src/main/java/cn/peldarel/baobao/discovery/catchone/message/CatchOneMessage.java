/*
 * Decodes the HTTP response for this command into CatchOneData with Gson, in the background decode
 * hook. Callers then read the result through getData, which returns null until decoding has run.
 */
package cn.peldarel.baobao.discovery.catchone.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.discovery.catchone.data.CatchOneData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class CatchOneMessage extends JsonHttpResponsedMessage {

    private CatchOneData mData;

    public CatchOneMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject data)
            throws Exception {
        mData = new Gson().fromJson(data.toString(),
                CatchOneData.class);
        // When the whisper's user position equals this literal, it is replaced by an empty string;
        // a null whisper or user skips the check.
        if(mData.whisper!=null && mData.whisper.user!=null && "火星".equals(mData.whisper.user.userBase.position)) {
            mData.whisper.user.userBase.position = "";
        }
    }

    public CatchOneData getData() {
        return mData;
    }

}
