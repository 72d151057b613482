package cn.peldarel.baobao.baoexchange;

import java.util.Calendar;

import cn.peldarel.baobao.strategy.StategyManager;

/**
 * Counts the baos (hugs) the user has given and lets them be exchanged for a random chat, a
 * random phone call or a photo exchange, at the prices of the strategy config. A random chat or
 * photo exchange holds for the rest of the day: until midnight it opens without asking again.
 */
public class ExchangeStategyManager {

    private static ExchangeStategyManager mInstance = null;

    private long count = 0;
    private long randomChatDay = -1;
    private long exchangePhotoDay = -1;

    public static synchronized ExchangeStategyManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new ExchangeStategyManager();
        }
        return mInstance;
    }

    private ExchangeStategyManager() {
    }

    public synchronized void increaseCount(long num) {
        count += num;
    }

    public synchronized void decreaseCount(long num) {
        count = Math.max(0, count - num);
    }

    /**
     * 1 when a random chat was exchanged today, else 0.
     */
    public synchronized int getCanRandomChat() {
        return randomChatDay == today() ? 1 : 0;
    }

    /**
     * 1 when a photo exchange was exchanged today, else 0.
     */
    public synchronized int getCanExchangePhotos() {
        return exchangePhotoDay == today() ? 1 : 0;
    }

    public synchronized void doExchangeRandomChat() {
        StategyManager manager = StategyManager.sharedInstance();
        decreaseCount(manager.getStategyConf() == null ? 0 : manager.getRandomChatPrice());
        randomChatDay = today();
    }

    public synchronized void doExchangeRandomTel() {
        StategyManager manager = StategyManager.sharedInstance();
        decreaseCount(manager.getStategyConf() == null ? 0 : manager.getRandomPhonePrice());
    }

    public synchronized void doExchangeExchangePhoto() {
        StategyManager manager = StategyManager.sharedInstance();
        decreaseCount(manager.getStategyConf() == null ? 0 : manager.getExchangePhotosPrice());
        exchangePhotoDay = today();
    }

    private static long today() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 1000L + c.get(Calendar.DAY_OF_YEAR);
    }
}
