/*
 * Builds HTTP request messages for creating a family and for requesting a family chat, and sends
 * them through the inherited sendMessage. Each method returns false without sending when its input
 * fails a check, and returns true once the message has been handed to sendMessage.
 */
package cn.peldarel.baobao.family.create;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adp.lib.util.StringHelper;

public class FamilyCreateModel extends BaseModel {

	public String familyName = null;
	public String picKey = null;
	public String description = null;

	public boolean create() {
		// Validation requires a non-empty name and picture key; description is not checked.
		if (!isValid()) {
			return false;
		}
		// family creation request
		BBBaseHttpMessage msg = new BBBaseHttpMessage(1030002);
		msg.addParam("fName", this.familyName);
		msg.addParam("picKey", this.picKey);
		sendMessage(msg);
		return true;
	}

	public boolean isValid() {
		if (!StringHelper.isNotEmpty(familyName)) {
			return false;
		}

		if (!StringHelper.isNotEmpty(picKey)) {
			return false;
		}

		return true;
	}

	public boolean requestFamilyChat(FamilyChatData familyChatData){
		if(familyChatData == null) {
			return false;
		}
		// family chat request
		BBBaseHttpMessage msg = new BBBaseHttpMessage(1030016);
		msg.addParam("fId",familyChatData.fId);
		sendMessage(msg);
		return true;
	}

}
