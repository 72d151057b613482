/*
 * A static initializer runs when the class loads and registers a listener for command 1015000. For
 * each SocketPushMessage, the listener requests an immediate poll and recomputes the push type
 * through PushHelper. It then passes the push to PushHandler as source 0, so a notification can
 * result only while the app is in the background.
 */
package cn.peldarel.baobao.push;

import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adk.core.socket.data.SocketPushData;
import cn.peldarel.adk.core.socket.message.SocketPushMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;

public class PushStatic {

    static {
        HttpMessageListener mListener = new HttpMessageListener(1015000) {
            @Override
            public void onMessage(HttpResponsedMessage responsedMessage) {
                if (!(responsedMessage instanceof SocketPushMessage)) {
                    return;
                }
                PollingManager.getInstance().requestImmediatePoll();
                SocketPushMessage msg = (SocketPushMessage) responsedMessage;
                SocketPushData data = msg.getData();
                // If resolving the type throws, the exception is printed and the push still goes
                // to PushHandler with the type it already had.
                try {
                    data.pushData.pushType = PushHelper.INSTANCE.resolvePushType(data.pushData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PushHandler.getInstance().handlePush(data.pushData, 0);
            }
        };
        MessageManager.getInstance().registerListener(mListener);
    }
}
