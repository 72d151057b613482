/*
 * Registers command 1013001 for the se/search endpoint when the class is initialized. Replies are
 * decoded with SeSearchRspMessage, and the common HTTP rule is added for the same id.
 */
package cn.peldarel.baobao.search;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.search.message.SeSearchRspMessage;

public class SearchStatic {
    static {
        MessageManager manager = MessageManager.getInstance();
        HttpMessageTask task = new HttpMessageTask(1013001, Config.serverAddress+"se/search");
        task.setResponsedClass(SeSearchRspMessage.class);
        manager.registerTask(task);
        manager.addMessageRule(new BBCommonHttpRule(1013001));
    }
}
