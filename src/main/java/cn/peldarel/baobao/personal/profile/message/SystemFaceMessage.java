/*
 * Decodes the "sysPortraitList" array of a JSON response into a list of SystemFace entries, read
 * through getData.
 */
package cn.peldarel.baobao.personal.profile.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.personal.profile.SystemFace;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class SystemFaceMessage extends JsonHttpResponsedMessage {

	private List<SystemFace> mData;

	public SystemFaceMessage(int cmd) {
		super(cmd);
	}

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json) throws Exception {
		Gson gs = new Gson();
		// The anonymous TypeToken subclass keeps the List<SystemFace> element type that erasure
		// would drop, so Gson builds SystemFace objects instead of generic maps.
		Type t = new TypeToken<List<SystemFace>>() {
		}.getType();
		mData = gs.fromJson(json.optString("sysPortraitList"), t);
    }

	public List<SystemFace> getData() {
		return mData;
	}

}
