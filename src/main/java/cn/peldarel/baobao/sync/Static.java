/*
 * The static block runs once, when the class is first loaded. It registers the sync HTTP task
 * under id 1001000 and attaches the common HTTP rule to that id. It also registers a listener on
 * message 2007004 that starts a forced sync with the application instance as context.
 */
package cn.peldarel.baobao.sync;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.sync.message.SyncResponsedMessage;

public class Static {
    static {
        MessageManager mMananger = MessageManager.getInstance();
        // Endpoint URL is the configured server address followed by SyncConfig.ADDRESS_SYNC.
        // Responses are parsed into SyncResponsedMessage.
        HttpMessageTask mtask = new HttpMessageTask(1001000, Config.SERVER_ADDRESS + SyncConfig.ADDRESS_SYNC);
        mtask.setResponsedClass(SyncResponsedMessage.class);
        mMananger.registerTask(mtask);
        mMananger.addMessageRule(new BBCommonHttpRule(1001000));
        
        // force a sync once the login-sync message arrives
        mMananger.registerListener(2007004, new CustomMessageListener(0) {
            
            @Override
            public void onMessage(CustomResponsedMessage<?> responsedMessage) {
                SyncService.startForce(TbadkApplication.getInst());                
            }
        });
    }
}
