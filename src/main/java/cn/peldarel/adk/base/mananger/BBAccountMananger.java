/*
 * Holds the signed-in account's state in a process-wide singleton whose setters write through to
 * the account key-value cache. The constructor reads the persisted ids and flags back, parses the
 * cached profile, cert and guild-union JSON, and only then registers two HTTP listeners.
 * requestUserInfo sends command 1003010, and its answer reaches syncUserInfoListener. That
 * listener and the 1003013 one both store the returned profile through setUserProfile, which
 * caches its JSON and posts event 9001. The login flag also switches the NDK adapter between
 * HTTP-only and normal transport.
 */
package cn.peldarel.adk.base.mananger;

import android.content.Context;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.util.Md5;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.CertData;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserSettingData;
import cn.peldarel.adk.data.ZRoomUnion;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.eventbus.EventBusStation;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.safe.JavaTypesHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;
import cn.peldarel.baobao.personal.message.SyncUserInfoMessage;
import cn.peldarel.baobao.personal.message.UpdateUserResMessage;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.json.BBJsonUtil;

public class BBAccountMananger {

    /**
     * Created once by getInstance, so the constructor's listener registration happens once per
     * process.
     */
    private static BBAccountMananger instance;
    private CertData certData;
    private String certDataJson;
    private String filterSex;
    private int hasLogin;
    private ZRoomUnion guildUnion;
    /**
     * Handles command 1003013 responses; only an error-free UpdateUserResMessage carrying the
     * user's own profile (isSelf not 0) is stored.
     */
    private HttpMessageListener updateUserListener = new HttpMessageListener(1003013) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            onUpdateUserResponse((HttpResponsedMessage) responsedMessage);
        }

        public void onUpdateUserResponse(HttpResponsedMessage response) {
            if (response instanceof UpdateUserResMessage && !response.hasError()) {
                UserProfileData data = ((UpdateUserResMessage) response).getData();
                if (data != null && data.isSelf != 0) {
                    // need_real_portrait is true exactly when the real-portrait flag is 1, and
                    // false for any other value.
                    if (data.userBase.getRealPortrait() == 1) {
                        SharedPreferenceHelper.putBoolean("need_real_portrait", true);
                    } else {
                        SharedPreferenceHelper.putBoolean("need_real_portrait", false);
                    }
                    // Caches the profile JSON and posts event 9001 with it.
                    setUserProfile(data);
                }
            }
        }
    };
    private String userProfileJson;
    /**
     * Held only in memory, like onlineCount, verifyState and location, so these restart from their
     * defaults on each launch.
     */
    private int unreadCount = 0 ;
    private UserProfileData userProfile;
    private int verifyState;
    private LuckyItem luckyItem;
    private long lastMid;
    private long lastUmid;
    private long lastFmMid;
    private long location;
    private String newUid;
    private int onlineCount = 0;
    private String phoneNum;
    private int productType;
    /**
     * Kept as a string because it is cached as one; getTodayOnlineSelected parses it back.
     */
    private String todayOnlineSelected;
    private String uid;

    /**
     * Receives the answer to requestUserInfo (command 1003010).
     */
    private HttpMessageListener syncUserInfoListener = new HttpMessageListener(1003010) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            onSyncUserInfoResponse((HttpResponsedMessage) responsedMessage);
        }

        public void onSyncUserInfoResponse(HttpResponsedMessage response) {
            // Errors and other message types are dropped before the profile is touched.
            if (response.hasError() ||!(response instanceof SyncUserInfoMessage)) {
                return;
            }
            SyncUserInfoMessage message = (SyncUserInfoMessage) response;
            UserProfileData data = message.getUserData();
            // need_real_portrait changes only for the user's own profile (isSelf 1). For any other
            // isSelf it stays as it was, though the profile below is still stored.
            if (data.isSelf == 1 && data.userBase.getRealPortrait() == 1) {
                SharedPreferenceHelper.putBoolean("need_real_portrait", true);
            } else if (data.isSelf == 1) {
                SharedPreferenceHelper.putBoolean("need_real_portrait", false);
            }

            setUserProfile(data);
            // A null guild union in the message clears the cached one to an empty string.
            getInstance().setGuildUnion(message.getZRoomUnion());
        }
    };

    /**
     * Double-checked creation: the unlocked test skips the lock once the instance exists, and the
     * second test stops two threads that both saw null from each building one.
     */
    public static BBAccountMananger getInstance() {
        if (instance == null) {
            synchronized (BBAccountMananger.class) {
                if (instance == null) {
                    instance = new BBAccountMananger();
                }
            }
        }
        return instance;
    }

    /**
     * Runs inside getInstance, so the cache reads happen on the calling thread; the listeners are
     * registered last, after every field is loaded.
     */
    private BBAccountMananger() {
        this.newUid = loadCache("key_new_uid");
        this.uid = loadCache("key_uid");
        // The three message ids are stored as decimal strings by their setters and parsed back
        // here, with 0 as the fallback.
        this.lastMid = JavaTypesHelper.toLong(loadCache("key_lastmid"), 0L);
        this.lastUmid = JavaTypesHelper.toLong(loadCache("key_lastumid"), 0L);
        this.lastFmMid = JavaTypesHelper.toLong(loadCache("key_lastFmMId"), 0L);
        this.phoneNum = getCacheOrDefault("phone_num", null);
        this.location = 0;
        this.filterSex = getCacheOrDefault("key_fliter_sex", "");
        this.todayOnlineSelected = getCacheOrDefault("today_online_selected", "0");
        this.userProfileJson = getCacheOrDefault("key_user_profile", "");
        this.certDataJson = getCacheOrDefault("key_cert_data", "");
        // parseInt has no fallback, so a cached value that isn't a decimal integer throws
        // NumberFormatException out of the constructor; a missing key becomes "0".
        this.hasLogin = Integer.parseInt(getCacheOrDefault("key_has_login", "0"));
        // Writes the loaded value back and pushes it to the NDK adapter, so the transport mode
        // matches the persisted login flag from the start.
        setHasLogin(this.hasLogin);
        this.productType = Integer.parseInt(getCacheOrDefault("key_product_type", String.valueOf(0)));
        // A JSON parse failure is printed and leaves the field null, as for the cert data and
        // guild union below.
        if (StringHelper.isNotEmpty(this.userProfileJson)) {
            try {
                this.userProfile = (UserProfileData) BBJsonUtil.fromJson(this.userProfileJson, UserProfileData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (StringHelper.isNotEmpty(this.certDataJson)) {
            try {
                this.certData = (CertData) BBJsonUtil.fromJson(this.certDataJson, CertData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String guildUnionJson = getCacheOrDefault("key_gonghui", "");
        if (StringHelper.isNotEmpty(guildUnionJson)) {
            try {
                this.guildUnion = (ZRoomUnion) BBJsonUtil.fromJson(guildUnionJson, ZRoomUnion.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MessageManager.getInstance().registerListener(this.syncUserInfoListener);
        MessageManager.getInstance().registerListener(this.updateUserListener);
    }

    public String getUid() {
        return this.uid;
    }

    /**
     * Stores an empty string under key_uid rather than removing the key; always returns true.
     */
    public boolean clearUid() {
        this.uid = null;
        putCache("key_uid", "");
        return true;
    }

    public long getLocation() {
        return this.location;
    }

    /**
     * Small moves are ignored: from 100, a value of 103 leaves 100 in place, while 105 or 95
     * replaces it. The location is not persisted.
     */
    public void setLocation(long mlocation) {
        if (Math.abs(mlocation - this.location) >= 5) {
            this.location = mlocation;
        }
    }

    public void setFilterSex(String filter) {
        this.filterSex = filter;
        putCache("key_fliter_sex", this.filterSex);
    }

    public String getFilterSex() {
        return this.filterSex;
    }

    public long getLastMid() {
        return this.lastMid;
    }

    public void setLastMid(long lastMid) {
        // The cache is written only when the value changes; setLastUmid and setLastFmMid follow
        // the same rule.
        if (lastMid != this.lastMid) {
            this.lastMid = lastMid;
            putCache("key_lastmid", Long.toString(this.lastMid));
        }
    }

    public long getLastUmid() {
        return this.lastUmid;
    }

    public void setLastUmid(long lastUmid) {
        if (lastUmid != this.lastUmid) {
            this.lastUmid = lastUmid;
            putCache("key_lastumid", Long.toString(this.lastUmid));
        }
    }

    public long getLastFmMid() {
        return this.lastFmMid;
    }

    public void setLastFmMid(long lastFmMid) {
        if (lastFmMid != this.lastFmMid) {
            this.lastFmMid = lastFmMid;
            putCache("key_lastFmMId", Long.toString(this.lastFmMid));
        }
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    /**
     * A null cert clears both the field and the cached JSON to an empty string.
     */
    public void setCertData(CertData data) {
        CertData certData1;
        this.certData = data;
        if (this.certData != null) {
            certData1 = this.certData;
            this.certDataJson = BBJsonUtil.toJson(certData1);
        } else {
            this.certDataJson = "";
        }
        putCache("key_cert_data", this.certDataJson);
    }

    public CertData getCertData() {
        return this.certData;
    }

    /**
     * A non-null profile is serialized, broadcast as event 9001 on the main bus and cached. Null
     * caches an empty string and posts nothing.
     */
    public void setUserProfile(UserProfileData data) {
        this.userProfile = data;
        if (data != null) {
            this.userProfileJson = BBJsonUtil.toJson(this.userProfile);
            EventBusMessage message = new EventBusMessage(9001);
            message.data = this.userProfile;
            EventBusStation.mainBus.post(message);
        } else {
            this.userProfileJson = "";
        }
        putCache("key_user_profile", this.userProfileJson);
    }

    public UserProfileData getUserProfile() {
        return this.userProfile;
    }

    public UserProfileData getUser() {
        return getUserProfile();
    }

    /**
     * The local side of a logout the server has accepted: the uid, login flag and profile are
     * cleared.
     */
    public void onLogout() {
        // Clears the uid, switches the NDK adapter to HTTP only through setHasLogin(0), and caches
        // an empty profile without posting an event.
        clearUid();
        setHasLogin(0);
        setUserProfile(null);
    }

    public String getNewUid() {
        return this.newUid;
    }

    /**
     * Refuses only when the stored id and the given id are both non-empty and equal, so an empty
     * or null id on either side always goes through. A change also clears the phone number, in
     * memory and in cache, and the in-memory lucky item, whose cache key contains the new uid.
     */
    public boolean setNewUid(String uid) {
        if (StringHelper.isNotEmpty(this.newUid) && StringHelper.isNotEmpty(uid) && this.newUid.equals(uid)) {
            return false;
        }
        this.newUid = uid;
        putCache("key_new_uid", uid);
        setPhoneNum(null);
        this.luckyItem = null;
        return true;
    }

    public boolean changeUid(String id) {
        // id must not be null. An id equal to newUid returns false with nothing changed; otherwise
        // the old uid is cleared before the new one is stored.
        if (id.equals(this.newUid)) {
            return false;
        }
        clearUid();
        setNewUid(id);
        return true;
    }

    public void setPhoneNum(String num) {
        this.phoneNum = num;
        putCache("phone_num", num);
    }

    // entries are kept for about ten years
    private void putCache(String key, String value) {
        DBKVCacheManager.getInstance().getAccountCache().put(key, value, 315532800000L);
    }

    /**
     * The default is returned only when the key is absent; a cached empty string comes back as is.
     */
    private String getCacheOrDefault(String key, String value) {
        String val = (String) DBKVCacheManager.getInstance().getAccountCache().get(key);
        return val == null ? value : val;
    }

    /**
     * Null when the key is absent.
     */
    private String loadCache(String key) {
        return (String) DBKVCacheManager.getInstance().getAccountCache().get(key);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setOnlineCount(int count) {
        this.onlineCount = count;
    }

    public int getOnlineCount() {
        return this.onlineCount;
    }

    /**
     * Parses the cached string, whose constructor default is "0".
     */
    public int getTodayOnlineSelected() {
        return Integer.parseInt(this.todayOnlineSelected);
    }

    public void setTodayOnlineSelected(int selected) {
        this.todayOnlineSelected = "" + selected;
        putCache("today_online_selected", this.todayOnlineSelected);
    }

    public int getHasLogin() {
        return this.hasLogin;
    }

    /**
     * Persists the flag. Any value other than 0 counts as logged in: 0 sets onlyUseHttp(1), while
     * 1 or 2 set onlyUseHttp(0).
     */
    public void setHasLogin(int has) {
        this.hasLogin = has;
        putCache("key_has_login", Integer.toString(this.hasLogin));
        if (this.hasLogin == 0) {
            NDKAdapterInterface.sharedInstance().onlyUseHttp(1);
        } else {
            NDKAdapterInterface.sharedInstance().onlyUseHttp(0);
        }
    }

    /**
     * A positive verify state means actions wait for a verification code check.
     */
    public int getVerifyState() {
        return this.verifyState;
    }

    public void setVerifyState(int state) {
        this.verifyState = state;
    }

    /**
     * Read once from the cache in the constructor.
     */
    public int getProductType() {
        return this.productType;
    }

    /**
     * Null when there is no profile or the profile has no settings.
     */
    public UserSettingData getUserSetting() {
        return (this.userProfile == null || this.userProfile.userSetting == null) ? null : this.userProfile.userSetting;
    }

    public boolean ensureLogin(Context act) {
        // the program's login state is BBAccount's (login stores it there, not in this cache)
        if (BBAccount.INSTANCE.getHasLogin()) {
            return true;
        }
        // The context must be a BaseActivity, or the cast throws ClassCastException.
        ProfileRouter.INSTANCE.openLogin((BaseActivity) act, false);
        return false;
    }

    /**
     * Returns at once; the reply is handled by syncUserInfoListener, which stores the profile and
     * the guild union.
     */
    public void requestUserInfo() {
        BBBaseHttpMessage message = new BBBaseHttpMessage<>(1003010);
        BBMessageCenterManager.getInstance().sendMessage(message);
    }

    /**
     * The cache key includes the current newUid, so each uid keeps its own item; null writes an
     * empty string.
     */
    public void setLuckyItem(LuckyItem item) {
        this.luckyItem = item;
        if (this.luckyItem != null) {
            putCache("key_newer_luckitem_" + this.newUid, BBJsonUtil.toJson(item));
        } else {
            putCache("key_newer_luckitem_" + this.newUid, "");
        }
    }

    public ZRoomUnion getGuildUnion() {
        return this.guildUnion;
    }

    public void setGuildUnion(ZRoomUnion guildUnion) {
        String str = "";
        this.guildUnion = guildUnion;
        String str2 = "key_gonghui";
        if (this.guildUnion != null) {
            str = BBJsonUtil.toJson(this.guildUnion);
        }
        putCache(str2, str);
    }

    /**
     * An in-memory item lives while expireTime, in seconds, is later than now. With expireTime
     * 1000 and a clock of 999500 ms (999 s), the difference is 1 and the item is returned. At
     * 1000000 ms the item is dropped, its cache entry is emptied and null is returned. An item
     * loaded from cache on this call is returned without that check, which applies on the next
     * call.
     */
    public LuckyItem getLuckyItem() {
        if (this.luckyItem != null) {
            if (this.luckyItem.expireTime - (TimeHelper.currentTimeMillis() / 1000) > 0) {
                return this.luckyItem;
            }
            this.luckyItem = null;
            putCache("key_newer_luckitem_" + this.newUid, "");
        } else {
            String jsonStr = getCacheOrDefault("key_newer_luckitem_" + this.newUid, "");
            if (StringHelper.isNotEmpty(jsonStr)) {
                try {
                    this.luckyItem = (LuckyItem) BBJsonUtil.fromJson(jsonStr, LuckyItem.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return this.luckyItem;
    }

    /** The number the reset password is sent to. */
    public String getUserPhoneNum() {
        return getPhoneNum();
    }

    public String getNickName() {
        return getCacheOrDefault("key_nick_name", "");
    }

    public void setNickName(String nickName) {
        putCache("key_nick_name", nickName);
    }

    /** "YES" once the category page has been shown, "NO" after a reset. */
    public void setShowCategory(String show) {
        putCache("key_show_category", show);
    }

    /** Only the MD5 of the lock password is kept. */
    public static String genPasswordMd5(String password) {
        // Null gives "" instead of a hash.
        return password == null ? "" : Md5.md5String(password);
    }

    public String getPasswordMd5() {
        return getCacheOrDefault("key_password_md5", "");
    }

    public void setPasswordMd5(String passwordMd5) {
        putCache("key_password_md5", passwordMd5 == null ? "" : passwordMd5);
    }

    public void setPassword(String password) {
        // A null or empty password clears the stored hash, which makes hasPassword return false.
        setPasswordMd5(StringHelper.isNotEmpty(password) ? genPasswordMd5(password) : "");
    }

    public boolean hasPassword() {
        return StringHelper.isNotEmpty(getPasswordMd5());
    }

    public boolean checkPassword(String password) {
        // False whenever no hash is stored, even for an empty input; otherwise the input's MD5
        // must equal the cached one.
        return hasPassword() && getPasswordMd5().equals(genPasswordMd5(password));
    }

    /** The one instance, under the name most callers use. */
    public static BBAccountMananger sharedInstance() {
        return getInstance();
    }

    /**
     * The user's sex as its code: 1 male, 2 female, 0 without a profile or sex.
     */
    public int getUserSexCode() {
        UserProfileData user = getUser();
        if (user == null || user.userBase == null) {
            return 0;
        }
        // A sex string that toInt can't read as a number yields the fallback 0.
        return JavaTypesHelper.toInt(user.userBase.getSex(), 0);
    }

    /** The signed-in user's sex as shown ("男", "女"), or "" before the profile is known. */
    public String getUserSex() {
        UserProfileData user = getUserProfile();
        return user == null || user.userBase == null ? "" : user.userBase.getSexStr();
    }

    /**
     * True when someone is logged in; otherwise the login page is opened and the caller stops.
     */
    public boolean checkLogin(Context context) {
        return !ProfileRouter.INSTANCE.checkLogin(context);
    }

    /** The app's account type: the app flag (0 is the main app, which slides its chat screens in). */
    public int getAccountType() {
        return cn.peldarel.baobao.AppConfig.INSTANCE.getAppFlag();
    }

    /** The portrait the user shows to friends (the punch card pages), or null before one is set. */
    public String getFriendPortrait() {
        return loadCache("key_friend_portrait");
    }

    public void setFriendPortrait(String portrait) {
        putCache("key_friend_portrait", portrait);
    }

    /** Non-null once the notice about the friend portrait has been shown. */
    public String getFriendPortraitTip() {
        return loadCache("key_friend_portrait_tip");
    }

    public void setFriendPortraitTip(String tip) {
        putCache("key_friend_portrait_tip", tip);
    }

    /** The signed-in user's stag (identity tag), or "" before the profile is known. */
    public String getUserSTag() {
        UserProfileData user = getUserProfile();
        return user == null || user.userBase == null || user.userBase.stag == null ? "" : user.userBase.stag;
    }

    public void setUserSTag(String stag) {
        // Edits the cached profile object in place, then re-saves it, which also posts event 9001;
        // without a profile nothing happens.
        UserProfileData user = getUserProfile();
        if (user != null && user.userBase != null) {
            user.userBase.stag = stag;
            setUserProfile(user);
        }
    }

    /** Takes the sex as shown ("男", "女") or as its code ("1", "2"); the profile keeps the code. */
    public void setUserSex(String sex) {
        UserProfileData user = getUserProfile();
        if (user != null && user.userBase != null) {
            // Any other value, such as "0", is stored unchanged.
            user.userBase.sex = "男".equals(sex) ? "1" : "女".equals(sex) ? "2" : sex;
            setUserProfile(user);
        }
    }

    /** The user's baobao id as stored JSON (the id screen's model reads and writes it), or null. */
    public String getUserBaobaoID() {
        return loadCache("key_user_baobao_id");
    }

    public void setUserBaobaoID(String baobaoID) {
        putCache("key_user_baobao_id", baobaoID);
    }
}
