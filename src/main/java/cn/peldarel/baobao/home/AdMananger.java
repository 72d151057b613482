/*
 * Singleton of usage counters, loaded once from shared preferences when getInstance is first
 * called. Each increment method raises its in-memory count and writes the new value back under the
 * key the constructor read, so counts survive restarts. The getters return the in-memory values.
 */
package cn.peldarel.baobao.home;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;

public class AdMananger {

    /**
     * This field is public, so it can be changed from outside. Such changes are not stored until
     * the next incrementFindFriendTime writes the value.
     */
    public int findFriendTimes = 0;
    private int fontShareTimes = 0;
    private static AdMananger instance;

    private int shareTimes = 0;
    private int randomChatShowTimes = 0;
    private int randomPhoneShowTimes = 0;

    private AdMananger() {
        shareTimes = SharedPreferenceHelper.getInt(
                "admananger_key_share_time", 0);
        fontShareTimes = SharedPreferenceHelper.getInt(
                "admananger_key_font_share_time", 0);
        showTimes = SharedPreferenceHelper.getInt(
                "admananger_key_show_time", 0);
        randomChatShowTimes = SharedPreferenceHelper
                .getInt("admananger_random_chat_show_time", 0);
        randomPhoneShowTimes = SharedPreferenceHelper
                .getInt("admananger_random_phone_show_time", 0);
        findFriendTimes = SharedPreferenceHelper
                .getInt("admananger_key_find_friend_time", 0);
    }

    /**
     * The first call reads every counter from preferences, and later calls reuse that instance.
     */
    public static AdMananger getInstance() {
        if (instance == null) {
            instance = new AdMananger();
        }

        return instance;
    }

    public void incrementFindFriendTime() {
        // Pre-increment makes the stored value equal the new count: 4 becomes 5, and 5 is written.
        SharedPreferenceHelper.putInt(
                "admananger_key_find_friend_time", ++findFriendTimes);
    }

    public void incrementFontShareTime() {
        SharedPreferenceHelper.putInt(
                "admananger_key_font_share_time",++fontShareTimes);
    }

    public void incrementRandomChatShowTime() {
        SharedPreferenceHelper.putInt(
                "admananger_random_chat_show_time",++randomChatShowTimes);
    }

    public void incrementRandomPhoneShowTime() {
        SharedPreferenceHelper.putInt(
                "admananger_random_phone_show_time",++randomPhoneShowTimes);
    }

    public void incrementShareTime() {
        SharedPreferenceHelper.putInt(
                "admananger_key_share_time",++shareTimes);
    }

    /**
     * This field is declared after the constructor, but field initializers run before the
     * constructor body. The 0 set here is therefore overwritten by the loaded value, not the other
     * way round.
     */
    private int showTimes = 0;

    /** The share count, sent with the latest-feed request. */
    public int getAdShareTime() {
        return shareTimes;
    }

    /** The show count as stored under admananger_key_show_time. */
    public int getAdShowTime() {
        return showTimes;
    }

    /** The random chat's share count (admananger_random_chat_show_time), which the random chat's share gate reads. */
    public int getRandomChatShareTime() {
        return randomChatShowTimes;
    }
}
