/*
 * Registers three stag HTTP commands with the shared MessageManager in a static initializer. They
 * exist only after this class has been loaded. Command 1012002 uses stag/sug and command 1012004
 * uses stag/hotlist, and both decode into StagListResponsedMessage. Command 1012003 uses
 * stag/whisper and decodes into StagWhisperResponsedMessage. Each command gets a BBCommonHttpRule
 * keyed by the same id.
 */
package cn.peldarel.baobao.stag;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.stag.message.StagListResponsedMessage;
import cn.peldarel.baobao.stag.message.StagWhisperResponsedMessage;

public class StagStatic {
	static {
		MessageManager mMessageManager = MessageManager.getInstance();

		// 获取感觉标签
		HttpMessageTask getStagCommand = new HttpMessageTask(
				1012002, Config.WEB_URL
						+ "stag/sug");
		getStagCommand.setResponsedClass(StagListResponsedMessage.class);
		mMessageManager.registerTask(getStagCommand);
		mMessageManager.addMessageRule(new BBCommonHttpRule(
				1012002));
		
		HttpMessageTask whisper = new HttpMessageTask(
				1012003, Config.WEB_URL
				+ "stag/whisper");
		whisper.setResponsedClass(StagWhisperResponsedMessage.class);
		mMessageManager.registerTask(whisper);
		mMessageManager.addMessageRule(new BBCommonHttpRule(
				1012003));
		
		// 热门标签
		HttpMessageTask hotStag = new HttpMessageTask(
				1012004, Config.WEB_URL
						+ "stag/hotlist");
		hotStag.setResponsedClass(StagListResponsedMessage.class);
		mMessageManager.registerTask(hotStag);
		mMessageManager.addMessageRule(new BBCommonHttpRule(
				1012004));
		
	}
}
