/*
 * Registers the HTTP task for command 1021001 when the class is initialised. The task points at
 * the server address plus the portrait list path, decodes replies as RandomListMessage and adds
 * the common HTTP rule. This must run before FindFriendModel sends the request.
 */
package cn.peldarel.baobao.chat.findfriend;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.chat.findfriend.data.RandomListMessage;

public class FindFriendStatic {

    static {
        MessageManager mMananger = MessageManager.getInstance();
        HttpMessageTask mtask = new HttpMessageTask(1021001,
                Config.SERVER_ADDRESS + FindFriendConfig.ADDRESS_FIND_FRIEND);
        mtask.setResponsedClass(RandomListMessage.class);
        mMananger.registerTask(mtask);
        mMananger.addMessageRule(new BBCommonHttpRule(1021001));
    }
}
