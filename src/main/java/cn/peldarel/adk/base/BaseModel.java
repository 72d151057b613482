package cn.peldarel.adk.base;

import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.MessageListener;
import cn.peldarel.adp.framework.message.Message;
import cn.peldarel.adp.lib.util.BBLog;

/**
 * Tags outgoing messages and listeners with this model's unique id.
 */
public class BaseModel {
    /**
     * Zero means not set; checkUniqueId only logs an error, it does not throw.
     */
    protected int uniqueId = 0;

    protected void checkUniqueId() {
        if (this.uniqueId == 0) {
            BBLog.errorLog(getClass().getName() + " unique_id wasn't seted!");
        }
    }

    public void registerListener2(MessageListener<?> listener) {
        checkUniqueId();
        // A listener that already has a nonzero tag keeps it; only untagged listeners get this
        // model's id.
        if (listener != null && listener.getTag() == 0) {
            listener.setTag(uniqueId);
        }
        MessageManager.getInstance().registerListener(listener);
    }

    protected void registerListener(MessageListener<?> listener) {
        registerListener2(listener);
    }

    public void sendMessage(Message<?> updateMessage) {
        checkUniqueId();
        // Always overwrites any tag already on the message, unlike registerListener2.
        updateMessage.setTag(getUniqueId());
        BBMessageCenterManager.getInstance().sendMessage2(updateMessage);
    }

    /**
     * Sends a request of this model, tagged with its id (the chat models' name for sendMessage).
     */
    protected void dispatchMessage(Message<?> message) {
        sendMessage(message);
    }

    public int getUniqueId() {
        return this.uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Takes the unique id of the page the model works for.
     */
    public void setPageContext(android.content.Context pageContext) {
        if (pageContext instanceof BaseActivity) {
            setUniqueId(((BaseActivity) pageContext).getUniqueId());
        }
    }
}
