/*
 * Parses the nested "gameList" field of the response into a GameList and returns it from getData.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.GameList;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class GameResponseMessage extends JsonHttpResponsedMessage {

    private GameList mData;

    public GameResponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject resJsonBody) throws Exception {
        // Only the gameList field is read; any other keys in the body are ignored.
        mData = BBJsonUtil.fromJson(resJsonBody.optString("gameList"), GameList.class);
    }

    @Override
    public GameList getData() {
        return mData;
    }
}
