/*
 * When the class is first initialized, registers an HTTP task that sends command 1008006 to
 * "t/whisper" under Config.SERVER_ADDRESS and parses replies into ShadowCircleResponsedMessage. It
 * also adds a BBCommonHttpRule for the same command, which the requests from ShadowListModel and
 * the shadow-list listeners use.
 */
package cn.peldarel.baobao.home.shadowlist;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.home.shadowlist.message.ShadowCircleResponsedMessage;

public class ShadowListStatic {
    static{
        MessageManager mManager = MessageManager.getInstance();
        HttpMessageTask feedTask = new HttpMessageTask(1008006, Config
                .SERVER_ADDRESS + "t/whisper");
        feedTask.setResponsedClass(ShadowCircleResponsedMessage.class);
        mManager.registerTask(feedTask);
        mManager.addMessageRule(new BBCommonHttpRule(1008006));
    }
}
