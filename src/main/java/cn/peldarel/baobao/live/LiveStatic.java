/*
 * A static initializer, run once when the class is first loaded, registers a push listener and
 * three custom tasks with the framework MessageManager. Nothing is registered until some code
 * touches LiveStatic. The listener, on code 1023007, turns a live push for the current room into
 * an immediate LiveMessageManager poll, so the next poll is not left waiting for the loop's delay.
 * The tasks on codes 2019001, 2019002 and 2019003 are asynchronous, and each answers with a
 * response of its own code and null data.
 */
package cn.peldarel.baobao.live;

import cn.peldarel.adk.core.socket.data.SocketLivePushData;
import cn.peldarel.adk.core.socket.message.SocketLivePushMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.task.CustomMessageTask;

public class LiveStatic {

    static {
        HttpMessageListener httpMessageListener = new HttpMessageListener(1023007) {
            @Override
            public void onMessage(HttpResponsedMessage responsedMessage) {
                // Ignores responses of any other type, pushes with no data, and pushes for a
                // different room.
                if (responsedMessage instanceof SocketLivePushMessage) {
                    SocketLivePushData data = ((SocketLivePushMessage) responsedMessage).getData();
                    if (data == null) {
                        return;
                    }
                    // When no room is set, the id is 0; a push with zId 0 then passes, but the
                    // resulting poll sends nothing because fetchMessages needs a positive room id.
                    if (data.zId != LiveMessageManager.getInstance().getRoomId()) {
                        return;
                    }
                    LiveMessageManager.getInstance().triggerPoll();
                }
            }
        };
        MessageManager.getInstance().registerListener(httpMessageListener);

        CustomMessageTask.CustomRunnable ExceRunnable1 = new CustomMessageTask.CustomRunnable() {
            @Override
            public CustomResponsedMessage<?> run(CustomMessage customMessage) {
                return new CustomResponsedMessage<Object>(2019001, null);
            }
        };

        CustomMessageTask messageTask1 = new CustomMessageTask(2019001, ExceRunnable1);
        messageTask1.setType(CustomMessageTask.TASK_TYPE.ASYNCHRONIZED);
        MessageManager.getInstance().registerTask(messageTask1);

        CustomMessageTask.CustomRunnable ExceRunnable2 = new CustomMessageTask.CustomRunnable() {
            @Override
            public CustomResponsedMessage<?> run(CustomMessage customMessage) {
                // LiveMessageManager sends this code after each accepted poll response; the
                // runnable ignores the message's data and answers with null data.
                return new CustomResponsedMessage<Object>(2019002, null);
            }
        };

        CustomMessageTask messageTask2 = new CustomMessageTask(2019002, ExceRunnable2);
        messageTask2.setType(CustomMessageTask.TASK_TYPE.ASYNCHRONIZED);
        MessageManager.getInstance().registerTask(messageTask2);

        CustomMessageTask.CustomRunnable ExceRunnable3 = new CustomMessageTask.CustomRunnable() {
            @Override
            public CustomResponsedMessage<?> run(CustomMessage customMessage) {
                return new CustomResponsedMessage<Object>(2019003, null);
            }
        };

        CustomMessageTask messageTask3 = new CustomMessageTask(2019003, ExceRunnable3);
        messageTask3.setType(CustomMessageTask.TASK_TYPE.ASYNCHRONIZED);
        MessageManager.getInstance().registerTask(messageTask3);
    }

}
