/*
 * A static initializer runs once, when this class is loaded, and registers an HTTP task for
 * command 1020001 whose responses decode as CatchOneMessage, plus a matching message rule; nothing
 * is registered until something loads the class.
 */
package cn.peldarel.baobao.discovery.catchone;

import cn.peldarel.adk.base.rule.HttpMessageRule;
import cn.peldarel.adk.core.config.ServerConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.discovery.catchone.message.CatchOneMessage;

public class CatchOneStatic {
    static {
        MessageManager manager = MessageManager.getInstance();
        HttpMessageTask task = new HttpMessageTask(1020001,
                ServerConfig.SERVER_ADDRESS + "app/catch");
        task.setResponsedClass(CatchOneMessage.class);
        manager.registerTask(task);
        manager.addMessageRule(new HttpMessageRule(1020001));
    }
}
