/*
 * Request for command 1003013 that carries the current account's user id as "uId".
 */
package cn.peldarel.baobao.personal.profile.message;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class UserUpdateRequestMessage extends BBBaseHttpMessage {

    public UserUpdateRequestMessage() {
		super(1003013);
		mSocketCmd = 0;
		this.addParam("uId", AccountManager.getInstance().getUserId());
	}
		
}
