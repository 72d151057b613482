/*
 * Registers three HTTP message tasks with the shared MessageManager. Each task pairs a numeric
 * message id with a path under Config.serverAddress and a class to parse its response into. Each
 * task also gets a BBCommonHttpRule built with that same id.
 */
package cn.peldarel.baobao.reward;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.message.PtEarningResMessage;
import cn.peldarel.baobao.relation.UserListResponseMsg;

public class RewardStatic {
    static {
        MessageManager mgr = MessageManager.getInstance();
        HttpMessageTask task = new HttpMessageTask(1025000, Config.serverAddress + "pt/add");
        task.setResponsedClass(JsonHttpResponsedMessage.class);
        mgr.registerTask(task);
        mgr.addMessageRule(new BBCommonHttpRule(1025000));

        mgr = MessageManager.getInstance();
        task = new HttpMessageTask(1025002, Config.serverAddress + "pt/donatelist");
        task.setResponsedClass(UserListResponseMsg.class);
        mgr.registerTask(task);
        mgr.addMessageRule(new BBCommonHttpRule(1025002));

        mgr = MessageManager.getInstance();
        task = new HttpMessageTask(1025001, Config.serverAddress + "pt/earning");
        task.setResponsedClass(PtEarningResMessage.class);
        mgr.registerTask(task);
        mgr.addMessageRule(new BBCommonHttpRule(1025001));
    }
}
