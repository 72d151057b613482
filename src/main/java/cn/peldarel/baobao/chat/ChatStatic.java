/*
 * Handles send requests for command 2017001. Loading the class registers a task with
 * MessageManager whose handler treats the message data as SendData. For type 0 it saves the
 * personal chat and stores the message under that chat's id. It then returns a response for the
 * same command after calling decodeInBackGround on it with the data.
 */
package cn.peldarel.baobao.chat;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.CustomMessageTask;
import cn.peldarel.baobao.db.ChatMessageDao;

public class ChatStatic {


    private static CustomMessageTask.CustomRunnable messageHandler = new CustomMessageTask.CustomRunnable() {
        @Override
        public CustomResponsedMessage<?> run(CustomMessage customMessage) {

            return handleSendMessage(customMessage);
        }
    };

    private static CustomMessageTask messageTask = new CustomMessageTask(2017001, messageHandler);

    private static CustomResponsedMessage handleSendMessage(CustomMessage message) {
        SendData msgData = (SendData) message.getData();
        if (msgData.type == 0) {
            PersonalMessageManager.getInstance().saveChat(msgData.mPersonalChat);
            ChatMessageDao.getInstance().insertMessage(msgData.mPersonalChat.getCId(), (MsgData) msgData.mMessage);
        }
        CustomResponsedMessage responsedMessage = new CustomResponsedMessage<>(message.getCmd());
        try {
            // A decoding failure is only printed, and the response is still returned.
            responsedMessage.decodeInBackGround(message.getCmd(), msgData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responsedMessage;
    }

    static {
        // Runs after the field initializers above, since static initialization follows source
        // order, so messageTask is already built.
        MessageManager.getInstance().registerTask(messageTask);
    }
}
