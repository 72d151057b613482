package cn.peldarel.baobao.strategy;

import cn.peldarel.adk.BaseApplication;
import cn.peldarel.adk.core.message.ActivityStateMessage;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;

/**
 * Listens to the activity state: when the app comes back to the foreground the strategy is
 * synced again (the service itself decides whether it is due).
 */
class StategyMessageListener extends CustomMessageListener {

    StategyMessageListener(int cmd) {
        super(cmd);
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> msg) {
        if (msg instanceof ActivityStateMessage && ((ActivityStateMessage) msg).getData() != null
                && !((ActivityStateMessage) msg).getData().mIsBackground) {
            StategySyncService.startSync(BaseApplication.getInstance());
        }
    }
}
