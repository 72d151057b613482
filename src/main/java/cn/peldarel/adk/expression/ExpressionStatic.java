/*
 * Registers the HTTP tasks for the expression list and detail requests and then initializes the
 * expression manager, both once, when the class is first loaded.
 */
package cn.peldarel.adk.expression;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adk.expression.message.ExpressionDetailResponsedMessage;
import cn.peldarel.adk.expression.message.ExpressionListResponsedMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;

public class ExpressionStatic {
    static {
        registerTasks();

        ExpressionManager.init();

    }

    private static void registerTasks() {
        MessageManager mgr = MessageManager.getInstance();
        // Each command is bound to its URL and to the response class that decodes it, and gets a
        // common HTTP rule; 1016001 is the detail request that the download view sends.
        HttpMessageTask task = new HttpMessageTask(1016000, Config.serverAddress + "sys/exprlist");
        task.setResponsedClass(ExpressionListResponsedMessage.class);
        mgr.registerTask(task);
        mgr.addMessageRule(new BBCommonHttpRule(1016000));

        task = new HttpMessageTask(1016001, Config.serverAddress + "sys/exprdetail");
        task.setResponsedClass(ExpressionDetailResponsedMessage.class);
        mgr.registerTask(task);
        mgr.addMessageRule(new BBCommonHttpRule(1016001));
    }
}
