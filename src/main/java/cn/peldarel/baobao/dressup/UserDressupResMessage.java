package cn.peldarel.baobao.dressup;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.DressupData;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reply to the dress-up request: the user's expression packs and chat bubbles, read from the
 * whole reply.
 */
public class UserDressupResMessage extends JsonHttpResponsedMessage {

    private DressupData mData = null;

    public UserDressupResMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        mData = new Gson().fromJson(json.toString(), DressupData.class);
    }

    public DressupData getData() {
        return mData;
    }
}
