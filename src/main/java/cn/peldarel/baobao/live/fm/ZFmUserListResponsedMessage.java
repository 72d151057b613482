/*
 * Decodes a JSON HTTP response for a user list by parsing its wUserList field into a WUserList,
 * which getData then returns. getData gives null until decoding has run.
 */
package cn.peldarel.baobao.live.fm;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.WUserList;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class ZFmUserListResponsedMessage extends JsonHttpResponsedMessage {
    private int bolWUser;

    public ZFmUserListResponsedMessage(int cmdID) {
        super(cmdID);
    }

    @Override
    public WUserList getData() {
        return mData;
    }

    public int getBolWUser() {
        return bolWUser;
    }


    private WUserList mData = null;

    @Override
    public void decodeLogicInBackGround(int requestId, JSONObject mdata) throws Exception {
        mData = BBJsonUtil.fromJson(mdata.optString("wUserList"), WUserList.class);
    }
}
