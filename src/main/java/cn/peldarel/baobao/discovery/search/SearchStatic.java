/*
 * Registers, once when the class is initialized, the HTTP task for command 1019003. Its requests
 * go to the server address plus SEARCH_COMMON, and its responses are parsed as
 * SearchCityRspMessage. A common HTTP rule is added for the same command.
 */
package cn.peldarel.baobao.discovery.search;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.discovery.search.message.SearchCityRspMessage;

public class SearchStatic {

    static {

        MessageManager mMananger = MessageManager.getInstance();

        HttpMessageTask mtask;

        mtask = new HttpMessageTask(1019003, Config.SERVER_ADDRESS
                + SearchConfig.SEARCH_COMMON);
        mtask.setResponsedClass(SearchCityRspMessage.class);
        mMananger.registerTask(mtask);
        mMananger.addMessageRule(new BBCommonHttpRule(1019003));
    }
}
