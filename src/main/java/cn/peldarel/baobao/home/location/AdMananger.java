/*
 * Keeps seven per-feature counters, each mirrored in SharedPreferenceHelper under its own key. The
 * constructor loads every counter, with 0 as the default when a key is absent, and each add or set
 * method changes a field and saves it straight away. sharedInstance builds the single instance on
 * first use, and building it also registers the account listener. LocationModel and PopularModel
 * read the share and show counts into every request they build. addShareTime also raises the
 * refresh flags of three home fragments, so their lists reload with the new count.
 */
package cn.peldarel.baobao.home.location;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.baobao.home.latest.LatestFragment;
import cn.peldarel.baobao.home.popular.PopularFragment;

public class AdMananger {

    /**
     * These strings are the stored preference names. Renaming one makes its counter read back as 0
     * from the getInt default and leaves the old value behind.
     */
    private static final String ADMANAGER_KEY_SHARE_TIME = "admananger_key_share_time";
    private static final String ADMANAGER_KEY_FONT_SHARE_TIME = "admananger_key_font_share_time";
    private static final String ADMANAGER_KEY_SHOW_TIME = "admananger_key_show_time";
    private static final String ADMANAGER_KEY_RANDOM_CHAT_TIME = "admananger_random_chat_show_time";
    private static final String ADMANAGER_KEY_RANDOM_PHONE_TIME = "admananger_random_phone_show_time";
    private static final String ADMANAGER_KEY_FONT_EVALUATE_TIME = "admananger_key_font_evaluate_time";
    private static final String ADMANAGER_KEY_FIND_FRIEND_TIME = "admananger_key_find_friend_time";

    /**
     * Set on the first sharedInstance call and never cleared in this class.
     */
    private static AdMananger mInstance = null;
    /**
     * Each private counter holds the value last loaded or saved, so the getters never touch
     * storage.
     */
    private int adShareTime = 0;
    private int fontShareTime = 0;
    private int adShowTime = 0;
    private int randomShareChatTime = 0;
    private int randomSharePhoneTime = 0;

    /**
     * Loaded in the constructor and persisted by addFontEvaluateTime.
     */
    public int fontEvaluateTime = 0;
    /**
     * Public and writable. A direct write changes only memory until addFindFriendShareTime saves
     * the field.
     */
    public int findFriendShareTime = 0;

    // Reset the ad counters when the account changes
    private CustomMessageListener mAccountChangedListener = new CustomMessageListener(
            2005000) {
        @Override
        public void onMessage(CustomResponsedMessage<?> responsedMessage) {
            // setShareTime(0) saves and flags LocationFragment only if the count was not already
            // 0, while setShowTime(0) always saves. The other five counters keep their values.
            setShareTime(0);
            setShowTime(0);
        }
    };

    /**
     * Runs once per process through sharedInstance, so the listener is registered only once.
     */
    private AdMananger() {
        adShareTime = SharedPreferenceHelper.getInt(ADMANAGER_KEY_SHARE_TIME,
                0);
        fontShareTime = SharedPreferenceHelper.getInt(ADMANAGER_KEY_FONT_SHARE_TIME, 0);
        adShowTime = SharedPreferenceHelper.getInt(ADMANAGER_KEY_SHOW_TIME, 0);
        randomShareChatTime = SharedPreferenceHelper.getInt(ADMANAGER_KEY_RANDOM_CHAT_TIME, 0);
        randomSharePhoneTime = SharedPreferenceHelper.getInt(ADMANAGER_KEY_RANDOM_PHONE_TIME, 0);
        findFriendShareTime = SharedPreferenceHelper.getInt(ADMANAGER_KEY_FIND_FRIEND_TIME, 0);
        fontEvaluateTime = SharedPreferenceHelper.getInt(ADMANAGER_KEY_FONT_EVALUATE_TIME, 0);

        MessageManager.getInstance().registerListener(mAccountChangedListener);
    }

    public static AdMananger sharedInstance() {
        if (mInstance == null) {
            mInstance = new AdMananger();
        }

        return mInstance;
    }

    public int getShareTime() {
        return adShareTime;
    }

    public int getFontShareTime() {return fontShareTime;}

    public int getShowTime() {
        return adShowTime;
    }

    /**
     * The flags are raised before the increment, so all three fragments reload on their next
     * resume. For example, a count of 2 becomes 3 and 3 is saved.
     */
    public void addShareTime() {
        LocationFragment.mNeedRefresh = true;
        PopularFragment.mNeedRefresh = true;
        LatestFragment.mNeedRefresh = true;
        adShareTime++;
        SharedPreferenceHelper.saveInt(ADMANAGER_KEY_SHARE_TIME, adShareTime);
    }

    public void addFontShareTime() {
        fontShareTime++;
        SharedPreferenceHelper.saveInt(ADMANAGER_KEY_FONT_SHARE_TIME, fontShareTime);
    }

    public void addFontEvaluateTime() {
        fontEvaluateTime++;
        SharedPreferenceHelper.saveInt(ADMANAGER_KEY_FONT_EVALUATE_TIME, fontEvaluateTime);
    }

    public int getRandomChatShareTime() {
        return randomShareChatTime;
    }

    public void addRandomChatShareTime() {
        randomShareChatTime++;
        SharedPreferenceHelper.saveInt(ADMANAGER_KEY_RANDOM_CHAT_TIME, randomShareChatTime);
    }

    public int getRandomPhoneShareTime() {
        return randomSharePhoneTime;
    }

    public void addRandomPhoneShareTime() {
        randomSharePhoneTime++;
        SharedPreferenceHelper.saveInt(ADMANAGER_KEY_RANDOM_PHONE_TIME, randomSharePhoneTime);
    }

    public int getFindFriendShareTime() {
        return findFriendShareTime;
    }

    public void addFindFriendShareTime() {
        findFriendShareTime++;
        SharedPreferenceHelper.saveInt(ADMANAGER_KEY_FIND_FRIEND_TIME, findFriendShareTime);
    }

    /**
     * An equal value does nothing: no save and no flag. Unlike addShareTime, only LocationFragment
     * is flagged here, not PopularFragment or LatestFragment.
     */
    public void setShareTime(int time) {
        if (time != adShareTime) {
            LocationFragment.mNeedRefresh = true;
            adShareTime = time;
            SharedPreferenceHelper.saveInt(ADMANAGER_KEY_SHARE_TIME, time);
        }
    }

    /**
     * Saves even when the value is unchanged.
     */
    public void setShowTime(int time) {
        adShowTime = time;
        SharedPreferenceHelper.saveInt(ADMANAGER_KEY_SHOW_TIME, time);
    }

}
