package cn.peldarel.baobao.discovery.lbssearch;

import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;

/**
 * The answer to the position request the place search listens for: once the position is known,
 * the list is loaded again for it.
 */
public class LocationPositionListener extends HttpMessageListener {
    private final LocationSearchFragment fragment;

    public LocationPositionListener(LocationSearchFragment fragment, int cmd) {
        super(cmd);
        this.fragment = fragment;
    }

    @Override
    public void onMessage(HttpResponsedMessage responsedMessage) {
        if (!responsedMessage.hasError()) {
            fragment.refresh();
        }
    }
}
