/*
 * A static initializer registers an HTTP task for command 1002004 at the f/sync path under
 * ApiConfig.BASE_URL, decoded into LatestSyncResponsedMessage, plus a message rule for the same
 * command. It runs once, when the class is first initialized.
 */
package cn.peldarel.baobao.home.latest.sync;

import cn.peldarel.adk.base.rule.HttpMessageRule;
import cn.peldarel.adk.core.config.ApiConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.home.latest.sync.message.LatestSyncResponsedMessage;

public class LatestStatic {

    static {
        MessageManager messageManager = MessageManager.getInstance();
        HttpMessageTask syncPollingTask = new HttpMessageTask(1002004, ApiConfig.BASE_URL+"f/sync");
        syncPollingTask.setResponsedClass(LatestSyncResponsedMessage.class);
        messageManager.registerTask(syncPollingTask);
        HttpMessageRule syncRule = new HttpMessageRule(1002004);
        messageManager.addMessageRule(syncRule);
    }
}
