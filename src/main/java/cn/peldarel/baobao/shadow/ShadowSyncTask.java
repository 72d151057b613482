package cn.peldarel.baobao.shadow;

import cn.peldarel.adk.data.ShadowData;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.CustomMessageTask;
import cn.peldarel.baobao.chat.PersonalMessageManager;

/**
 * The local task 2008003: a friend request (ShadowData) that was answered removes its
 * conversation, and the data goes back to the listeners of 2008003.
 */
public class ShadowSyncTask implements CustomMessageTask.CustomRunnable<Object> {

    @Override
    public CustomResponsedMessage<?> run(CustomMessage<Object> message) {
        if (message == null || !(message.getData() instanceof ShadowData)) {
            return null;
        }
        ShadowData data = (ShadowData) message.getData();
        PersonalMessageManager.getInstance().deleteOneChatByCId(data.cId);
        return new CustomResponsedMessage<>(2008003, data);
    }
}
