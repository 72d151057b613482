/*
 * Decodes the musicList array of a response into a LinkedList of MusicListData, which getData
 * returns.
 */
package cn.peldarel.adk.base.message;

import cn.peldarel.adk.data.MusicListData;
import cn.peldarel.devlib.json.BBJsonUtil;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

import org.json.JSONObject;

public class SysMusicRsponseMessage extends JsonHttpResponsedMessage {

    public SysMusicRsponseMessage(int cmd) {
        super(cmd);
    }
    /**
     * Null until decodeLogicInBackGround has run.
     */
    private LinkedList<MusicListData> musicList;

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject obj) throws Exception {
        // The anonymous TypeToken subclass keeps the generic element type, which a plain class
        // literal would lose to erasure.
        Type type = new TypeToken<LinkedList<MusicListData>>() {
        }.getType();
        musicList = BBJsonUtil.fromJson(obj.optString("musicList"), type);
    }

    @Override
    public LinkedList<MusicListData> getData() {
        return musicList;
    }
}
