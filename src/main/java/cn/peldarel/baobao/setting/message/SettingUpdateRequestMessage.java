/*
 * Builds the request for command 1006003 by copying six reminder and push preferences from the
 * SettingManager singleton into request parameters. The parameter keys are the names declared in
 * this class. Values are read once, in the constructor, so each message carries the settings as
 * they were when it was created. Later changes need a new message.
 */
package cn.peldarel.baobao.setting.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.baobao.setting.SettingManager;

public class SettingUpdateRequestMessage extends BBBaseHttpMessage {
	
	public static final String REPLY_STATUS ="replyRemind";
	
	public static final String BAOBAO_STATUS="baobaoRemind";
	
	public static final String MSG_STATUS="msgRemind";
	
	public static final String REMIND_SOUND="remindSound";
	
	public static final String BOTTLE="floatBottle";
	
	public static final String BIG_GIFT_PUSH = "bigGiftPush";

	public SettingUpdateRequestMessage() {
		super(1006003);
		mSocketCmd = 0;
		addParam(REPLY_STATUS, SettingManager.getInstance().getReplyRemind());
		addParam(BAOBAO_STATUS, SettingManager.getInstance().getBaobaoRemind());
		addParam(MSG_STATUS,  SettingManager.getInstance().getMsgRemind());
		addParam(REMIND_SOUND,  SettingManager.getInstance().getRemindSound());
		addParam(BOTTLE, SettingManager.getInstance().getFloatBottle());
		addParam(BIG_GIFT_PUSH, SettingManager.getInstance().getBigGiftPush());
	}
}
