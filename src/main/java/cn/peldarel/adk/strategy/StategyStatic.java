package cn.peldarel.adk.strategy;

import cn.peldarel.adk.base.rule.HttpMessageRule;
import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.config.ApiConfig;
import cn.peldarel.adk.core.connection.ConnectionManager;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.strategy.message.StategyResponsedMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;

public class StategyStatic {

	static {
		// Runs once, when the class is first loaded. It maps message 1013001 to the "sys/syncext"
		// endpoint with its response type and rule, and it registers the config listener for
		// 2007000.
		MessageManager mgr = MessageManager.getInstance();
		HttpMessageTask syncTask = new HttpMessageTask(1013001, ApiConfig.BASE_URL
				+ "sys/syncext");
		syncTask.setResponsedClass(StategyResponsedMessage.class);
		mgr.registerTask(syncTask);

		mgr.addMessageRule(new HttpMessageRule(1013001));
		ConfigListener configListener = new ConfigListener(2007000);
		MessageManager.getInstance().registerListener(configListener);
	}

	public static void requestSync() {
		// mSocketCmd 0 is set before sending. The request is sent only when a non-empty user id
		// exists.
		BBBaseHttpMessage syncMessage = new BBBaseHttpMessage(1003010);
		syncMessage.mSocketCmd = 0;
		if (StringHelper.isNotEmpty(AccountManager.getInstance().getUserId())) {
			ConnectionManager.getInstance().sendMessage(syncMessage);
		}
	}
}
