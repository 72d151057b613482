/*
 * Static initializer that registers two HTTP tasks, for commands 1012006 and 1012008, both
 * pointing at the same t/whisper URL and decoding replies as ShadowCircleResponsedMessage, each
 * with a matching request rule. It runs once, when the class is first initialized, so the class
 * must be loaded before either command is sent.
 */
package cn.peldarel.baobao.shadow.shadowlist;

import cn.peldarel.adk.base.rule.RequestRule;
import cn.peldarel.adk.core.config.UrlConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.shadow.message.ShadowCircleResponsedMessage;

public class ShadowListStatic {

	static {

        //获取圈子请求
        MessageManager manager = MessageManager.getInstance();
        String url = UrlConfig.BASE_URL + "t/whisper";

        HttpMessageTask httpTask = new HttpMessageTask(1012006,
                url);
        httpTask.setResponsedClass(ShadowCircleResponsedMessage.class);
        manager.registerTask(httpTask);

        RequestRule rule;
        rule = new RequestRule(1012006);
        manager.addMessageRule(rule);
        
        
        //获取圈子请求
        MessageManager manager2 = MessageManager.getInstance();
        String url2 = UrlConfig.BASE_URL + "t/whisper";

        HttpMessageTask httpTask2 = new HttpMessageTask(1012008,
                url2);
        httpTask2.setResponsedClass(ShadowCircleResponsedMessage.class);
        manager2.registerTask(httpTask2);

        RequestRule rule2;
        rule2 = new RequestRule(1012008);
        manager2.addMessageRule(rule2);
        
        
	}
}
