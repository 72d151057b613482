/*
 * Its static block registers two HTTP tasks under the server address: command 1025000 on
 * sys/exprlist, decoded by ExpressionListResponsedMessage, and command 1025001 on sys/exprdetail,
 * decoded by ExpressionDetailResponsedMessage. Each task gets its own default HTTP rule. It then
 * calls ExpressionManager.getInstance so the manager singleton is created when this class is
 * initialized.
 */
package cn.peldarel.baobao.expression;

import cn.peldarel.adk.base.rule.DefaultHttpRule;
import cn.peldarel.adk.core.config.UrlConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.expression.message.ExpressionDetailResponsedMessage;
import cn.peldarel.baobao.expression.message.ExpressionListResponsedMessage;

public class ExpressionStatic {

    static {
        registerTasks();

        cn.peldarel.adk.expression.ExpressionManager.getInstance();

    }

    private static void registerTasks() {
        MessageManager mm = MessageManager.getInstance();


        HttpMessageTask task = new HttpMessageTask(
                1025000, UrlConfig.SERVER_ADDRESS
                + "sys/exprlist");
        task
                .setResponsedClass(ExpressionListResponsedMessage.class);
        mm.registerTask(task);

        mm.addMessageRule(new DefaultHttpRule(
                1025000));

        // The task variable is reused only after the first task is registered, so both
        // registrations keep their own objects.
        task = new HttpMessageTask(
                1025001, UrlConfig.SERVER_ADDRESS
                + "sys/exprdetail");
        task
                .setResponsedClass(ExpressionDetailResponsedMessage.class);
        mm.registerTask(task);
        mm.addMessageRule(new DefaultHttpRule(
                1025001));
    }
}
