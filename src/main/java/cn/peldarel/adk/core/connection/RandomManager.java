/*
 * Keeps one process-wide RandomManager. Its constructor registers a listener for command 1007001
 * once, and every error-free polling answer that carries data updates the live count that screens
 * read. The mode is plain state that screens set and read; nothing here changes it.
 */
package cn.peldarel.adk.core.connection;

import cn.peldarel.adk.core.data.PollingData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.chat.message.PollingResponsedMessage;

/**
 * The random matching state: the screens' mode (0 idle, 1 searching a random chat, 3 exchanging
 * photos) and how many users are waiting (truthLiveNum), which each poll answer brings.
 */
public class RandomManager {
    private static RandomManager mInstance = null;

    private int mMode = 0;
    private int mLiveNum = 0;

    /**
     * Synchronized so that concurrent first calls create one instance and register one listener.
     */
    public static synchronized RandomManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new RandomManager();
        }
        return mInstance;
    }

    private RandomManager() {
        MessageManager.getInstance().registerListener(new HttpMessageListener(1007001) {
            @Override
            public void onMessage(HttpResponsedMessage responsedMessage) {
                // Answers of another type, answers with an error, or answers without data keep the
                // previous count.
                if (responsedMessage instanceof PollingResponsedMessage && !responsedMessage.hasError()) {
                    PollingData data = ((PollingResponsedMessage) responsedMessage).getData();
                    if (data != null) {
                        mLiveNum = data.getTruthLiveNum();
                    }
                }
            }
        });
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getLiveNum() {
        return mLiveNum;
    }
}
