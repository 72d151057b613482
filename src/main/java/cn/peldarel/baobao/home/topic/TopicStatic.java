/*
 * Registers the HTTP task and common rule for command 1011001, which TopicActivity sends and
 * listens on; this runs once, when the class is initialized.
 */
package cn.peldarel.baobao.home.topic;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.home.topic.message.TopicResponseMessage;

public class TopicStatic {
    static{
        MessageManager messageManager=MessageManager.getInstance();
        /**
         * 注册TopicTask
         */
        HttpMessageTask httpTask=new HttpMessageTask(1011001, Config.baseHttps+"t/all");
        // Responses to this command are decoded as TopicResponseMessage, the type TopicActivity
        // casts them to.
        httpTask.setResponsedClass(TopicResponseMessage.class);
        messageManager.registerTask(httpTask);
        /**
         * 注册TopicRule
         */
        messageManager.addMessageRule(new BBCommonHttpRule(1011001));
    }
}
