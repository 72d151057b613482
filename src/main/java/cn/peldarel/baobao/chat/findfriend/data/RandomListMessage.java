/*
 * Decodes a JSON response whose "portraitList" field holds a JSON array of strings into a linked
 * list that getData returns.
 */
package cn.peldarel.baobao.chat.findfriend.data;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

import org.json.JSONObject;

public class RandomListMessage extends JsonHttpResponsedMessage {

    private LinkedList<String> mData;


    public RandomListMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject retJson) throws Exception {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds a
        // LinkedList of String rather than a raw list.
        Type type = new TypeToken<LinkedList<String>>() {
        }.getType();
        mData = new Gson().fromJson(retJson.optString("portraitList"), type);

    }

    public LinkedList<String> getData() {
        return mData;
    }
}
