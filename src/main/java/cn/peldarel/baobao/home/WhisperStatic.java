/*
 * Registers four HTTP tasks with the global MessageManager once, when the class is first loaded.
 * Each message id is tied to a path under Config.SERVER_ADDRESS and to the response class that
 * decodes its reply. Each id also gets a BBCommonHttpRule. Requests sent later under 1002001,
 * 1002002, 1002003 or 1002005 depend on these registrations.
 */
package cn.peldarel.baobao.home;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.home.friend.FriendWhisperResponseMessage;
import cn.peldarel.baobao.home.latest.message.LatestResponsedMessage;
import cn.peldarel.baobao.home.latest.sync.message.LatestSyncResponsedMessage;
import cn.peldarel.baobao.message.CommonWhisperResponsedMessage;

public class WhisperStatic {
	static {
		MessageManager mag = MessageManager.getInstance();

		// The ids here are the ones LatestModel sends and LatestFragment's listeners filter on, so
		// changing one means changing all three places.
		HttpMessageTask task1 = new HttpMessageTask(
				1002002, Config.SERVER_ADDRESS + "f/sync");
		task1.setResponsedClass(LatestSyncResponsedMessage.class);
		mag.registerTask(task1);// 注册任务
		mag.addMessageRule(new BBCommonHttpRule(
				1002002));

		HttpMessageTask task = new HttpMessageTask(
				1002001, Config.SERVER_ADDRESS + "f/latest");
		task.setResponsedClass(LatestResponsedMessage.class);
		mag.registerTask(task);// 注册任务
		mag.addMessageRule(new BBCommonHttpRule(
				1002001));

		HttpMessageTask task3 = new HttpMessageTask(
				1002003, Config.SERVER_ADDRESS + "fr/whisperlist");
		task3.setResponsedClass(FriendWhisperResponseMessage.class);
		mag.registerTask(task3);// 注册任务
		mag.addMessageRule(new BBCommonHttpRule(
				1002003));

		HttpMessageTask task4 = new HttpMessageTask(
				1002005, Config.SERVER_ADDRESS + "f/vlatest");
		task4.setResponsedClass(CommonWhisperResponsedMessage.class);
		mag.registerTask(task4);// 注册任务
		mag.addMessageRule(new BBCommonHttpRule(
				1002005));

	}
}
