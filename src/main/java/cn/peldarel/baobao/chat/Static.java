/*
 * Registers six chat HTTP commands with the shared MessageManager inside a static initializer, so
 * they exist once this class has been initialized and are registered once per class loader. Each
 * block pairs a numeric command id with a URL built from a configured server base. It then sets
 * the class that parses the response, registers the task and adds a BBCommonHttpRule for the same
 * id.
 */
package cn.peldarel.baobao.chat;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.chat.chat.message.AddBlackResMessage;
import cn.peldarel.baobao.chat.msg.message.SendMsgResMessage;
import cn.peldarel.baobao.chat.msg.message.UploadPicResMessage;
import cn.peldarel.baobao.chat.msg.message.UploadVoiceResMessage;
import cn.peldarel.baobao.chat.service.message.PollingResponsedMessage;

public class Static {
    static {
        // Each command id appears twice in its block, once for the task and once for the rule, so
        // changing an id means changing both literals.
        MessageManager mMananger = MessageManager.getInstance();
        HttpMessageTask mPollingTask = new HttpMessageTask(1007001, Config.SERVER_ADDRESS_IM
                + "im/getmsg");
        mPollingTask.setResponsedClass(PollingResponsedMessage.class);
        mMananger.registerTask(mPollingTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1007001));

        HttpMessageTask mSendMsgTask = new HttpMessageTask(1007002, Config.SERVER_ADDRESS_IM
                + "im/send");
        mSendMsgTask.setResponsedClass(SendMsgResMessage.class);
        mMananger.registerTask(mSendMsgTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1007002));

        // The picture and voice upload endpoints are built on SERVER_ADDRESS, while the polling,
        // send and add-black endpoints use SERVER_ADDRESS_IM.
        HttpMessageTask mSendPicTask = new HttpMessageTask(1007004, Config.SERVER_ADDRESS
                + "s/uppic");
        mSendPicTask.setResponsedClass(UploadPicResMessage.class);
        mMananger.registerTask(mSendPicTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1007004));

        HttpMessageTask mAddBlackMsgTask = new HttpMessageTask(1007003, Config.SERVER_ADDRESS_IM
                + "im/addblack");
        mAddBlackMsgTask.setResponsedClass(AddBlackResMessage.class);
        mMananger.registerTask(mAddBlackMsgTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1007003));

        HttpMessageTask mSendVoiceTask = new HttpMessageTask(1007005, Config.SERVER_ADDRESS
                + "s/upvoice");
        mSendVoiceTask.setResponsedClass(UploadVoiceResMessage.class);
        mMananger.registerTask(mSendVoiceTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1007005));

        // This command has no dedicated response class, so its reply is parsed as a generic JSON
        // response.
        HttpMessageTask mBottleTask = new HttpMessageTask(1007006,
                Config.SERVER_ADDRESS + "app/bottle");
        mBottleTask.setResponsedClass(JsonHttpResponsedMessage.class);
        mMananger.registerTask(mBottleTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1007006));
    }
}
