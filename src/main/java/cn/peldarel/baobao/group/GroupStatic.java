/*
 * Registers the group HTTP endpoints with MessageManager when the class is initialized, so nothing
 * here runs until GroupStatic is first used. Each endpoint takes three steps: an HttpMessageTask
 * that binds a message id to a path under Config.SERVER_URL, the response class that parses its
 * reply, and a BBCommonHttpRule for the same id. GroupOpModel sends several of these ids, so those
 * requests depend on this block having run.
 */
package cn.peldarel.baobao.group;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.group.chat.message.GroupSendMsgResponseMessage;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;
import cn.peldarel.baobao.group.message.GroupListResponsedMessage;
import cn.peldarel.baobao.group.message.GroupNameSugMessage;
import cn.peldarel.baobao.group.message.GroupUserListResponsedMessage;

public class GroupStatic {
    static {
        MessageManager mManager = MessageManager.getInstance();

        // The result is discarded, and the call is made so that the send queue instance exists
        // alongside these registrations.
        SendQueueManager.getInstance();

        // One variable is reused, but each registration receives a new task object.
        HttpMessageTask task;
        // The nearby and city lists share GroupListResponsedMessage, so both replies are parsed
        // the same way.
        task = new HttpMessageTask(1014001, Config.SERVER_URL + "g/nearby");
        task.setResponsedClass(GroupListResponsedMessage.class);
        mManager.registerTask(task);
        // Rules are added per id, so a new endpoint needs its own task and its own rule.
        mManager.addMessageRule(new BBCommonHttpRule(1014001));

        task = new HttpMessageTask(1014002, Config.SERVER_URL + "g/city");
        task.setResponsedClass(GroupListResponsedMessage.class);
        mManager.registerTask(task);
        mManager.addMessageRule(new BBCommonHttpRule(1014002));

        // The apply, delete, vote-delete and vote-response replies are all parsed by the generic
        // JsonHttpResponsedMessage.
        task = new HttpMessageTask(1014005, Config.SERVER_URL + "g/apply");
        task.setResponsedClass(JsonHttpResponsedMessage.class);
        mManager.registerTask(task);
        mManager.addMessageRule(new BBCommonHttpRule(1014005));

        task = new HttpMessageTask(1014008, Config.SERVER_URL + "g/del");
        task.setResponsedClass(JsonHttpResponsedMessage.class);
        mManager.registerTask(task);
        mManager.addMessageRule(new BBCommonHttpRule(1014008));

        task = new HttpMessageTask(1014009, Config.SERVER_URL + "g/userlist");
        task.setResponsedClass(GroupUserListResponsedMessage.class);
        mManager.registerTask(task);
        mManager.addMessageRule(new BBCommonHttpRule(1014009));

        task = new HttpMessageTask(1014014, Config.SERVER_URL + "g/votedeluser");
        task.setResponsedClass(JsonHttpResponsedMessage.class);
        mManager.registerTask(task);
        mManager.addMessageRule(new BBCommonHttpRule(1014014));

        task = new HttpMessageTask(1014015, Config.SERVER_URL + "g/response");
        task.setResponsedClass(JsonHttpResponsedMessage.class);
        mManager.registerTask(task);
        mManager.addMessageRule(new BBCommonHttpRule(1014015));

        task = new HttpMessageTask(1014016,Config.SERVER_URL + "g/recommendname");
        task.setResponsedClass(GroupNameSugMessage.class);
        mManager.registerTask(task);
        mManager.addMessageRule(new BBCommonHttpRule(1014016));



        // Both dare endpoints share GroupSendMsgResponseMessage for their replies.
        task = new HttpMessageTask(1014020,Config.SERVER_URL + "g/darestart");
        task.setResponsedClass(GroupSendMsgResponseMessage.class);
        mManager.registerTask(task);
        mManager.addMessageRule(new BBCommonHttpRule(1014020));

        task = new HttpMessageTask(1014021,Config.SERVER_URL + "g/darejoin");
        task.setResponsedClass(GroupSendMsgResponseMessage.class);
        mManager.registerTask(task);
        mManager.addMessageRule(new BBCommonHttpRule(1014021));

    }
}
