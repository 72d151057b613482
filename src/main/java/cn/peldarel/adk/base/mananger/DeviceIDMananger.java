/*
 * Keeps one device identifier in two stores, the secure key-value cache and a backup file named
 * device_id.bak. The private constructor runs when sharedInstance is first called. It reads the
 * cache first and falls back to the first line of the backup file. Only if both give no usable
 * string does it build a new ID from the IMEI, the Wi-Fi MAC and the Android ID, then write that
 * ID to both stores. The phone number is read once from telephony and then kept.
 */
package cn.peldarel.adk.base.mananger;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adk.core.util.FileHelper;
import cn.peldarel.adk.core.util.StringHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class DeviceIDMananger {

    private static final String KEY_DEVICE_ID = "key_device_id";
    private static DeviceIDMananger mMananger = null;
    private static String FILE_NAME = "device_id.bak";
    private String mDeviceID = null;
    private String mPhoneNum = null;

    private DeviceIDMananger() {
        // Reading before generating lets an ID that is already stored survive restarts; generating
        // first would replace it each time.
        mDeviceID = getDeviceIDFromInnerStorage();
        mPhoneNum = generatePhoneNum();
        // This branch runs only when neither the cache nor the backup file gave a string that
        // passes checkString, so a working ID is never replaced.
        if (!StringHelper.checkString(mDeviceID)) {
            mDeviceID = generateDeviceID();
            saveDeviceIDTOInnerStorage(mDeviceID);
        }
    }

    public static DeviceIDMananger sharedInstance() {
        if (mMananger == null) {
            mMananger = new DeviceIDMananger();
        }
        return mMananger;
    }

    public String getDeviceID() {
        return mDeviceID;
    }

    public String getPhoneNum(){
        return mPhoneNum;
    }

    private String generateDeviceID() {
        Context context = TbadkApplication.getInst().getApplicationContext();
        // The empty-string prefix turns a null Android ID into the text "null" instead of a null
        // reference.
        String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        String IMEIStr = tm.getDeviceId();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String macStr = info.getMacAddress();
        // Plain concatenation, so a null IMEI or MAC becomes the text "null" inside the ID.
        String DevID = IMEIStr + macStr + androidId;
        return DevID;
    }

    private String generatePhoneNum() {
        TelephonyManager telephonyManager =(TelephonyManager)TbadkApplication
                .getInst().getSystemService(Context.TELEPHONY_SERVICE );
        // Returned unchanged, so mPhoneNum is null or empty when telephony reports no number.
        return telephonyManager.getLine1Number();
    }

    private String getDeviceIDFromInnerStorage() {
        String deviceId = (String) DBKVCacheManager.getInstance()
                .getSecureCache().get(KEY_DEVICE_ID);
        File file = FileHelper.FileObject(FILE_NAME);
        BufferedReader fr = null;
        FileWriter fw = null;
        // An ID restored here from the file is returned but not written back to the cache by this
        // method. The constructor saves only when checkString fails.
        if (!StringHelper.checkString(deviceId)) {
            // 缓存中没有时从备份文件恢复
            if (file != null && file.exists()) {
                try {
                    fr = new BufferedReader(new FileReader(file));
                    // Reads only the first line, and an empty file gives null. The constructor
                    // then generates a new ID.
                    deviceId = fr.readLine();
                    fr.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        if (fr != null)
                            fr.close();
                    } catch (Exception ex) {
                    }
                }
            }
        } else {
            // 缓存中有但备份文件缺失时补写备份
            if (file != null && !file.exists()) {
                try {
                    fw = new FileWriter(file);
                    fw.write(deviceId);
                    fw.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        if (fw != null)
                            fw.close();
                    } catch (Exception ex) {
                    }
                }

            }
        }
        return deviceId;
    }

    private void saveDeviceIDTOInnerStorage(String deviceId) {
        DBKVCacheManager.getInstance()
                .getSecureCache()
                .asyncSet(KEY_DEVICE_ID, deviceId, 315532800000L);
        // Overwrites any existing backup file so the file and the cache hold the same new ID.
        File file = FileHelper.FileObject(FILE_NAME);
        FileWriter fw = null;
        // When FileHelper returns no file, only the cache write above takes place.
        if (file != null) {
            try {
                fw = new FileWriter(file);
                fw.write(deviceId);
                fw.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (fw != null)
                        fw.close();
                } catch (Exception ex) {

                }
            }
        }
    }
}
