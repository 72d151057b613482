/*
 * Holds an immutable pair of result code and message, and separately classifies the active network
 * from its ConnectivityManager capabilities. Both network methods go through capabilities(), so a
 * missing service, no active network or a failed lookup all read as no network.
 */
package cn.zenbedex.android.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * A result code with its message; also tells the device's network type.
 */
public class CodeResult {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_OTHER = 3;

    public final int code;
    public final String message;

    public CodeResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE or NETWORK_OTHER for the active network. */
    public static int getNetworkType(Context context) {
        NetworkCapabilities caps = capabilities(context);
        if (caps == null) {
            return NETWORK_NONE;
        }
        // Wi-Fi is checked first, so a network reporting both Wi-Fi and cellular transports counts
        // as NETWORK_WIFI.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NETWORK_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NETWORK_MOBILE;
        }
        return NETWORK_OTHER;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities caps = capabilities(context);
        // Only the INTERNET capability is checked, not whether the network has been validated.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static NetworkCapabilities capabilities(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
