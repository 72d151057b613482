/*
 * Registers, once at class initialization, a task for message id 1007001 that requests "im/getmsg"
 * under Config.baseUrl and parses replies as PollingResponsedMessage, plus a BBCommonHttpRule
 * keyed to the same id.
 */
package cn.peldarel.baobao.chat;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.chat.message.PollingResponsedMessage;

public class GetmsgStatic {
    static {
        HttpMessageTask pollingMessageTask = new HttpMessageTask(1007001, Config.baseUrl + "im/getmsg");
        pollingMessageTask.setResponsedClass(PollingResponsedMessage.class);
        MessageManager.getInstance().registerTask(pollingMessageTask);
        MessageManager.getInstance().addMessageRule(new BBCommonHttpRule(1007001));
    }
}
