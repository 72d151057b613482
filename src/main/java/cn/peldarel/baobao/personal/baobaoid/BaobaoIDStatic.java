/*
 * Registers, when the class loads, the HTTP task that sends command 1003004 to the ID path and
 * decodes replies into BaobaoIdResponsedMessage, together with the common HTTP rule for that
 * command.
 */
package cn.peldarel.baobao.personal.baobaoid;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.personal.baobaoid.message.BaobaoIdResponsedMessage;

public class BaobaoIDStatic {

	static{
		MessageManager mMananger = MessageManager.getInstance();
		
		// This command number must match the one BaobaoIDModel sends, or its message has no task
		// to run.
		HttpMessageTask mGetBaobaoIDTask = new HttpMessageTask(1003004, Config.SERVER_ADDRESS+BaobaoIDConfig.ADD_GET_BAOBAO_ID);
		mGetBaobaoIDTask.setResponsedClass(BaobaoIdResponsedMessage.class);
		mMananger.registerTask(mGetBaobaoIDTask);

		mMananger.addMessageRule(new BBCommonHttpRule(1003004));
	}

}
