/*
 * Produces identifiers for the device. getDeviceId and getSubscriberId ask the telephony service
 * for the device or subscriber ID. When there is no context, no service, an exception or an empty
 * result, they fall back to generateRandomId. That fallback builds a new value on each call, so
 * repeated calls without telephony data return different strings.
 */
package com.ta.utdid2.android.utils;

import android.content.Context;
import android.util.Base64;
import android.telephony.TelephonyManager;

import java.util.Random;

public class PhoneInfoUtils {
    // Builds 16 bytes from seconds, nano time and two random ints, Base64 encoded without wrapping.
    public static final String generateRandomId() {
        // The casts truncate: seconds since the epoch fit in an int, while nanoTime keeps only its
        // low 32 bits.
        int second = (int) (System.currentTimeMillis() / 1000);
        int nanoTime = (int) System.nanoTime();
        int random_1 = new Random().nextInt();
        int random_2 = new Random().nextInt();
        byte[] b = new byte[16];
        byte[] sbytes = IntUtils.getBytes(second);
        byte[] nbytes = IntUtils.getBytes(nanoTime);
        byte[] rbytes = IntUtils.getBytes(random_1);
        byte[] rbytes2 = IntUtils.getBytes(random_2);
        // Bytes 0 to 3 hold the seconds, 4 to 7 the nano time, and 8 to 11 and 12 to 15 the two
        // random ints.
        System.arraycopy(sbytes, 0, b, 0, 4);
        System.arraycopy(nbytes, 0, b, 4, 4);
        System.arraycopy(rbytes, 0, b, 8, 4);
        System.arraycopy(rbytes2, 0, b, 12, 4);
        // 16 bytes encode to 24 Base64 characters, with the last group padded as "==".
        return Base64.encodeToString(b, 2);
    }

    public static String getDeviceId(Context context) {
        String deviceId = null;
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null) {
                    deviceId = telephonyManager.getDeviceId();
                }
            } catch (Exception e) {
                deviceId = null;
            }
        }
        if (StringUtils.isEmpty(deviceId)) {
            deviceId = generateRandomId();
        }
        return deviceId;
    }

    public static String getSubscriberId(Context context) {
        String subscriberId = null;
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null) {
                    subscriberId = telephonyManager.getSubscriberId();
                }
            } catch (Exception e) {
                subscriberId = null;
            }
        }
        if (StringUtils.isEmpty(subscriberId)) {
            subscriberId = generateRandomId();
        }
        return subscriberId;
    }
}
