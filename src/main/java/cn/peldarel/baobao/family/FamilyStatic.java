/*
 * Registers three HTTP message tasks with MessageManager. Command 1030011 posts to fm/smsg,
 * 1030001 to fm/userlist and 1030002 to fm/create. Each task gets its own response class and a
 * BBCommonHttpRule keyed by the same command number.
 */
package cn.peldarel.baobao.family;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.family.message.FamilyCreateResponsedMessage;
import cn.peldarel.baobao.family.message.FamilySendMsgResponseMessage;
import cn.peldarel.baobao.family.message.FamilyUserListResponsedMessage;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;

/**
 * Registering happens when the class is first loaded; touching the class once sets up the HTTP
 * tasks.
 */
public class FamilyStatic {

    static{
        MessageManager mgr = MessageManager.getInstance();
        // The returned instance is discarded, so this call is made only for what getInstance does
        // on first use.
        SendQueueManager.getInstance();
        // Config.baseUrl is read once, when the class loads. A later change to it does not reach
        // these tasks.
        HttpMessageTask messageTask = new HttpMessageTask(1030011,
                Config.baseUrl+"fm/smsg");
        messageTask.setResponsedClass(FamilySendMsgResponseMessage.class);
        mgr.registerTask(messageTask);
        // The rule's number must match the task's number for the rule to apply to it.
        mgr.addMessageRule(new BBCommonHttpRule(1030011));

        HttpMessageTask messageTask2 = new HttpMessageTask(1030001,
                Config.baseUrl+"fm/userlist");
        messageTask2.setResponsedClass(FamilyUserListResponsedMessage.class);
        mgr.registerTask(messageTask2);
        mgr.addMessageRule(new BBCommonHttpRule(1030001));

        // 1030002 creates a family (FamilyCreateModel).
        HttpMessageTask createTask = new HttpMessageTask(1030002, Config.baseUrl + "fm/create");
        createTask.setResponsedClass(FamilyCreateResponsedMessage.class);
        mgr.registerTask(createTask);
        mgr.addMessageRule(new BBCommonHttpRule(1030002));
    }
}
