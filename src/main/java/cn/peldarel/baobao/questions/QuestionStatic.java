/*
 * A static initializer binds command 1018000 to the sys/questionlist endpoint under
 * Config.baseUrl. Replies are decoded as QuestionResponsedMessage, and the common HTTP rule is
 * added for that command.
 */
package cn.peldarel.baobao.questions;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;

public class QuestionStatic {

    static {
        MessageManager manager = MessageManager.getInstance();
        // 获取问题列表
        HttpMessageTask task2 = new HttpMessageTask(1018000, Config.baseUrl + "sys/questionlist");
        task2.setResponsedClass(QuestionResponsedMessage.class);
        manager.registerTask(task2);
        manager.addMessageRule(new BBCommonHttpRule(1018000));
    }
}
