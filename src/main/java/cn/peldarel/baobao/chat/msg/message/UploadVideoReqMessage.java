/*
 * Video upload request: the no-argument constructor uses command 1007007, and the other takes a
 * service id and a command.
 */
package cn.peldarel.baobao.chat.msg.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class UploadVideoReqMessage extends BBBaseHttpMessage {

	public UploadVideoReqMessage() {
		super(1007007);
	}
	
	public UploadVideoReqMessage(int serviceId, int cmd) {
		super(serviceId, cmd);
	}
}
