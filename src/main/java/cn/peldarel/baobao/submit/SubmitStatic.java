/*
 * Registers three HTTP request tasks with the message manager, all inside a static block, so
 * nothing is registered until something first loads this class. Each task ties a command id to a
 * URL and a response class that decodes the reply. Each command also gets its own
 * BBCommonHttpRule. The search task is built from NetworkConfig, and the whisper and reply tasks
 * are built from Config.HOST.
 */
package cn.peldarel.baobao.submit;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.submit.message.SearchPicResponse;
import cn.peldarel.devlib.newnetwork.NetworkConfig;

public class SubmitStatic {
    static {
        String url =NetworkConfig.INSTANCE.getMediaTitle() + "se/pic";
        MessageManager msg =MessageManager.getInstance();
        // Unlike the other two tasks, this one uses the media server setting rather than Config.HOST.
        HttpMessageTask msgTask = new HttpMessageTask(1004001, url);
        msgTask.setResponsedClass(SearchPicResponse.class);
        msg.registerTask(msgTask);
        // The rule is built with the same command id as the task just registered, so each command
        // keeps a matching task and rule pair.
        msg.addMessageRule(new BBCommonHttpRule(1004001));


        // The whisper and reply tasks share SubmitResponsedMessage as their response class; only
        // the command id and the path differ.
        msg = MessageManager.getInstance();
        msgTask = new HttpMessageTask(1004002, Config.HOST+"s/whisper");
        msgTask.setResponsedClass(SubmitResponsedMessage.class);
        msg.registerTask(msgTask);
        msg.addMessageRule(new BBCommonHttpRule(1004002));

        msg = MessageManager.getInstance();
        msgTask = new HttpMessageTask(1004004, Config.HOST+"s/reply");
        msgTask.setResponsedClass(SubmitResponsedMessage.class);
        msg.registerTask(msgTask);
        msg.addMessageRule(new BBCommonHttpRule(1004004));

    }
}
