/*
 * Decodes a game response: the nested "gameList" JSON is parsed into a GameList with BBJsonUtil,
 * and "bestScore" is read as an int.
 */
package cn.peldarel.baobao.live.hitpeas.responsemsg;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.GameList;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class HitPeasGameResponseMsg extends JsonHttpResponsedMessage {

    private GameList gameList;
    private int bestScore;

    public HitPeasGameResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject resJsonBody) throws Exception {
        gameList = BBJsonUtil.fromJson(resJsonBody.optString("gameList"), GameList.class);
        // A missing or non-numeric bestScore gives 0.
        bestScore = resJsonBody.optInt("bestScore", 0);
    }

    public GameList getGameList() {
        return gameList;
    }


}
