/*
 * Registers two HTTP message tasks with the shared MessageManager, once, when the class is first
 * initialised. Command 1019000 targets the im/blacklist path and decodes into
 * BlackListResponsedMessage. Command 1019001 targets im/delblack with the plain JSON response.
 * Each command also gets a MessageRule with the same id.
 */
package cn.peldarel.baobao.chat.blacklist;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.MessageRule;
import cn.peldarel.adk.core.config.ApiConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.chat.blacklist.message.BlackListResponsedMessage;

public class BlackListStatic {
static {
    MessageManager imManager = MessageManager.getInstance();
    // One variable is reused, so each task is fully configured and registered before it is
    // replaced.
    HttpMessageTask webImTask;

    //获取黑名单
    webImTask = new HttpMessageTask(1019000, ApiConfig.SERVER_ADDRESS
        + "im/blacklist");
    webImTask.setResponsedClass(BlackListResponsedMessage.class);
    imManager.registerTask(webImTask);
    imManager.addMessageRule(new MessageRule(1019000));

    //删除黑名单
    webImTask = new HttpMessageTask(1019001, ApiConfig.SERVER_ADDRESS
        + "im/delblack");
    webImTask.setResponsedClass(JsonHttpResponsedMessage.class);
    imManager.registerTask(webImTask);
    imManager.addMessageRule(new MessageRule(1019001));
}

}
