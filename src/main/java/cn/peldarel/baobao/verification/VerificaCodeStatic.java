/*
 * A static initializer registers the two verification HTTP commands with the shared
 * MessageManager, each with a BBCommonHttpRule. Command 1017000 targets anti/getvcode and parses
 * into verificateCodeResponsedMessage; command 1017001 targets anti/checkvcode with a generic JSON
 * response. This runs once, when the class is initialized, and also creates the manager singleton.
 */
package cn.peldarel.baobao.verification;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.verification.message.verificateCodeResponsedMessage;

public class VerificaCodeStatic {
    static {
        MessageManager ins = MessageManager.getInstance();
        HttpMessageTask getCodeTask = new HttpMessageTask(1017000,
                Config.SERVER_ADDRESS + "anti/getvcode");
        getCodeTask.setResponsedClass(verificateCodeResponsedMessage.class);
        ins.registerTask(getCodeTask);
        ins.addMessageRule(new BBCommonHttpRule(1017000));

        HttpMessageTask submitCodeTask = new HttpMessageTask(1017001,
                Config.SERVER_ADDRESS + "anti/checkvcode");
        submitCodeTask.setResponsedClass(JsonHttpResponsedMessage.class);
        ins.registerTask(submitCodeTask);
        ins.addMessageRule(new BBCommonHttpRule(1017001));

        VerificaCodeManager.getInstance();
    }
}
