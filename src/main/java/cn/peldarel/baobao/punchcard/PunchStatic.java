/*
 * Registers, in its static initializer, one HTTP task and one BBCommonHttpRule for each punch card
 * command id. Each task maps its id to a server path and to the response class it is parsed into.
 * These registrations link each id that PunchModel sends to its URL. Ids 1027000 and 1027005 share
 * PunchListResponsedMessage, which is the type PunchStategyManager casts to. Delete and reply use
 * the plain JSON response.
 */
package cn.peldarel.baobao.punchcard;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.punchcard.message.PunchListResponsedMessage;
import cn.peldarel.baobao.punchcard.message.PunchResponsedMessage;
import cn.peldarel.baobao.punchcard.message.PunchTempResponsedMessage;

public class PunchStatic {
	static {
		MessageManager mMananger = MessageManager.getInstance();
		{
			HttpMessageTask task = new HttpMessageTask(1027000,
					Config.SERVER_ADDRESS + PunchConfig.PUNCH_LIST);
			task.setResponsedClass(PunchListResponsedMessage.class);
			mMananger.registerTask(task);
			// Each rule is added right after its task, so every registered id has both a task and
			// a matching rule.
			mMananger.addMessageRule(new BBCommonHttpRule(1027000));
		}
		
		{
			HttpMessageTask task = new HttpMessageTask(1027004,
					Config.SERVER_ADDRESS + PunchConfig.PUNCH_ADD);
			task.setResponsedClass(PunchResponsedMessage.class);
			mMananger.registerTask(task);
			mMananger.addMessageRule(new BBCommonHttpRule(1027004));
		}
		
		{
			HttpMessageTask task = new HttpMessageTask(1027002,
					Config.SERVER_ADDRESS + PunchConfig.PUNCH_DEL);
			task.setResponsedClass(JsonHttpResponsedMessage.class);
			mMananger.registerTask(task);
			mMananger.addMessageRule(new BBCommonHttpRule(1027002));
		}
		
		{
			HttpMessageTask task = new HttpMessageTask(1027003,
					Config.SERVER_ADDRESS + PunchConfig.PUNCH_REPLY);
			task.setResponsedClass(JsonHttpResponsedMessage.class);
			mMananger.registerTask(task);
			mMananger.addMessageRule(new BBCommonHttpRule(1027003));
		}
		
		{
			HttpMessageTask task = new HttpMessageTask(1027001,
					Config.SERVER_ADDRESS + PunchConfig.PUNCH_TEMPLETE);
			task.setResponsedClass(PunchTempResponsedMessage.class);
			mMananger.registerTask(task);
			mMananger.addMessageRule(new BBCommonHttpRule(1027001));
		}
		
		{
			HttpMessageTask task = new HttpMessageTask(1027005,
					Config.SERVER_ADDRESS + PunchConfig.PUNCH_PROFILE);
			task.setResponsedClass(PunchListResponsedMessage.class);
			mMananger.registerTask(task);
			mMananger.addMessageRule(new BBCommonHttpRule(1027005));
		}
	}
}
