/*
 * Its static block registers command 1015001 as an HTTP task on the t/all path under the server
 * address, decoded by TopicResponseMessage, with a default HTTP rule for that command.
 */
package cn.peldarel.baobao.discovery.topic;

import cn.peldarel.adk.base.rule.DefaultHttpRule;
import cn.peldarel.adk.core.config.UrlConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.discovery.topic.message.TopicResponseMessage;

public class TopicStatic {

    static{
        MessageManager messManger=MessageManager.getInstance();

        HttpMessageTask task= new HttpMessageTask(1015001, UrlConfig.SERVER_ADDRESS+"t/all");
        task.setResponsedClass(TopicResponseMessage.class);
        messManger.registerTask(task);
        messManger.addMessageRule(new DefaultHttpRule(1015001));
    }
}
