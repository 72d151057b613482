package cn.peldarel.adp.base;

import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.adp.framework.message.Message;

/**
 * A screen's data model: loads its data and sends requests tagged with its own id.
 */
public abstract class BdBaseModel {

    private final int uniqueId = UniqueIdGenerator.getInstance().generateId();

    protected abstract boolean LoadData();

    public abstract boolean cancelLoadData();

    public int getUniqueId() {
        return uniqueId;
    }

    /**
     * Sends message tagged with this model's id.
     */
    public void sendMessage(Message<?> message) {
        message.setTag(uniqueId);
        MessageManager.getInstance().sendMessage(message);
    }
}
