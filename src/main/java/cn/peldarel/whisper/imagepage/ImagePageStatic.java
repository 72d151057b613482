/*
 * Registers two HTTP tasks with the shared MessageManager in a static block, which runs once when
 * the class is first initialized. Command 1005002 goes to BASE_URL plus s/baobao and 1005007 to
 * s/delbaobao; each is decoded as JsonHttpResponsedMessage and paired with a BBCommonHttpRule.
 */
package cn.peldarel.whisper.imagepage;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;

public class ImagePageStatic {
    static{
        MessageManager msgManager = MessageManager.getInstance();
        HttpMessageTask baoTask = new HttpMessageTask(1005002,Config.BASE_URL + "s/baobao");
        baoTask.setResponsedClass(JsonHttpResponsedMessage.class);
        msgManager.registerTask(baoTask);
        msgManager.addMessageRule(new BBCommonHttpRule(1005002));

        HttpMessageTask delbaoTask = new HttpMessageTask(1005007,Config.BASE_URL + "s/delbaobao");
        delbaoTask.setResponsedClass(JsonHttpResponsedMessage.class);
        msgManager.registerTask(delbaoTask);
        msgManager.addMessageRule(new BBCommonHttpRule(1005007));
    }
}
