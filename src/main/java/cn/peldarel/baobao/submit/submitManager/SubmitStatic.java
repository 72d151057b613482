/*
 * Registers two HTTP message tasks and their rules with MessageManager when this class is first
 * initialized. Command 1004001 posts to the media host's "se/pic" path and decodes into
 * SubmitAdapterImageResponse. Command 1004002 posts to the API base URL's "s/whisper" path and
 * decodes into SubmitResponsedMessage. The static block runs only once per class loader.
 */
package cn.peldarel.baobao.submit.submitManager;

import cn.peldarel.adk.base.rule.HttpMessageRule;
import cn.peldarel.adk.core.config.ApiConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.submit.submitManager.message.SubmitAdapterImageResponse;
import cn.peldarel.baobao.submit.submitManager.message.SubmitResponsedMessage;
import cn.peldarel.devlib.newnetwork.NetworkConfig;

public class SubmitStatic {
    static {
        HttpMessageTask adaptImageTask = new HttpMessageTask(1004001,
                NetworkConfig.INSTANCE.getMediaTitle() + "se/pic");
        adaptImageTask.setResponsedClass(SubmitAdapterImageResponse.class);
        MessageManager.getInstance().registerTask(adaptImageTask);
        MessageManager.getInstance().addMessageRule(
                new HttpMessageRule(1004001));

        // The URL is built from ApiConfig.baseUrl, not from NetworkConfig as in the task above.
        HttpMessageTask submitTask = new HttpMessageTask(1004002, ApiConfig.baseUrl + "s/whisper");
        submitTask.setResponsedClass(SubmitResponsedMessage.class);
        MessageManager.getInstance().registerTask(submitTask);
        MessageManager.getInstance().addMessageRule(
                new HttpMessageRule(1004002));
    }
}
