/*
 * Turns the JSON string under "userList" into a linked list of UserProfileData, which getData
 * returns. The list stays null until decoding has run.
 */
package cn.peldarel.baobao.group.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.json.BBJsonUtil;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

import org.json.JSONObject;

public class GroupUserListResponsedMessage extends JsonHttpResponsedMessage {
	 private LinkedList<UserProfileData> mData = null;
   
	public GroupUserListResponsedMessage(int cmd) {
        super(cmd);
    }

	@Override
	public void decodeLogicInBackGround(int method, JSONObject logicData)
			throws Exception {
		 // The anonymous TypeToken subclass keeps the full generic type at runtime. The parse
		 // therefore knows the elements are UserProfileData, which a plain LinkedList.class could
		 // not say.
		 Type type = new TypeToken<LinkedList<UserProfileData>>(){}.getType();  
		 mData = BBJsonUtil.fromJsonByType(logicData.optString("userList"), type);
	}

	@Override
	public LinkedList<UserProfileData> getData() {
		return mData;
	}
}
