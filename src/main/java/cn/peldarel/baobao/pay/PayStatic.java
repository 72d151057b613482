/*
 * Binds the three payment command ids to endpoints under PayConfig.BASE_URL in a static
 * initializer, which runs once when the class is first initialized, so the class must be loaded
 * before any of these commands is sent. Each task names the class that decodes its reply and gets
 * a matching HttpMessageRule.
 */
package cn.peldarel.baobao.pay;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.HttpMessageRule;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.pay.message.PayResponsedMessage;
import cn.peldarel.baobao.pay.message.PayResultResMessage;

public class PayStatic {
    static{
        MessageManager manager = MessageManager.getInstance();

        // 1033000 (pay/new) decodes to PayResponsedMessage, 1033001 (pay/result) to
        // PayResultResMessage, and 1033002 (pay/view) to the plain JsonHttpResponsedMessage.
        HttpMessageTask create = new HttpMessageTask(1033000,PayConfig.BASE_URL+"pay/new");
        create.setResponsedClass(PayResponsedMessage.class);
        manager.registerTask(create);
        manager.addMessageRule(new HttpMessageRule(
                1033000
                ));


        HttpMessageTask create2 = new HttpMessageTask(1033001,PayConfig.BASE_URL+"pay/result");
        create2.setResponsedClass(PayResultResMessage.class);
        manager.registerTask(create2);
        manager.addMessageRule(new HttpMessageRule(
                1033001
                ));

        HttpMessageTask create3 = new HttpMessageTask(1033002,PayConfig.BASE_URL+"pay/view");
        create3.setResponsedClass(JsonHttpResponsedMessage.class);
        manager.registerTask(create3);
        manager.addMessageRule(new HttpMessageRule(
                1033002
                ));

    }
}
