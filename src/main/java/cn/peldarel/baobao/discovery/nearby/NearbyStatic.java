/*
 * A static initializer registers two HTTP tasks with MessageManager the first time the class is
 * loaded. Command 1032000 goes to the nearby endpoint and command 1033001 goes to the pay result
 * endpoint. Each task gets its response class and a common HTTP rule for the same id.
 */
package cn.peldarel.baobao.discovery.nearby;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.ServerConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.discovery.nearby.message.LbsNearbyResponsemessage;
import cn.peldarel.baobao.pay.PayConfig;
import cn.peldarel.baobao.pay.message.PayResultResMessage;

public class NearbyStatic {
    static {
        // 附近
        MessageManager messageManager = MessageManager.getInstance();
        HttpMessageTask nearbyNetMessageTask = new HttpMessageTask(
                1032000, ServerConfig.SERVER_ADDRESS + "lbs/nearby");
        nearbyNetMessageTask.setResponsedClass(LbsNearbyResponsemessage.class);
        // These registrations happen only when the class is initialized, so it has to be loaded
        // before either command is sent.
        messageManager.registerTask(nearbyNetMessageTask);
        messageManager.addMessageRule(new BBCommonHttpRule(1032000));

        // 支付结果
        MessageManager messageManager2 = MessageManager.getInstance();
        HttpMessageTask netMessageTask2 = new HttpMessageTask(1033001,
                PayConfig.PAY_ADDRESS + "pay/result");
        netMessageTask2.setResponsedClass(PayResultResMessage.class);
        messageManager2.registerTask(netMessageTask2);
        messageManager2.addMessageRule(new BBCommonHttpRule(1033001));
    }

}
