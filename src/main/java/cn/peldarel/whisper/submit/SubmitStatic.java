/*
 * Registers two HTTP tasks in MessageManager when the class is loaded: id 1004001 answered by
 * SearchPicResponse and id 1004002 answered by SubmitResponsedMessage, each with a
 * BBCommonHttpRule. The picture search sent by SubmitActivity needs task 1004001 to be registered
 * first.
 */
package cn.peldarel.whisper.submit;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.submit.SubmitResponsedMessage;
import cn.peldarel.whisper.submit.message.SearchPicResponse;
import cn.peldarel.devlib.newnetwork.NetworkConfig;

public class SubmitStatic {
    static {
        HttpMessageTask searchPicTask = new HttpMessageTask(1004001,
            NetworkConfig.INSTANCE.getMediaTitle() + "se/pic");
        searchPicTask.setResponsedClass(SearchPicResponse.class);
        MessageManager.getInstance().registerTask(searchPicTask);
        MessageManager.getInstance().addMessageRule(new BBCommonHttpRule(1004001));

        HttpMessageTask whisperTask = new HttpMessageTask(1004002, Config.SERVER_ADDRESS + "s/whisper");
        whisperTask.setResponsedClass(SubmitResponsedMessage.class);
        MessageManager.getInstance().registerTask(whisperTask);
        MessageManager.getInstance().addMessageRule(new BBCommonHttpRule(1004002));
    }
}
