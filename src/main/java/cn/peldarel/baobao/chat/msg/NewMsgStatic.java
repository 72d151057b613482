/*
 * Declares one private static CustomRunnable typed for ChatData whose run returns null for every
 * message, so it yields no response. Nothing in the class references it.
 */
package cn.peldarel.baobao.chat.msg;

import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.CustomMessageTask;
import cn.peldarel.baobao.chat.chat.data.ChatData;

public class NewMsgStatic {
    private static CustomMessageTask.CustomRunnable<ChatData> rend = new CustomMessageTask.CustomRunnable<ChatData>() {
        @Override
        public CustomResponsedMessage<ChatData> run(CustomMessage customMessage) {
            return null;
        }
    };

}
