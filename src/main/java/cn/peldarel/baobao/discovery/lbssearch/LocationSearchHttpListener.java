package cn.peldarel.baobao.discovery.lbssearch;

import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;

/**
 * Marks the place search as loaded once an answer to its command arrives without an error.
 */
public class LocationSearchHttpListener extends HttpMessageListener {
    private final LocationSearchActivity activity;

    public LocationSearchHttpListener(LocationSearchActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    @Override
    public void onMessage(HttpResponsedMessage responsedMessage) {
        if (!responsedMessage.hasError()) {
            activity.loaded = true;
        }
    }
}
