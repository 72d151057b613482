/*
 * Keeps the app's settings in one process-wide SettingData, created on the first getInstance call.
 * Loading first takes five reminder fields from the account's user setting. A JSON copy cached
 * under the settings key then replaces the whole object, so cached values win over account values.
 * Only the three setters that call saveSettings persist their change; the others change memory
 * until something calls saveSettings. A listener for command 1006003 merges settings from the
 * server, saves them and sets the flag that isSettingUpdated reads.
 */
package cn.peldarel.baobao.setting;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.SettingData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserSettingData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.cache.BdKVCache;
import cn.peldarel.baobao.personal.message.UpdateUserResMessage;
import cn.peldarel.baobao.setting.message.SettingUpdateRequestMessage;
import cn.peldarel.devlib.json.BBJsonUtil;

public class SettingManager extends BaseModel {
    private static SettingManager instance;
    public static int unsetValue = Integer.MIN_VALUE;

    private SettingData settingData;

    private SettingManager() {
        // Settings load before the listener is registered, and applyUserSetting creates the object
        // if needed, so settingData is non-null once getInstance returns.
        loadSettings();
        MessageManager.getInstance().registerListener(updateListener);
    }

    public static SettingManager getInstance() {
        if (instance == null)
            instance = new SettingManager();
        return instance;
    }

    public void setReplyRemind(int replyRemind) {
        // Changes memory only; it is not written to the cache until saveSettings runs.
        settingData.replyRemind = replyRemind;
    }

    public void setHasSendWhisperCard(boolean hasSendWhisperCard) {
        settingData.hasSendWhisperCard = hasSendWhisperCard;
        saveSettings();
    }

    public void setBaobaoRemind(int baobaoRemind) {
        settingData.baobaoRemind = baobaoRemind;
    }

    public void setMsgRemind(int msgRemind) {
        settingData.msgRemind = msgRemind;
    }

    public int getReplyRemind()
    {
        return settingData.replyRemind;
    }

    public int getBaobaoRemind()
    {
        return settingData.baobaoRemind;
    }


    public int getNightMode() {
        return settingData.nightMode;
    }

    public void setNightMode(int nightMode) {
        settingData.nightMode = nightMode;
    }

    public boolean isHasSendWhisperCard() {
        return  settingData.hasSendWhisperCard;
    }

    public boolean isNoImageOpen() {
        return settingData.noImageOpen;
    }

    public void setNoImageOpen(boolean noImageOpen) {
        settingData.noImageOpen = noImageOpen;
        saveSettings();
    }

    public int getMsgRemind()
    {
        return settingData.msgRemind;
    }

    public int getRemindSound()
    {
        return settingData.remindSound;
    }

    public void setRemindSound(int remindSound)
    {
        settingData.remindSound = remindSound;
    }

    public int getFloatBottle()
    {
        return settingData.floatBottle;
    }

    public int getBigGiftPush(){
        return settingData.bigGiftPush;
    }


    public void setFloatBottle(int floatBottle)
    {
        settingData.floatBottle = floatBottle;
    }

    public void setBigGiftPush(int bigGiftPush){
        settingData.bigGiftPush = bigGiftPush;
        saveSettings();
    }


    public SettingData getSettingData() {
        return settingData;
    }

    public void saveSettings() {
        // Serializes the whole object, so pending changes from the non-saving setters are written
        // too.
        String settingStr = BBJsonUtil.toJson(settingData);
        DBKVCacheManager.getInstance().getStringCache().set("settings", settingStr);
    }

    private void applyUserSetting(UserSettingData userSettingData) {
        // An existing object is kept, so the fields this method does not copy (night mode, image
        // and whisper-card flags, big-gift push) survive.
        if (settingData == null) {
            settingData = new SettingData();
        }

        // A null userSettingData leaves a newly created object at its defaults.
        if (userSettingData != null) {
            settingData.replyRemind = userSettingData.getReplyRemind();
            settingData.baobaoRemind = userSettingData.getBaobaoRemind();
            settingData.msgRemind = userSettingData.getMsgRemind();
            settingData.remindSound = userSettingData.getRemindSound();
            settingData.floatBottle = userSettingData.getFloatBottle();
        }
    }

    public SettingData loadSettings() {
        UserSettingData userSettingData = BBAccountMananger.getInstance().getUserSetting();
        applyUserSetting(userSettingData);

        // The cached JSON replaces settingData entirely when it parses to non-null. A parse that
        // gives null or throws leaves the account-derived values, and the exception is only
        // printed.
        DBKVCacheManager.getInstance().getStringCache().get("settings", new BdKVCache.BdCacheGetCallback<String>() {

            @Override
            public void onItemGet(String key, String ret) {
                try {
                    SettingData setData = BBJsonUtil.fromJson(ret, SettingData.class);
                    if (setData != null)
                        settingData = setData;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Returns the field as it stands when get returns. If the cache delivers its value later,
        // the field is replaced then, but this returned reference is not.
        return settingData;
    }

    public boolean isSettingUpdated() {
        // False until an update response without error has been handled.
        return SharedPreferenceHelper.getBoolean("setting_update_ok", false);
    }

    public void requestSettingUpdate() {
        SettingUpdateRequestMessage requestMessage = new SettingUpdateRequestMessage();
        BBMessageCenterManager.getInstance().sendMessage(requestMessage);
    }

    private HttpMessageListener updateListener = new HttpMessageListener(1006003) {
        @Override
        public void onMessage(ResponsedMessage message) {
            handleResponse((HttpResponsedMessage) message);
        }

        public void handleResponse(HttpResponsedMessage msg) {
            // A response of another type on this id is ignored and does not set the flag.
            if (!(msg instanceof UpdateUserResMessage)) {
                return;
            }
            if (msg.hasError()) {
                return;
            }

            UserProfileData profile = ((UpdateUserResMessage) msg).getData();
            // The flag below is set even when the profile or its setting is null, as long as the
            // response had no error.
            if (profile != null && profile.userSetting != null) {
                // 应用服务端配置
                applyUserSetting(profile.userSetting);
                saveSettings();
            }
            // 标记已更新
            SharedPreferenceHelper.putBoolean("setting_update_ok", true);
        }
    };

}
