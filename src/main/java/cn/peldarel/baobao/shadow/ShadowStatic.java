/*
 * Registers, when the class is first loaded, six HTTP tasks under the fr/ endpoints: commands
 * 1008001 to 1008005 and 1008007. Each task is paired with a MessageRule. One asynchronous custom
 * task, 2008003, is also registered and backed by ShadowSyncTask. Commands 1008002 and 1008004
 * decode into typed response classes; the others use the generic JsonHttpResponsedMessage. Nothing
 * is registered until the class is loaded, so it must be touched before any of these commands is
 * sent.
 */
package cn.peldarel.baobao.shadow;

import cn.peldarel.adk.base.rule.MessageRule;
import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.config.ApiConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.CustomMessageTask;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.shadow.message.ShadowApplyResponsedMessage;
import cn.peldarel.baobao.shadow.message.ShadowAssistantListResponsedMessage;

public class ShadowStatic {
    static {
        MessageManager manager=MessageManager.getInstance();
        HttpMessageTask task=new HttpMessageTask(
                1008001,ApiConfig.BASE_URL+"fr/apply");
        task.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(task);
        manager.addMessageRule(new MessageRule(
                1008001));

        manager=MessageManager.getInstance();
        task=new HttpMessageTask(1008002,ApiConfig.BASE_URL+"fr/add");
        // fr/add replies are parsed whole into ShadowApplyData by ShadowApplyResponsedMessage.
        task.setResponsedClass(ShadowApplyResponsedMessage.class);
        manager.registerTask(task);
        manager.addMessageRule(new MessageRule(1008002));

        manager=MessageManager.getInstance();
        task=new HttpMessageTask(
                1008003,ApiConfig.BASE_URL+"fr/refuse");
        task.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(task);

        manager.addMessageRule(new MessageRule(
                1008003));

        manager=MessageManager.getInstance();
        task=new HttpMessageTask(
                1008004,ApiConfig.BASE_URL+"fr/list");
        // fr/list replies have their "friendList" value decoded into ShadowListData.
        task.setResponsedClass(ShadowAssistantListResponsedMessage.class);
        manager.registerTask(task);
        manager.addMessageRule(new MessageRule(
                1008004));

        manager=MessageManager.getInstance();
        task=new HttpMessageTask(
                1008005,ApiConfig.BASE_URL+"fr/dellist");
        task.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(task);
        manager.addMessageRule(new MessageRule(
                1008005));

        //fr/del 从一个人的好友列表中删除某一个好友
        manager=MessageManager.getInstance();
        task=new HttpMessageTask(
                1008007,ApiConfig.BASE_URL+"fr/del");
        task.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(task);
        manager.addMessageRule(new MessageRule(
                1008007));



        //register custom task
        ShadowSyncTask customTask = new ShadowSyncTask();
        // This custom task has no URL; command 2008003 is dispatched locally to ShadowSyncTask,
        // with the framework's asynchronous task type.
        CustomMessageTask helperTask=new CustomMessageTask(2008003,customTask);
        helperTask.setType(CustomMessageTask.TASK_TYPE.ASYNCHRONIZED);
        MessageManager.getInstance().registerTask(helperTask);

    }

}
