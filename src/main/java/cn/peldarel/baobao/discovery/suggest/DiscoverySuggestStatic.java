/*
 * Its static block registers command 1010002 as an HTTP task on the lbs/poisug path under the
 * server address, decoded by DiscoverySuggestResponsedMessage, with a default HTTP rule for the
 * same command. Registration happens once, when the class is initialized.
 */
package cn.peldarel.baobao.discovery.suggest;

import cn.peldarel.adk.base.rule.DefaultHttpRule;
import cn.peldarel.adk.core.config.UrlConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.discovery.suggest.message.DiscoverySuggestResponsedMessage;

public class DiscoverySuggestStatic {

	static {
        MessageManager mm = MessageManager.getInstance();
        HttpMessageTask task = new HttpMessageTask(1010002,UrlConfig.SERVER_ADDRESS+"lbs/poisug");

        task.setResponsedClass(DiscoverySuggestResponsedMessage.class);
        mm.registerTask(task);
        mm.addMessageRule(new DefaultHttpRule(1010002));
    }
}
