/*
 * Routes outgoing messages to MessageManager; HTTP messages first go through preparation, a login
 * filter and a connection-state check. sendMessage2 passes other messages straight through. For an
 * HTTP message it runs the controller's prepareMessage as an AsyncHelper task and, in that task's
 * onResult, calls sendHttpMessageChecked. That method runs a second task and sends only for
 * certain connection states.
 */
package cn.peldarel.adk.core.connection;

import android.util.SparseIntArray;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.util.AsyncHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.Message;
import cn.peldarel.baobao.BBAccount;

public class BBMessageCenterManager {
    /**
     * Commands a logged-out user may still send. A command counts as allowed only when it is
     * mapped to a nonzero value.
     */
    public SparseIntArray allowedCmds;
    public static BBMessageCenterManager instance = null;

    private BBMessageCenterManager() {
        allowedCmds = new SparseIntArray();
    }

    private boolean sendHttpMessageChecked(final BBBaseHttpMessage message) {
        if (!BBAccount.instance.getHasLogin()) {
            int cmd = message.getCmd();
            boolean canSend = allowedCmds.get(cmd, 0) != 0;
            if (!canSend) {
                return false;
            }
        }
        // The state is read once here and captured by both task steps. A value of 0 or 2 sends the
        // message, 1 only calls genCDPJson and sends nothing, and any other value does neither.
        final int connectionState = ConnectionStateManager.getInstance().getConnectionState();
        AsyncHelper.executeTask(new AsyncHelper.BDTask() {
            @Override
            public Object compute() {
                if (connectionState == 1) {
                    try {
                        BBBaseHttpMessage httpMessage = message;
                        httpMessage.genCDPJson();
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void onResult(Object result) {
                if (connectionState == 0 || connectionState == 2) {
                    MessageManager.getInstance().sendMessage(message);
                }
            }
        });
        return true;
    }

    public static BBMessageCenterManager getInstance() {
        if (instance == null) {
            instance = new BBMessageCenterManager();
        }
        return instance;
    }

    public static BBMessageCenterManager sharedInstance() {
        return getInstance();
    }

    public boolean sendMessage(Message<?> message) {
        return sendMessage2(message);
    }

    public boolean sendMessage2(final Message<?> message) {
        if (!(message instanceof BBBaseHttpMessage)) {
            return MessageManager.getInstance().sendMessage(message);
        } else {
            final BBBaseHttpMessage httpMessage = (BBBaseHttpMessage) message;
            AsyncHelper.executeTask(new AsyncHelper.BDTask() {
                @Override
                public Object compute() {
                    MessageManager.getInstance().getController().prepareMessage(httpMessage);
                    return null;
                }

                @Override
                public void onResult(Object result) {
                    sendHttpMessageChecked((BBBaseHttpMessage) message);
                }
            });
            // Returns true as soon as the task is handed over. A later refusal by the login filter
            // is not reported to the caller.
            return true;
        }
    }
}
