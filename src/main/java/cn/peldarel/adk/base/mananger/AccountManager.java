package cn.peldarel.adk.base.mananger;

import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserMemberData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserRightData;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.devlib.db.KVStore;

/**
 * The signed-in account as the older pages read it: ids, user, profile and login state from
 * BBAccount and BBAccountMananger; the user's rights and membership as stored in KVStore; and the
 * nearby-list filters the user picked.
 */
public class AccountManager {
    private static final String KEY_USER_RIGHT = "user_right";
    private static final String KEY_MEMBER = "user_member";
    private static final String KEY_NEARBY_SEX = "nearby_sex_filter";
    private static final String KEY_NEARBY_ONLINE = "nearby_online_filter";

    private static AccountManager instance;

    private AccountManager() {
    }

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public String getUId() {
        return BBAccount.INSTANCE.getActiveUid();
    }

    public String getUserId() {
        return getUId();
    }

    public String getYUId() {
        return getUId();
    }

    public User getUser() {
        return BBAccount.INSTANCE.getUser();
    }

    public UserProfileData getUserProfile() {
        return BBAccountMananger.getInstance().getUserProfile();
    }

    public LuckyItem getLuckyItem() {
        return BBAccountMananger.getInstance().getLuckyItem();
    }

    /** 1 when signed in, else 0. */
    public int getLoginState() {
        return BBAccount.INSTANCE.getHasLogin() ? 1 : 0;
    }

    /** 1 when the account has a phone number bound, else 0. */
    public int getBindPhoneStatus() {
        String phone = BBAccount.INSTANCE.getPhoneNum();
        return phone != null && phone.length() > 0 ? 1 : 0;
    }

    /** The user's public number (bbid), or null when no user is known. */
    public String getBaobaoId() {
        User user = getUser();
        if (user == null || user.userBase == null) {
            return null;
        }
        return String.valueOf(user.userBase.getBbid());
    }

    public UserRightData getConfig() {
        return KVStore.getEntity(KEY_USER_RIGHT, UserRightData.class);
    }

    public UserRightData getChatConfig() {
        return getConfig();
    }

    public UserRightData getSyncConfig() {
        return getConfig();
    }

    public UserMemberData getMemberData() {
        return KVStore.getEntity(KEY_MEMBER, UserMemberData.class);
    }

    public String getNearbySexFilter() {
        return KVStore.getString(KEY_NEARBY_SEX, null);
    }

    public void setNearbySexFilter(String filter) {
        KVStore.putString(KEY_NEARBY_SEX, filter);
    }

    public int getNearbyOnlineFilter() {
        return KVStore.getInt(KEY_NEARBY_ONLINE, 0);
    }
}
