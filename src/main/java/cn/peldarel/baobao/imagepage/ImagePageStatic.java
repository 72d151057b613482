/*
 * Registers nine HTTP tasks for the image page, once, when the class is initialized. Each task
 * pairs a command id with a path under Config.baseHttps and a response class, and a
 * BBCommonHttpRule is added for each id. One task variable is reused, so each task is registered
 * before the variable is reassigned.
 */
package cn.peldarel.baobao.imagepage;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.imagepage.message.ReplyResponsedMessage;
import cn.peldarel.baobao.imagepage.message.SingleResponsedMessage;

public class ImagePageStatic {

    static{
        MessageManager manager = MessageManager.getInstance();
        HttpMessageTask commonHttp = new HttpMessageTask(1005006, Config.baseHttps + "p/list");
        // Reply lists are decoded as ReplyResponsedMessage; every command below except 1005003
        // uses the plain JsonHttpResponsedMessage.
        commonHttp.setResponsedClass(ReplyResponsedMessage.class);
        manager.registerTask(commonHttp);
        manager.addMessageRule(new BBCommonHttpRule(1005006));

        // BaoModel sends this command when a whisper is marked, and 1005007 below when the mark is
        // removed.
        commonHttp = new HttpMessageTask(1005002, Config.baseHttps + "s/baobao");

        commonHttp.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(commonHttp);
        manager.addMessageRule(new BBCommonHttpRule(1005002));

        commonHttp = new HttpMessageTask(1005007, Config.baseHttps + "s/delbaobao");
        commonHttp.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(commonHttp);
        manager.addMessageRule(new BBCommonHttpRule(1005007));

        commonHttp = new HttpMessageTask(1005009, Config.baseHttps + "s/baobaoreply");
        commonHttp.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(commonHttp);
        manager.addMessageRule(new BBCommonHttpRule(1005009));

        commonHttp = new HttpMessageTask(1005010, Config.baseHttps + "s/delbaobaoreply");
        commonHttp.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(commonHttp);
        manager.addMessageRule(new BBCommonHttpRule(1005010));

        // ImagePageActivity's singleListener listens on this id and casts to
        // SingleResponsedMessage, so this response class must stay in step with that cast.
        commonHttp = new HttpMessageTask(1005003, Config.baseHttps + "p/single");
        commonHttp.setResponsedClass(SingleResponsedMessage.class);
        manager.registerTask(commonHttp);
        manager.addMessageRule(new BBCommonHttpRule(1005003));
        commonHttp = new HttpMessageTask(1005004, Config.baseHttps + "s/delete");
        commonHttp.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(commonHttp);
        manager.addMessageRule(new BBCommonHttpRule(1005004));

        // DelPostModel.deleteReply sends this command with wId and rId.
        commonHttp = new HttpMessageTask(1005008, Config.baseHttps + "s/delreply");
        commonHttp.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(commonHttp);
        manager.addMessageRule(new BBCommonHttpRule(1005008));

        commonHttp = new HttpMessageTask(1005011, Config.baseHttps + "s/updatereply");
        commonHttp.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(commonHttp);
        manager.addMessageRule(new BBCommonHttpRule(1005011));
    }
}
