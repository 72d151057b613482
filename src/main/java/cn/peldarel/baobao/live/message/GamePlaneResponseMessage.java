/*
 * Decodes a plane game response: "planeGame" becomes the GamePlaneData returned by getData, and
 * "share" is parsed into a GameShare and converted to the ShareItem returned by getShareData.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.GamePlaneData;
import cn.peldarel.adk.data.GameShare;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.oauth.bean.ShareItem;

import org.json.JSONObject;

public class GamePlaneResponseMessage extends JsonHttpResponsedMessage {

    private GamePlaneData mData;
    private ShareItem mShareData;

    public GamePlaneResponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject resJsonBody) throws Exception {
        mData = BBJsonUtil.fromJson(resJsonBody.optString("planeGame"), GamePlaneData.class);
        GameShare shareData = BBJsonUtil.fromJson(resJsonBody.optString("share"), GameShare.class);
        // The conversion runs only when the share JSON parsed to an object; otherwise mShareData
        // stays null.
        if (shareData != null) {
            mShareData = shareData.toShareItem();
        }
    }

    /**
     * Overrides the base getData to return the parsed plane data.
     */
    @Override
    public GamePlaneData getData() {
        return mData;
    }

    public ShareItem getShareData() {
        return mShareData;
    }
}
