/*
 * Registers the HTTP task for message id 1008001 when the class loads. It binds the server address
 * plus PasswordConfig's path to SetPasswordResponsedMessage and adds the common HTTP rule for that
 * id.
 */
package cn.peldarel.baobao.password;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.password.message.SetPasswordResponsedMessage;

public class PasswordStatic {

	static{
		MessageManager mMananger = MessageManager.getInstance();

		HttpMessageTask mtask = null;
		mtask = new HttpMessageTask(1008001, Config.SERVER_ADDRESS + PasswordConfig.ADDRESS_SET_PASS);
		mtask.setResponsedClass(SetPasswordResponsedMessage.class);
		mMananger.registerTask(mtask);
		mMananger.addMessageRule(new BBCommonHttpRule(1008001));
	}
}
