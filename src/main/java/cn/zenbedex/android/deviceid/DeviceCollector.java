/*
 * Singleton collector that looks up Android system services once, then starts three collection
 * tasks on a small thread pool and reads back their cached results. collect() records startTime
 * and hands this object, the DataCache and both latches to the tasks. getDemotionInfo and
 * getCompleteInfo pull results through fetchBytes, which is serialized on a private lock.
 * reportStartTime submits elapsed time into the same store. Most static methods forward directly
 * to DeviceInfoUtil, SystemInfo or a registered ScanModule.
 */
package cn.zenbedex.android.deviceid;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import cn.zenbedex.android.base.concurrent.RejectedHandler;
import cn.zenbedex.android.base.config.Settings;
import cn.zenbedex.android.core.cache.DataCache;
import cn.zenbedex.android.core.module.ModuleRegistry;
import cn.zenbedex.android.core.module.ScanModule;
import cn.zenbedex.android.core.util.FileHelper;
import cn.zenbedex.android.core.util.InfoCollector;
import cn.zenbedex.android.core.util.PackageInfoUtil;
import cn.zenbedex.android.device.DeviceContext;
import cn.zenbedex.android.device.SystemInfo;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.BaseInfo;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class DeviceCollector {
    /**
     * Context from whichever getInstance call built the singleton; contexts passed to later calls
     * are never stored.
     */
    Context context;
    private static volatile DeviceCollector instance = null;
    /**
     * Cache that the collection tasks and fetchBytes work on; reportStartTime and collect both do
     * nothing useful while it is null.
     */
    DataCache store = null;
    /**
     * Wall-clock millis set by collect; reportStartTime turns it into an elapsed value, so it
     * stays 0 until collect has run.
     */
    private long startTime = 0;
    /**
     * Service handles below are filled once in the constructor and stay null if their lookup
     * failed or was skipped.
     */
    TelephonyManager telephonyManager = null;
    WifiManager wifiManager = null;
    ActivityManager activityManager = null;
    WindowManager windowManager = null;
    ConnectivityManager connectivityManager = null;
    SensorManager sensorManager = null;
    LocationManager locationManager = null;
    /**
     * Guards fetchBytes so the collect-then-read pair in it never interleaves between two callers.
     */
    private final Object lock = new Object();

    /**
     * Returns the "demotion" result as text, decoded from the URL-safe Base64 bytes fetchBytes
     * produces; any failure is reported as COLLECT and yields null.
     */
    public final String getDemotionInfo() {
        String demotion = null;
        try {
            byte[] data = fetchBytes(store, "demotion");
            if (data != null) {
                demotion = new String(data, "utf-8");
            }
        } catch (Throwable e) {
            JSONObject throwable = BaseInfo.toJson(e);
            BaseInfo.report(BaseInfo.ErrorCode.COLLECT, throwable);
        }
        return demotion;
    }

    /**
     * Returns the "complete" result as raw bytes without Base64; null if nothing was produced or
     * an error was reported.
     */
    public final byte[] getCompleteInfo() {
        byte[] data = null;
        try {
            data = fetchBytes(store, "complete");
        } catch (Throwable e) {
            JSONObject throwable = BaseInfo.toJson(e);
            BaseInfo.report(BaseInfo.ErrorCode.COLLECT, throwable);
        }
        return data;
    }

    static String getSerialNumber() {
        return DeviceInfoUtil.getSerialNumber();
    }

    static int getCpuCount() {
        return DeviceInfoUtil.getCpuCount();
    }

    static String getOsVersion() {
        return DeviceInfoUtil.getOsVersion();
    }

    static String getBuildInfo() {
        return DeviceInfoUtil.getBuildInfo();
    }

    static String getSystemProperties() throws Throwable {
        return DeviceInfoUtil.getSystemProperties();
    }

    static String getWifiState(Context context, WifiManager wifiManager) {
        return DeviceInfoUtil.getWifiState(context, wifiManager);
    }

    static String getLocationProvider(Context context, LocationManager locationManager) {
        return DeviceInfoUtil.getLocationProvider(context, locationManager);
    }

    /**
     * Uses the ScanModule from ModuleRegistry if one is registered, otherwise the literal JSON
     * empty array "[]"; the other ScanModule-backed getters share this fallback.
     */
    static String getWifiScanJson() {
        ScanModule baseToken = (ScanModule) ModuleRegistry.get("");
        if (baseToken != null) {
            return baseToken.getWifiScanJson();
        }
        return "[]";
    }

    static String getTelephonyInfo(Context context) {
        return DeviceInfoUtil.getTelephonyInfo(context);
    }

    static String getBluetoothInfo() {
        return DeviceInfoUtil.getBluetoothInfo();
    }

    static String getRomInfo() {
        return DeviceInfoUtil.getRomInfo();
    }

    static String getSimInfo() {
        return DeviceInfoUtil.getSimInfo();
    }

    static String getCellInfo() {
        return DeviceInfoUtil.getCellInfo();
    }

    static String getWifiScanRaw() {
        ScanModule baseToken = (ScanModule) ModuleRegistry.get("");
        if (baseToken != null) {
            return baseToken.getWifiScanRaw();
        }
        return "[]";
    }

    static String getNetworkType() {
        return DeviceInfoUtil.getNetworkType();
    }

    static int getCoreCount(Context context) {
        return DeviceInfoUtil.getCoreCount(context);
    }

    static String getKernelVersion() {
        return DeviceInfoUtil.getKernelVersion();
    }

    static String getBootId() {
        ScanModule baseToken = (ScanModule) ModuleRegistry.get("");
        if (baseToken != null) {
            return baseToken.getBootId();
        }
        return "[]";
    }

    static long getUptime(Context context) {
        return DeviceInfoUtil.getUptime(context);
    }

    static Integer getBatteryLevel() {
        return DeviceInfoUtil.getBatteryLevel();
    }

    static String getAppList() {
        return DeviceInfoUtil.getAppList();
    }

    static Integer getVolumeLevel(Context context) {
        return DeviceInfoUtil.getVolumeLevel(context);
    }

    static String getSoftwareInfo() {
        return DeviceInfoUtil.getSoftwareInfo();
    }

    static String getNetworkInfo(Context context) {
        return DeviceInfoUtil.getNetworkInfo(context);
    }

    static String getBasebandInfo() {
        return DeviceInfoUtil.getBasebandInfo();
    }

    static String getTimezone() {
        return SystemInfo.getTimezone();
    }

    static String getLanguage() {
        return DeviceInfoUtil.getLanguage();
    }

    static String getUuid(Context context) {
        return DeviceInfoUtil.getUuid(context);
    }

    static Object getMemoryInfo(Context context) {
        return DeviceInfoUtil.getMemoryInfo(context);
    }

    public static String getDisplayMetrics(Context context) {
        return DeviceInfoUtil.getDisplayMetrics(context);
    }

    static String getBrightness(Context context) {
        return DeviceInfoUtil.getBrightness();
    }

    public static String getFingerprint() {
        return DeviceInfoUtil.getFingerprint();
    }

    static String getNetworkDetails(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        return DeviceInfoUtil.getNetworkDetails(context, wifiManager, connectivityManager, telephonyManager);
    }

    static String getMacAddress() {
        ScanModule baseToken = (ScanModule) ModuleRegistry.get("");
        if (baseToken != null) {
            return baseToken.getMacAddress();
        }
        return "[]";
    }

    static String getWifiMac(Context context, WifiManager wifiManager) {
        return DeviceInfoUtil.getWifiMac(context, wifiManager);
    }

    public static int getCameraCount(Context context) {
        return DeviceInfoUtil.getCameraCount(context);
    }

    static String getCpuInfo(Context context) {
        return DeviceInfoUtil.getCpuInfo(context);
    }

    static String getProcessInfo() {
        return DeviceInfoUtil.getProcessInfo();
    }

    static String getConnectionType(Context context, ConnectivityManager connectivityManager) {
        return DeviceInfoUtil.getConnectionType(context, connectivityManager);
    }

    static String getNetworkState(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        return DeviceInfoUtil.getNetworkState(context, connectivityManager, wifiManager);
    }

    static String getAndroidId(Context context) {
        return DeviceInfoUtil.getAndroidId(context);
    }

    static String getBootTime(Context context) {
        return SystemInfo.getBootTime(context);
    }

    static String getSettingsInfo(Context context) {
        return DeviceInfoUtil.getSettingsInfo(context);
    }

    static String getPackageNames(Context context) {
        return DeviceInfoUtil.getPackageNames(context);
    }

    static String getScreenInfo(Context context) {
        return DeviceInfoUtil.getScreenInfo(context);
    }

    static String getDeviceProps(Context context) {
        return DeviceInfoUtil.getDeviceProps(context);
    }

    static boolean isEmulator(Context context) {
        return DeviceInfoUtil.isEmulator(context);
    }

    static Integer getWifiRssi(Context context, WifiManager wifiManager) {
        return DeviceInfoUtil.getWifiRssi(context, wifiManager);
    }

    static String getInstallTime() {
        return DeviceInfoUtil.getInstallTime();
    }

    static String getDrmId(Context context) {
        return DeviceInfoUtil.getDrmId(context);
    }

    static int getLocationStatus(Context context, LocationManager locationManager) {
        return DeviceInfoUtil.getLocationStatus(context, locationManager);
    }

    static String getAccountInfo(Context context) {
        return DeviceInfoUtil.getAccountInfo(context);
    }

    static String getMemoryState(Context context, ActivityManager activityManager) {
        return DeviceInfoUtil.getMemoryState(activityManager);
    }

    static String getRunningInfo(Context context, ActivityManager activityManager) {
        return new StringBuilder(SystemInfo.getRunningInfo(context, activityManager)).toString();
    }

    static String getFeatureInfo(Context context) {
        return DeviceInfoUtil.getFeatureInfo(context);
    }

    static String getBuildProps(Context context) {
        return DeviceInfoUtil.getBuildProps();
    }

    static String getRegionInfo(Context context) {
        return DeviceInfoUtil.getRegionInfo(context);
    }

    static String getBaseInfo(DeviceContext pi) {
        return DeviceInfoUtil.getBaseInfo(pi);
    }

    static String getPhoneInfo(Context context, TelephonyManager telephonyManager) {
        return DeviceInfoUtil.getPhoneInfo(context, telephonyManager);
    }

    static String getDisplayInfo() {
        return DeviceInfoUtil.getDisplayInfo();
    }

    static String getRandomId() {
        return DeviceInfoUtil.getRandomId();
    }

    public static Object getExtras(Context context) {
        return DeviceInfoUtil.getExtras(context);
    }

    static String getProcessList(Context context) {
        return DeviceInfoUtil.getProcessList(context);
    }

    static boolean isRooted(Context context) {
        return DeviceInfoUtil.isRooted(context);
    }

    static String getTagInfo() {
        return DeviceInfoUtil.getTagInfo();
    }

    static String getStorageInfo(Context context) {
        return DeviceInfoUtil.getStorageInfo(context);
    }

    static String getSubscriberInfo(Context context) {
        return DeviceInfoUtil.getSubscriberInfo(context);
    }

    static String getLocale() {
        return DeviceInfoUtil.getLocale();
    }

    static String getHardwareId() {
        return DeviceInfoUtil.getHardwareId();
    }

    static String getSensorInfo(Context context) {
        return DeviceInfoUtil.getSensorInfo(context);
    }

    static String getUserAgent() {
        return DeviceInfoUtil.getUserAgent();
    }

    static String getSensorWindowInfo(SensorManager sensorManager, WindowManager windowManager) {
        return DeviceInfoUtil.getSensorWindowInfo(sensorManager, windowManager);
    }

    static String getCarrierName(Context context) {
        return DeviceInfoUtil.getCarrierName(context);
    }

    static String getWifiInfo(Context context) {
        return DeviceInfoUtil.getWifiInfo(context);
    }

    public static String getAdvertisingId(Context context) {
        return DeviceInfoUtil.getAdvertisingId(context);
    }

    /**
     * Turns a start timestamp into elapsed millis, clamping a negative result to 1; e.g. start
     * 1000, now 1500 gives 500, while a clock moved back to 900 gives -100, which becomes 1. An
     * exact zero is returned as 0.
     */
    static Long elapsedSince(long lStartTime) {
        lStartTime = (System.currentTimeMillis() - lStartTime);
        if (lStartTime < 0) {
            lStartTime = 1L;
        }
        return lStartTime;
    }

    private DeviceCollector ( Context ctx ) {
        this.context = ctx;
        // 初始化缓存
        this.store = new DataCache();

        // Constructed for its side effects only; the instance is not kept.
        new InitTracker();

        Context appContext = ctx;
        // All lookups share one try, so an exception leaves that service and every later one null
        // and reports SERVICE_INIT once.
        try {
            telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            activityManager = (ActivityManager) appContext
                    .getSystemService(Context.ACTIVITY_SERVICE);
            windowManager = (WindowManager) appContext
                    .getSystemService(Context.WINDOW_SERVICE);
            connectivityManager = (ConnectivityManager) appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            locationManager = (LocationManager) appContext
                    .getSystemService(Context.LOCATION_SERVICE);
            // The sensor service is only requested when the sensorEnabled setting is on; otherwise
            // sensorManager stays null.
            if (Settings.sensorEnabled) {
                sensorManager = (SensorManager) appContext
                        .getSystemService(Context.SENSOR_SERVICE);
            }

        } catch (Exception e) {
            BaseInfo.report(BaseInfo.ErrorCode.SERVICE_INIT, "");
        }

    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static DeviceCollector getInstance(Context ctx ) {
        if (instance == null) {
            synchronized (DeviceCollector.class) {
                if (instance == null) {
                    instance = new DeviceCollector(ctx);
                }
            }
        }
        return instance;
    }

    // 进行信息采集
    public final void collect(final TDOption option,
                                     final CountDownLatch countDownLatch1,
                                     final CountDownLatch countDownLatch2) {
        // Without a store no task runs, so the second latch is drained to zero to free any
        // waiters; the first latch is left untouched here.
        if (this.store == null) {
            // release everyone waiting on the second latch
            while (countDownLatch2.getCount() > 0) {
                countDownLatch2.countDown();
            }
            return;
        }
        // 计录开始的时间
        startTime = System.currentTimeMillis();
        String partnerCode;
        // TextUtils.isEmpty treats both null and "" as missing, so either falls back to the
        // default partner code.
        if (TextUtils.isEmpty(option.getPartnerCode())) {
            partnerCode = Settings.defaultPartnerCode;
        } else {
            partnerCode = option.getPartnerCode();
        }
        // Native helper call made before the file and package helpers are prepared and before any
        // task is queued.
        HelperJNI.OO0oOOO0O0OO00(7, null);
        FileHelper.init();
        PackageInfoUtil.preload();
        // Two fixed threads and a one-slot queue: of the three submissions below, the first two
        // each get a thread and the third waits in the queue. A fourth would go to
        // RejectedHandler.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2,
                0L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(
                1), new RejectedHandler());

        // The shared DeviceContext goes to both the id task and the secure-channel task.
        final DeviceContext instance = DeviceContext.getInstance();
        // Only DeviceIdTask gets the first latch; all three tasks get the second one.
        executor.execute(new DeviceIdTask(this, instance, partnerCode, option, countDownLatch1, countDownLatch2));
        executor.execute(new DeviceInfoTask(this, partnerCode, option, countDownLatch2));
        executor.execute(new SecureChannelTask(this, partnerCode, option, instance, countDownLatch2));
        // shutdown stops new submissions but still lets the queued third task run, and each thread
        // exits once it is idle.
        executor.shutdown();
    }

    public final void reportStartTime() {
        if (store != null) {
            // Submits the shared TimestampSupplier, which measures elapsed time when the store
            // invokes it rather than at submission.
            store.submit(TimestampSupplier.forValue(startTime));
        }
    }

    /**
     * Under the lock, runs InfoCollector for the tag on the cache, then reads the resulting bytes
     * from the native helper. "complete" returns those bytes raw; any other tag returns them
     * Base64-encoded as URL-safe, unpadded and on a single line. Returns null when the helper
     * gives no bytes; exceptions reach the caller.
     */
    private byte[] fetchBytes(DataCache baseInfo, String tag) throws Throwable {
        synchronized (lock) {
            InfoCollector.collect(baseInfo, tag, null);
            byte[] deviceInfo = (byte[]) HelperJNI.OO0oOOO0O0OO00(12, new Object[]{});
            if (deviceInfo != null) {
                if ("complete".equals(tag)) {
                    return deviceInfo;
                } else {
                    return Base64.encode(deviceInfo, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                }
            }
            return null;
        }
    }
}
