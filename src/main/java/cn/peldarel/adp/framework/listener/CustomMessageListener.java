package cn.peldarel.adp.framework.listener;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;

/**
 * Listener for in-process answers and events. Subclasses override either
 * onMessage(CustomResponsedMessage) or the general onMessage(ResponsedMessage).
 */
public class CustomMessageListener extends MessageListener<ResponsedMessage<?>> {

    public CustomMessageListener(int cmd) {
        super(cmd);
    }

    @Override
    public void onMessage(ResponsedMessage<?> message) {
        if (message instanceof CustomResponsedMessage) {
            onMessage((CustomResponsedMessage<?>) message);
        }
    }

    public void onMessage(CustomResponsedMessage<?> message) {
    }
}
