/*
 * Registers two HTTP commands with the shared MessageManager when the class is first initialized.
 * Command 1006001 goes to the sys/feedback path and is decoded as a plain
 * JsonHttpResponsedMessage. Command 1006003 goes to u/settings and is decoded as
 * UpdateUserResMessage. Each command is paired with a BBCommonHttpRule for the same id.
 */
package cn.peldarel.baobao.setting;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.personal.message.UpdateUserResMessage;

public class SettingStatic {
	static {
		MessageManager mMessageManager = MessageManager.getInstance();
		HttpMessageTask command = new HttpMessageTask(1006001, Config.WEB_URL+"sys/feedback");
		command.setResponsedClass(JsonHttpResponsedMessage.class);
		mMessageManager.registerTask(command);
		mMessageManager.addMessageRule(new BBCommonHttpRule(
				1006001));
		
		// 1006003 is the id SettingUpdateRequestMessage passes to its superclass, so that request
		// is sent to this URL.
		HttpMessageTask updateUser = new HttpMessageTask(1006003, Config.WEB_URL+"u/settings");
		updateUser.setResponsedClass(UpdateUserResMessage.class);
		mMessageManager.registerTask(updateUser);
		mMessageManager.addMessageRule(new BBCommonHttpRule(
				1006003));
	}
}
