/*
 * Keeps the strategy data in a singleton created on first use and saves it as JSON in the common
 * key-value cache. On construction it restores the cached JSON and reapplies the connection server
 * mode. setStategyData replaces the data, saves it asynchronously, pushes the call audio settings
 * to the native device layer and then reapplies the server mode. Getters other than getStategyData
 * and getStategyConf read conf or telConf directly, so those sections must be present.
 */
package cn.peldarel.baobao.strategy;

import cn.peldarel.adk.core.connection.ConnectionStateManager;
import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.baobao.ndkadapter.NDKDeviceInterface;
import cn.peldarel.baobao.strategy.data.StategyConfigData;
import cn.peldarel.baobao.strategy.data.StategyData;

import com.google.gson.Gson;

public class StategyManager {
    private static StategyManager mInstance = null;
    private StategyData mRawData = new StategyData();
    private static final String STATE_KEY= "stategy_key";

    private StategyManager() {

        // A read or parse failure is only printed, and the default-constructed data stays in
        // place.
        try {
        String temp = (String) DBKVCacheManager.getInstance()
                .getCommonsCache().get(STATE_KEY);
        if (temp != null) {
                mRawData = new Gson().fromJson(temp,
                        StategyData.class);
                // Startup reapplies only the server mode. The native audio settings are pushed
                // only by setStategyData.
                invalidateStategy();
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Covers a parse that yields null, so mRawData is never null once construction ends.
        if (mRawData == null) {
            mRawData = new StategyData();
        }
    }

    public static StategyManager sharedInstance() {
        if (null == mInstance) {
            mInstance = new StategyManager();
        }
        return mInstance;
    }

    /**
     * Null data is ignored, and the current strategy stays.
     */
    public void setStategyData(StategyData data) {
        if (data != null) {
            saveStategy(data);
            invalidateStategy();
        }
    }

    private void invalidateStategy() {
        // The mode is applied only when conf exists and whisperTimeOutInt is positive. Otherwise
        // the current server mode is left as it is.
        if (mRawData.conf != null&&mRawData.conf.whisperTimeOutInt>0) {
            ConnectionStateManager
                    .getInstance()
                    .setServerMode(mRawData.conf.longConnectStrategy);
            SharedPreferenceHelper.getInt("connect_server_key",mRawData.conf.longConnectStrategy);
        }
    }

    /**
     * The in-memory data is replaced before saving, so getters see it at once. telConf must be
     * non-null.
     */
    private void saveStategy(StategyData data) {
        mRawData = data;
        String temp =new Gson().toJson(data);
        if (temp != null) {
            DBKVCacheManager.getInstance().getCommonsCache()
                    .asyncSetForever(STATE_KEY, temp);
        }

        // bolCallDefMold 0 turns the speaker on and any other value turns it off. bolCallAgc 0
        // turns AGC off and any other value turns it on. BBD_Init runs only after all four
        // settings are applied.
        if (mRawData.telConf.bolCallDefMold==0) {
            NDKDeviceInterface.sharedInstance()
                    .BBD_Audio_Set_Use_Speaker(true);
        } else {
            NDKDeviceInterface.sharedInstance()
                    .BBD_Audio_Set_Use_Speaker(false);
        }

        if (mRawData.telConf.bolCallAgc == 0) {
            NDKDeviceInterface.sharedInstance().BBD_Audio_Set_Use_AGC_Flag(false);
        } else {
            NDKDeviceInterface.sharedInstance().BBD_Audio_Set_Use_AGC_Flag(true);
        }
        NDKDeviceInterface.sharedInstance().BBD_Audio_Set_AGC_Dbfs(mRawData.telConf.agcTargetDbfs);
        NDKDeviceInterface.sharedInstance().BBD_Audio_Set_AGC_Gain(mRawData.telConf.agcGainDb);
        NDKDeviceInterface.sharedInstance().BBD_Init();
    }

    public String getIMLimitString(){
        return mRawData.conf.imTimeOutStr;
    }
    
    public long getChatPrice(){
        return mRawData.conf.chatPrice;
    }
    
    public long getRandomChatPrice(){
        return mRawData.conf.chatTruthPrice;
    }
    
    public long getRandomPhonePrice(){
        return mRawData.conf.randomTelPrice;
    }
    
    public long getExchangePhotosPrice() {
        return mRawData.conf.exchangePrice;
    }
    
    public StategyData getStategyData(){
        return mRawData;
    }
    
    public StategyConfigData getStategyConf(){
        return mRawData==null?null:mRawData.conf;
    }

    public int getPhoneCallMode(){
        return mRawData.telConf.bolCallDefMold;
    }

}
