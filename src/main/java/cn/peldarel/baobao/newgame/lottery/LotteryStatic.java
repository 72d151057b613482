/*
 * Static initialiser that registers HTTP command 1101000 for the app/getrandmatchstate path under
 * ApiConfig.SERVER_ADDRESS. It tells MessageManager to decode replies with LotteryResponsedMessage
 * and adds an HttpMessageRule for that command.
 */
package cn.peldarel.baobao.newgame.lottery;

import cn.peldarel.adk.base.rule.HttpMessageRule;
import cn.peldarel.adk.core.config.ApiConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;

public class LotteryStatic {
	static {
		MessageManager instance = MessageManager.getInstance();
		HttpMessageTask LotteryTask = new HttpMessageTask(
				1101000, ApiConfig.SERVER_ADDRESS
						+ "app/getrandmatchstate");
		LotteryTask.setResponsedClass(LotteryResponsedMessage.class);
		instance.registerTask(LotteryTask);
		instance.addMessageRule(
				new HttpMessageRule(1101000));

	}
}
