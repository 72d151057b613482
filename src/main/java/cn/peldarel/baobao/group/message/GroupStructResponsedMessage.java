/*
 * Decodes a group response into two parts, each read from the JSON object as a string and passed
 * to JsonParser. The group member becomes GroupChatData and the userList member becomes a
 * LinkedList of UserProfileData. Both are exposed through getGroupData and getUserList and are
 * null until decoding runs.
 */
package cn.peldarel.baobao.group.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.json.JsonParser;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

import org.json.JSONObject;

public class GroupStructResponsedMessage extends JsonHttpResponsedMessage {

    public GroupStructResponsedMessage(int cmd) {
        super(cmd);
    }

    private GroupChatData mData;
    private LinkedList<UserProfileData> mUserList;

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObj) throws Exception {
        mData = JsonParser.fromJson(jsonObj
            .optString("group"), GroupChatData.class);
        // The anonymous TypeToken subclass captures the full generic type
        // LinkedList<UserProfileData>, which a class literal cannot express, so the parser knows
        // the element type.
        Type type = new TypeToken<LinkedList<UserProfileData>>() {
        }.getType();
        // The cast is unchecked and relies on fromJsonByType returning the type it was given.
        mUserList = (LinkedList<UserProfileData>)JsonParser.fromJsonByType(jsonObj
            .optString("userList"), type);
    }

    public GroupChatData getGroupData() {
        return mData;
    }

    public LinkedList<UserProfileData> getUserList() {
        return mUserList;
    }
}
