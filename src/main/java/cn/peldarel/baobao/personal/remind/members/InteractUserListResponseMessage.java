/*
 * Decodes the 1003015 response into a LinkedList of InteractUserItemData from "interactUserInfo"
 * and a count from "interactUserNum".
 */
package cn.peldarel.baobao.personal.remind.members;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.data.InteractUserItemData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

import org.json.JSONObject;

public class InteractUserListResponseMessage extends JsonHttpResponsedMessage {

	private LinkedList<InteractUserItemData> interactUserList;
	private int interactUserNum;

	public InteractUserListResponseMessage(int cmd) {
		// The cmd parameter is not passed on; the command is fixed at 1003015, the same one
		// InteractUserListRequestMessage sends.
		super(1003015);
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject json)
			throws Exception {
		Gson gs = new Gson();

		// The TypeToken keeps the LinkedList<InteractUserItemData> type so Gson builds a
		// LinkedList of typed items rather than maps.
		Type t = new TypeToken<LinkedList<InteractUserItemData>>() {
		}.getType();

		interactUserList = gs.fromJson(json.optString("interactUserInfo"), t);
		// optInt yields 0 when "interactUserNum" is absent.
		interactUserNum = json.optInt("interactUserNum");
	}

	public LinkedList<InteractUserItemData> getData() {
		return interactUserList;
	}

}
