/*
 * A static initializer registers the HTTP task for command 1003011 on a friendportrait path under
 * Config.SERVER_ADDRESS, with UpdateFriendPortraitMessage as the response class, plus a
 * BBCommonHttpRule. This runs once, when the class is first initialized.
 */
package cn.peldarel.baobao.personal.portrait;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.personal.portrait.message.UpdateFriendPortraitMessage;

public class PortraitStatic {
    static {
        MessageManager mgr = MessageManager.getInstance();
        HttpMessageTask httpTask;
        BBCommonHttpRule rule;

        httpTask = new HttpMessageTask(1003011, Config.SERVER_ADDRESS + "u/friendportrait");
        httpTask.setResponsedClass(UpdateFriendPortraitMessage.class);
        mgr.registerTask(httpTask);
        rule = new BBCommonHttpRule(1003011);
        mgr.addMessageRule(rule);
    }
}
