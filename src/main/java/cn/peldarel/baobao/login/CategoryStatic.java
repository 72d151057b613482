/*
 * Static initialiser that runs when the class is initialised. It registers HTTP command 1011001
 * for the server's s/usertag path with MessageManager, sets CategoryResponsedMessage as the class
 * that decodes its replies and adds an HttpMessageRule for the same command.
 */
package cn.peldarel.baobao.login;

import cn.peldarel.adk.base.rule.HttpMessageRule;
import cn.peldarel.adk.core.config.ApiConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.login.message.CategoryResponsedMessage;

public class CategoryStatic {
    static {
        MessageManager instance = MessageManager.getInstance();
        HttpMessageTask usersTagTask = new HttpMessageTask(
                1011001,ApiConfig.SERVER_ADDRESS + "s/usertag");
        usersTagTask.setResponsedClass(CategoryResponsedMessage.class);
        instance.registerTask(usersTagTask);
        instance.addMessageRule(new HttpMessageRule(1011001));
    }
}
