/*
 * Registers chat HTTP tasks and one local message task with the MessageManager singleton, once,
 * from a static initializer that runs when the class is first loaded. Each of the four HTTP tasks
 * pairs a command id with a path under Config.getBaseUrl(), parses its reply as SendMsgResMessage,
 * and gets a BBCommonHttpRule built with the same id. Custom task 2008003 takes a ShadowData,
 * deletes the chat with that cId through PersonalMessageManager, and answers with the same data
 * under the same id. None of this exists until some code touches ImStatic, so that has to happen
 * before these ids are sent.
 */
package cn.peldarel.baobao.chat;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adk.data.ShadowData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.CustomMessageTask;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.baobao.chat.msg.message.SendMsgResMessage;

public class ImStatic {

    static {
        MessageManager mgr = MessageManager.getInstance();

        // The id passed to HttpMessageTask and the id passed to BBCommonHttpRule must match;
        // changing only one leaves the rule attached to a different task.
        HttpMessageTask chat = new HttpMessageTask(1007002, Config.getBaseUrl() + "im/send2");
        chat.setResponsedClass(SendMsgResMessage.class);
        mgr.registerTask(chat);
        mgr.addMessageRule(new BBCommonHttpRule(1007002));

        HttpMessageTask sgift = new HttpMessageTask(1007016, Config.getBaseUrl() + "im/sgift");
        sgift.setResponsedClass(SendMsgResMessage.class);
        mgr.registerTask(sgift);
        mgr.addMessageRule(new BBCommonHttpRule(1007016));

        //im/darestart
        HttpMessageTask darestart = new HttpMessageTask(1007008, Config.getBaseUrl() + "im/darestart");
        darestart.setResponsedClass(SendMsgResMessage.class);
        mgr.registerTask(darestart);
        mgr.addMessageRule(new BBCommonHttpRule(1007008));

        //im/darejoin
        HttpMessageTask darejoin = new HttpMessageTask(1007009, Config.getBaseUrl() + "im/darejoin");
        darejoin.setResponsedClass(SendMsgResMessage.class);
        mgr.registerTask(darejoin);
        mgr.addMessageRule(new BBCommonHttpRule(1007009));

        //收到ShadowData时删除对应会话并返回该数据
        CustomMessageTask.CustomRunnable shadoRunnable = new  CustomMessageTask.CustomRunnable() {
            @Override
            public CustomResponsedMessage<ShadowData> run(CustomMessage customMessage) {
                BBLog.infoLog("========registerAddShadowTask Start run ");
                // This stays null when the payload is not a ShadowData, so any other payload gets
                // no response.
                CustomResponsedMessage responseMessage = null;
                if (customMessage == null)
                    return null;
                if (customMessage.getData() instanceof ShadowData) {
                    ShadowData data = (ShadowData) customMessage.getData();
                    PersonalMessageManager.getInstance().deleteOneChatByCId(data.cId);
                    // The reply reuses the task's own id, 2008003, and carries back the ShadowData
                    // whose chat was just deleted.
                    responseMessage = new CustomResponsedMessage<>(2008003, data);
                }
                return responseMessage;
            }
        };
        CustomMessageTask shadowTask = new CustomMessageTask(2008003, shadoRunnable);
        shadowTask.setType(CustomMessageTask.TASK_TYPE.ASYNCHRONIZED);
        mgr.registerTask(shadowTask);
    }
}
