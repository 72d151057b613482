package cn.peldarel.baobao.setting.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

/**
 * Asks the server to reset (re-activate) the account; the reply, SettingResetResponsedMessage,
 * carries the new uId.
 */
public class SettingResetRequestMessage extends BBBaseHttpMessage {

	public SettingResetRequestMessage() {
		super(1006002);
		mSocketCmd = 0;
	}
}
