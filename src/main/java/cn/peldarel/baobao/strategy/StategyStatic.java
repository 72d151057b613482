/*
 * Sets up the messaging for the sync request and sends a request message when a user is logged in.
 * The static block runs once, when the class is first used. It registers an HTTP task for command
 * 1013001 that posts to the sys/syncext path of the server address, decodes replies into
 * StategyResponsedMessage, adds a command rule for the same id, and registers a listener on
 * 2007000.
 */
package cn.peldarel.baobao.strategy;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.base.rule.CmdMessageRule;
import cn.peldarel.adk.core.config.ServerConfig;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.strategy.message.StategyResponsedMessage;

public class StategyStatic {
    
	
	static{

        // Calling sendStategyRequest is enough to trigger this registration first, because it is
        // the first use of the class.
        MessageManager mMessageManager = MessageManager.getInstance();
        HttpMessageTask webSocketTsk = new HttpMessageTask(1013001,
        		ServerConfig.SERVER_ADDRESS + "sys/syncext");
        webSocketTsk.setResponsedClass(StategyResponsedMessage.class);
        mMessageManager.registerTask(webSocketTsk);
        CmdMessageRule rule = new CmdMessageRule(1013001);
        MessageManager.getInstance().addMessageRule(rule);
        
        StategyMessageListener listener = new StategyMessageListener(2007000);
        MessageManager.getInstance().registerListener(listener);

    }
	
	/**
	 * Sends command 1003010 only when the account id is non-empty; with no logged-in user, nothing
	 * is sent and no error is raised.
	 */
	public static void sendStategyRequest() {

		final BBBaseHttpMessage networkMessage = new BBBaseHttpMessage<>(
				1003010);
		// Zero socket command keeps this message on the HTTP path rather than a socket command.
		networkMessage.mSocketCmd = 0;
		if (StringHelper.isNotEmpty(AccountManager.getInstance().getUId())) {
			MessageManager.getInstance().sendMessage(networkMessage);
		}
	}
}
