/*
 * Registers, in a static initializer, an HTTP task that maps command 1001004 to the sys/vcode
 * endpoint, with the generic JSON response class and a BBCommonHttpRule. It runs once, when the
 * class is first loaded, so the class must be loaded before that command is sent.
 */
package cn.peldarel.baobao.personal.phonelogin;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.ApiConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;

public class PhoneLoginStatic {
    static {
        MessageManager manager = MessageManager.getInstance();
        HttpMessageTask httpTask = new HttpMessageTask(
                1001004, ApiConfig.BASE_URL+"sys/vcode");
        httpTask.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(httpTask);
        manager.addMessageRule(new BBCommonHttpRule(
                1001004));
    }
}
