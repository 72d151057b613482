/*
 * Request for command 1003015 carrying the current user id as "uId"; RemindMemberFragment adds
 * "wId" and "interactType" before sending it.
 */
package cn.peldarel.baobao.personal.remind.members;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class InteractUserListRequestMessage extends BBBaseHttpMessage{
		public InteractUserListRequestMessage(){
			super(1003015);
			addParam("uId", AccountManager.getInstance().getUserId());
			mSocketCmd=0;
		}

}
