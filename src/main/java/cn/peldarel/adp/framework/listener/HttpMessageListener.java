/*
 * Narrows delivery to HTTP answers: MessageManager passes every answer for the command to
 * onMessage(ResponsedMessage), which forwards only HttpResponsedMessage instances to the typed
 * overload.
 */
package cn.peldarel.adp.framework.listener;

import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;

/**
 * Listener for HTTP answers. Subclasses override either onMessage(HttpResponsedMessage) or the
 * general onMessage(ResponsedMessage).
 */
public class HttpMessageListener extends MessageListener<ResponsedMessage<?>> {

    public HttpMessageListener(int cmd) {
        super(cmd);
    }

    @Override
    public void onMessage(ResponsedMessage<?> message) {
        // Any other answer type delivered under the same command is ignored, unless a subclass
        // overrides this method.
        if (message instanceof HttpResponsedMessage) {
            onMessage((HttpResponsedMessage) message);
        }
    }

    public void onMessage(HttpResponsedMessage message) {
    }
}
