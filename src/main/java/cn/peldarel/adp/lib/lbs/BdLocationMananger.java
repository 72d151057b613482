/*
 * Finds the device's position by asking the system location service for the last known fix of each
 * enabled provider, keeping the newest, and wrapping its coordinates in a CustomAddress. init must
 * run first to store the application context; until then every request answers
 * ERROR_NO_PERMISSION. The first successful position is kept in lastAddress and answered again to
 * later non-forced requests. Every answer, including ones known at once, reaches the callback
 * through a post to the main thread, never directly from requestLocation.
 */
package cn.peldarel.adp.lib.lbs;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Locale;

/**
 * The device position from the system LocationManager (the last fix of any provider), handed to
 * callbacks on the main thread. Error 0 means a position was found.
 */
public class BdLocationMananger {

    public static final int ERROR_NONE = 0;
    public static final int ERROR_NO_PERMISSION = 1;
    public static final int ERROR_NO_LOCATION = 2;

    public interface LocationCallBack {
        void onLocationResult(int errorCode, String errorString, CustomAddress address);
    }

    /**
     * A position with what the server says about it (display text, nearby places).
     */
    public static class CustomAddress implements Serializable {
        public Address address;
        public String show;
        public LinkedList<String> poiList;
        public int coordType;
    }

    private static final BdLocationMananger instance = new BdLocationMananger();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private CustomAddress lastAddress;

    public static BdLocationMananger getInstance() {
        return instance;
    }

    public void init(Context context, String appName) {
        this.context = context.getApplicationContext();
    }

    /**
     * Looks up the position; without force a position found before is answered again.
     */
    public void requestLocation(boolean force, final LocationCallBack callback) {
        if (callback == null) {
            return;
        }
        if (!force && lastAddress != null) {
            post(callback, ERROR_NONE, "", lastAddress);
            return;
        }
        // A null context counts as missing permission; otherwise either the fine or the coarse
        // permission is enough to go on.
        if (context == null || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            post(callback, ERROR_NO_PERMISSION, "no location permission", null);
            return;
        }
        Location best = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                // Only enabled providers are asked, and only for a fix already stored, so no new
                // fix is requested here and a device with no stored fix gets ERROR_NO_LOCATION.
                for (String provider : lm.getProviders(true)) {
                    Location l = lm.getLastKnownLocation(provider);
                    // The newest fix wins by its time: a provider fix at 1000 ms followed by one
                    // at 2000 ms keeps the second; with equal times the first one seen stays.
                    if (l != null && (best == null || l.getTime() > best.getTime())) {
                        best = l;
                    }
                }
            }
        } catch (SecurityException e) {
            post(callback, ERROR_NO_PERMISSION, "no location permission", null);
            return;
        }
        if (best == null) {
            post(callback, ERROR_NO_LOCATION, "location unavailable", null);
            return;
        }
        CustomAddress address = new CustomAddress();
        address.address = new Address(Locale.getDefault());
        address.address.setLatitude(best.getLatitude());
        address.address.setLongitude(best.getLongitude());
        // Only a successful lookup updates the cached position; failures leave the earlier one in
        // place.
        lastAddress = address;
        post(callback, ERROR_NONE, "", address);
    }

    private void post(final LocationCallBack callback, final int code, final String message,
                      final CustomAddress address) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onLocationResult(code, message, address);
            }
        });
    }
}
