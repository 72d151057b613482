/*
 * Registers six HTTP commands with the shared MessageManager when the class is initialized, so
 * none of them is registered until something first touches RelationStatic. Each block pairs a
 * command id with an endpoint under Config.serverAddress. It names the response class the reply is
 * decoded into and adds a BBCommonHttpRule for the same id.
 */
package cn.peldarel.baobao.relation;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.personal.message.AddAdminResMessage;
import cn.peldarel.baobao.personal.message.DonateListResponseMsg;
import cn.peldarel.baobao.personal.message.InviteListResponseMsg;

public class RelationStatic {
    static {
        MessageManager mManager = MessageManager.getInstance();
        // Each block repeats its command id in the task and in the rule, so changing one means
        // changing the other.
        HttpMessageTask mTestTask = new HttpMessageTask(1024003, Config.serverAddress+"fl/donatelist");
        mTestTask.setResponsedClass(DonateListResponseMsg.class);
        mManager.registerTask(mTestTask);
        mManager.addMessageRule(new BBCommonHttpRule(1024003));

        mManager = MessageManager.getInstance();
        // The fans and follow lists both decode into UserListResponseMsg, which resolves from this
        // package because it is not imported.
        mTestTask = new HttpMessageTask(1024002, Config.serverAddress+"fl/fanslist");
        mTestTask.setResponsedClass(UserListResponseMsg.class);
        mManager.registerTask(mTestTask);
        mManager.addMessageRule(new BBCommonHttpRule(1024002));

        mManager = MessageManager.getInstance();
        mTestTask = new HttpMessageTask(1024001, Config.serverAddress+"fl/followlist");
        mTestTask.setResponsedClass(UserListResponseMsg.class);
        mManager.registerTask(mTestTask);
        mManager.addMessageRule(new BBCommonHttpRule(1024001));

        mManager = MessageManager.getInstance();
        mTestTask = new HttpMessageTask(1023021, Config.serverAddress+"z/addadmin");
        mTestTask.setResponsedClass(AddAdminResMessage.class);
        mManager.registerTask(mTestTask);
        mManager.addMessageRule(new BBCommonHttpRule(1023021));

        mManager = MessageManager.getInstance();
        mTestTask = new HttpMessageTask(1023022, Config.serverAddress+"z/deladmin");
        // Only this command decodes into the generic JsonHttpResponsedMessage rather than a
        // dedicated subclass.
        mTestTask.setResponsedClass(JsonHttpResponsedMessage.class);
        mManager.registerTask(mTestTask);
        mManager.addMessageRule(new BBCommonHttpRule(1023022));

        mManager = MessageManager.getInstance();
        mTestTask = new HttpMessageTask(1024006, Config.serverAddress+"fl/invitelist");
        mTestTask.setResponsedClass(InviteListResponseMsg.class);
        mManager.registerTask(mTestTask);
        mManager.addMessageRule(new BBCommonHttpRule(1024006));
    }
}
