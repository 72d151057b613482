/*
 * Decodes the command 1003015 response: the interactUserInfo field becomes a LinkedList of
 * InteractUserItemData, which getData returns, and interactUserNum is read alongside it.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.InteractUserItemData;
import cn.peldarel.devlib.json.BBJsonUtil;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

import org.json.JSONObject;

public class InteractUserListResponseMessage extends JsonHttpResponsedMessage {

    public InteractUserListResponseMessage(int cmd) {
        super(1003015);
    }

    private LinkedList<InteractUserItemData> interactUserList;
    private int interactUserNum;

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        // The anonymous TypeToken subclass keeps the element type, which LinkedList.class alone
        // would lose to erasure.
        Type type = new TypeToken<LinkedList<InteractUserItemData>>() {
        }.getType();
        interactUserList = BBJsonUtil.fromJson(json.optString("interactUserInfo"), type);
        // optInt gives 0 when interactUserNum is missing or cannot be read as a number.
        interactUserNum = json.optInt("interactUserNum");
    }

    @Override
    public LinkedList<InteractUserItemData> getData() {
        return interactUserList;
    }
}
