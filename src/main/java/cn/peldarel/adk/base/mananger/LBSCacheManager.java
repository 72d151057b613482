/*
 * Caches the device position and syncs it with the server; all of this is skipped in the SDK
 * build. The constructor registers the 1004003 listener, makes a main-thread handler and loads
 * both cached addresses on a background task. After startLocating, getAddressAndRequest asks
 * BdLocationMananger for a fix. mLocationCallBack stores a good fix as innerAddress and sends it
 * in a SyncPositionRequestMessage from the main thread. The server's answer becomes
 * currentAddress, is cached and is handed to the registered callbacks.
 */
package cn.peldarel.adk.base.mananger;

import android.location.Address;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.message.SyncPositionRequestMessage;
import cn.peldarel.adk.base.message.SyncPositionRsponseMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.data.PositionData;
import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.util.AsyncHelper;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.lbs.BdLocationMananger;
import cn.peldarel.adp.lib.safe.JavaTypesHelper;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.sdk.BaobaoAppConfig;
import cn.peldarel.devlib.json.BBJsonUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Locale;

public class LBSCacheManager {

    /**
     * Set by getAddressAndRequest, then consumed and reset to false by whichever sync request is
     * built next.
     */
    private static boolean forceRefresh = false;
    private static LBSCacheManager instance;
    /**
     * Server-returned position, cached under lbs_address_cache_v1.
     */
    public BdLocationMananger.CustomAddress currentAddress;
    private Handler handler = null;
    /**
     * Last raw fix from the location library, cached under lbs_inner_address_cache_v1, with its
     * save time in mLastSaveTime.
     */
    public BdLocationMananger.CustomAddress innerAddress;
    private boolean initialized = false;
    /**
     * Callbacks are held softly; each notify reaches the live ones and then empties the list, so a
     * callback hears at most one result.
     */
    private ArrayList<SoftReference<BdLocationMananger.LocationCallBack>> mCallBackList = new ArrayList<>();
    /**
     * System time of the last error-free sync response; getAddressAndRequest requests a new fix
     * once more than 120000 ms (two minutes) have passed.
     */
    private long mLastRequestTime = 0;
    private long mLastSaveTime = 0;
    private BdLocationMananger.LocationCallBack mLocationCallBack = new BdLocationMananger.LocationCallBack() {

        @Override
        public void onLocationResult(int errorCode, String address, BdLocationMananger.CustomAddress customAddress) {
            // On a failed fix the callbacks get the error, then the last cached fix is resent if
            // requestPosition allows it.
            if (errorCode != 0) {
                notifyCallbacks(errorCode, address, customAddress);
                requestPosition();
            } else {
                try {
                    innerAddress = customAddress;
                    saveInnerAddress();
                    // Without a newUid the fix is still cached but not sent.
                    if (!StringHelper.isNotEmpty(BBAccountMananger.getInstance().getNewUid())) {
                        return;
                    }

                    final SyncPositionRequestMessage msg = new SyncPositionRequestMessage();
                    msg.mSocketCmd = 0;

                    msg.SetSyncPositionParam(BBJsonUtil.toJson(customAddress), String.valueOf(customAddress.address.getLongitude()), String.valueOf(customAddress.address.getLatitude()), customAddress.coordType, forceRefresh);
                    // Reset here so the flag applies to one request only.
                    forceRefresh = false;

                    // The message is built on the callback's thread and sent from the main thread.
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            BBMessageCenterManager.getInstance().sendMessage(msg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    private HttpMessageListener syncPositionListener = new HttpMessageListener(1004003) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            onSyncPositionResponse((HttpResponsedMessage) responsedMessage);
        }

        public void onSyncPositionResponse(HttpResponsedMessage response) {
            if (response instanceof SyncPositionRsponseMessage) {
                if (!response.hasError()) {
                    // This time also restarts the two-minute window in getAddressAndRequest.
                    mLastRequestTime = System.currentTimeMillis();
                    PositionData data = ((SyncPositionRsponseMessage) response).getData();
                    BdLocationMananger.CustomAddress customAddress = new BdLocationMananger.CustomAddress();
                    // Uses the display-category locale on API 26 and later, and the plain default
                    // locale before.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        customAddress.address = new Address(Locale.getDefault(Locale.Category.DISPLAY));
                    } else {
                        customAddress.address = new Address(Locale.getDefault());
                    }
                    // Without GPS data the current address stays as it was, but the callbacks
                    // still get the empty address with code 0.
                    if (data.gps != null) {
                        // Coordinates that don't parse become 0.0.
                        double latitude = JavaTypesHelper.toDouble(data.gps.latitude, 0.0d);
                        double longitude = JavaTypesHelper.toDouble(data.gps.longitude, 0.0d);
                        customAddress.address.setLatitude(latitude);
                        customAddress.address.setLongitude(longitude);
                        if (data.positionInfo != null) {
                            customAddress.show = data.positionInfo.show;
                            customAddress.poiList = data.positionInfo.poiList;
                        }
                        setCurrentAddress(customAddress);
                    } else {
                        BdLog.log("GET_U_POS_FAIL");
                    }

                    notifyCallbacks(0, null, customAddress);
                }
            }
        }
    };

    private LBSCacheManager() {
        // In the SDK build nothing is set up: no handler, no listener and no cache load. The
        // public entry points below return early for that build.
        if (!BaobaoAppConfig.isSdkApp()) {
            // The first request's location rule makes the manager on a worker thread: its
            // callbacks run on the main thread.
            this.handler = new Handler(Looper.getMainLooper());
            MessageManager.getInstance().registerListener(this.syncPositionListener);
            AsyncHelper.executeTask(new AsyncHelper.BDTask() {

                @Override
                public Object compute() {
                    try {
                        // Loaded asynchronously, so currentAddress and innerAddress can still be
                        // null just after construction; a parse failure is printed and stops the
                        // rest of the load.
                        String cacheAddressJson = (String) DBKVCacheManager.getInstance().getLocationCache().get("lbs_address_cache_v1");
                        if (cacheAddressJson != null) {
                            currentAddress = (BdLocationMananger.CustomAddress) BBJsonUtil.fromJson(cacheAddressJson, BdLocationMananger.CustomAddress.class);
                        }

                        String str2 = (String) DBKVCacheManager.getInstance().getLocationCache().get("lbs_inner_address_cache_v1");
                        if (str2 != null) {
                            innerAddress = (BdLocationMananger.CustomAddress) BBJsonUtil.fromJson(str2, BdLocationMananger.CustomAddress.class);
                            // The save time is restored only together with an inner address.
                            mLastSaveTime = SharedPreferenceHelper.getLong("lbs_last_time");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                public void onResult(Object result) {
                }
            });
        }
    }

    /**
     * Must run before getAddressAndRequest, which returns null until initialized is set here.
     */
    public void startLocating() {
        if (!BaobaoAppConfig.isSdkApp()) {
            BdLocationMananger.getInstance().init(TbadkApplication.getInstance(), "baobao");
            this.initialized = true;
        }
    }

    public void refreshLocation() {
        if (!BaobaoAppConfig.isSdkApp()) {
            requestPosition();
        }
    }

    /**
     * The method and the block both lock the class object, so the instance is created once.
     */
    public static synchronized LBSCacheManager getInstance() {
        LBSCacheManager lBSCacheManager;
        synchronized (LBSCacheManager.class) {
            if (instance == null) {
                instance = new LBSCacheManager();
            }
            lBSCacheManager = instance;
        }
        return lBSCacheManager;
    }

    public BdLocationMananger.CustomAddress getAddress(boolean requestLocate) {
        if (BaobaoAppConfig.isSdkApp()) {
            return null;
        }
        return getAddressAndRequest(requestLocate, false);
    }

    /**
     * With requestLocate true, a fresh fix is requested and null is returned; the result arrives
     * through mLocationCallBack. Otherwise the cached currentAddress, possibly null, is returned.
     * A fix is also requested when the last sync response is over two minutes old, which is always
     * the case while mLastRequestTime is still 0.
     */
    public BdLocationMananger.CustomAddress getAddressAndRequest(boolean requestLocate, boolean isAutoRefresh) {
        if (!this.initialized) {
            return null;
        }

        if (BaobaoAppConfig.isSdkApp()) {
            return null;
        }

        // Stored even when no request follows, so it rides on the next sync message.
        forceRefresh = isAutoRefresh;
        if (requestLocate) {
            BdLocationMananger.getInstance().requestLocation(requestLocate, this.mLocationCallBack);
            return null;
        }
        BdLocationMananger.CustomAddress address = getCurrentAddress();
        if (System.currentTimeMillis() - this.mLastRequestTime > 120000) {
            BdLocationMananger.getInstance().requestLocation(true, this.mLocationCallBack);
        }
        return address;
    }

    public BdLocationMananger.CustomAddress getCurrentAddress() {
        return this.currentAddress;
    }

    public void setCurrentAddress(BdLocationMananger.CustomAddress address) {
        // Null is ignored and the previous address is kept.
        if (address != null) {
            BdLog.log("location=" + address.poiList);
            this.currentAddress = address;
            saveCurrentAddress();
        }
    }

    public void saveCurrentAddress() {
        try {
            String jsonStr = BBJsonUtil.toJson(this.currentAddress);
            DBKVCacheManager.getInstance().getLocationCache().set("lbs_address_cache_v1", jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveInnerAddress() {
        try {
            String jsonStr = BBJsonUtil.toJson(this.innerAddress);
            DBKVCacheManager.getInstance().getLocationCache().set("lbs_inner_address_cache_v1", jsonStr);
            // This save time gates requestPosition's 30-minute reuse of the fix.
            this.mLastSaveTime = TimeHelper.currentTimeMillis();
            SharedPreferenceHelper.putLong("lbs_last_time", this.mLastSaveTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resends the cached fix. Nothing is sent without a newUid, in the SDK build, or with no
     * cached coordinates. Returns true only when a recent fix is sent.
     */
    private boolean requestPosition() {
        if (!StringHelper.isNotEmpty(BBAccountMananger.getInstance().getNewUid())) {
            return false;
        }

        if (BaobaoAppConfig.isSdkApp()) {
            return false;
        }

        if (this.innerAddress == null || this.innerAddress.address == null) {
            return false;
        }

        final SyncPositionRequestMessage msg = new SyncPositionRequestMessage();
        // the cached position is only sent along if it was saved within the last 30 minutes
        if (TimeHelper.currentTimeMillis() - this.mLastSaveTime < 1800000) {
            // The JSON and parameters are built on a new thread, and the send is posted to the
            // main thread.
            new Thread() {

                public void run() {
                    String saveBuf = BBJsonUtil.toJson(innerAddress);
                    String longitude = String.valueOf(innerAddress.address.getLongitude());
                    String latitude = String.valueOf(innerAddress.address.getLatitude());
                    msg.SetSyncPositionParam(saveBuf, longitude, latitude, innerAddress.coordType, forceRefresh);
                    forceRefresh = false;

                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            BBMessageCenterManager.getInstance().sendMessage(msg);
                        }
                    });
                }
            }.start();
            return true;
        }
        // An older fix is not attached: the request goes out with no position parameters set, and
        // false is returned.
        BBMessageCenterManager.getInstance().sendMessage(msg);
        return false;
    }


    /**
     * Dead soft references are skipped, and the list is emptied after one pass.
     */
    private void notifyCallbacks(int errorCode, String address, BdLocationMananger.CustomAddress location) {
        if (this.mCallBackList != null) {
            for (int i = 0; i < this.mCallBackList.size(); i++) {
                BdLocationMananger.LocationCallBack callBack = this.mCallBackList.get(i).get();
                if (callBack != null) {
                    callBack.onLocationResult(errorCode, address, location);
                }
            }

            this.mCallBackList.clear();
        }
    }

}
