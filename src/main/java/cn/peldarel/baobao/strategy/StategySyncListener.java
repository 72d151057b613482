package cn.peldarel.baobao.strategy;

import cn.peldarel.adk.core.prefs.SharedPrefHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.strategy.message.StategyResponsedMessage;

/**
 * Takes the reply of a strategy sync: a good reply becomes the current strategy and its time is
 * stored as the last sync; either way the listener and the service are done.
 */
class StategySyncListener extends HttpMessageListener {

    private final StategySyncService service;

    StategySyncListener(StategySyncService service, int cmd) {
        super(cmd);
        this.service = service;
    }

    @Override
    public void onMessage(HttpResponsedMessage msg) {
        MessageManager.getInstance().unRegisterListener(this);
        if (msg instanceof StategyResponsedMessage && !msg.hasError()) {
            StategyManager.sharedInstance().setStategyData(((StategyResponsedMessage) msg).getData());
            SharedPrefHelper.putLong("key_stategy_last_time", System.currentTimeMillis());
        }
        service.stopSelf();
    }
}
