package cn.peldarel.adp.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.peldarel.base.BaseInterface;

/**
 * The current network connection, read from ConnectivityManager.
 */
public class BdNetUtil {

    public enum NetTpyeEnmu {
        UNAVAIL, WIFI, NET, WAP
    }

    public enum NetworkStateInfo {
        UNAVAIL, WIFI, TwoG, ThreeG, FourG
    }

    private static NetworkInfo activeNetwork() {
        try {
            ConnectivityManager cm = (ConnectivityManager) BaseInterface.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected() ? info : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * WIFI, NET for a mobile data connection (WAP when it goes through a WAP gateway), or UNAVAIL.
     */
    public static NetTpyeEnmu getNetType() {
        NetworkInfo info = activeNetwork();
        if (info == null) {
            return NetTpyeEnmu.UNAVAIL;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetTpyeEnmu.WIFI;
        }
        String extra = info.getExtraInfo();
        if (extra != null && extra.toLowerCase().contains("wap")) {
            return NetTpyeEnmu.WAP;
        }
        return NetTpyeEnmu.NET;
    }

    /**
     * The connection kind, with the mobile generation taken from the network subtype.
     */
    public static NetworkStateInfo getStatusInfo() {
        NetworkInfo info = activeNetwork();
        if (info == null) {
            return NetworkStateInfo.UNAVAIL;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkStateInfo.WIFI;
        }
        switch (info.getSubtype()) {
            case 1: // GPRS
            case 2: // EDGE
            case 4: // CDMA
            case 7: // 1xRTT
            case 11: // IDEN
                return NetworkStateInfo.TwoG;
            case 13: // LTE
            case 18: // IWLAN
            case 20: // NR
                return NetworkStateInfo.FourG;
            default:
                return NetworkStateInfo.ThreeG;
        }
    }

    /**
     * "WIFI", "2G", "3G", "4G" or "UNAVAIL".
     */
    public static String getStatusInfoString() {
        switch (getStatusInfo()) {
            case WIFI:
                return "WIFI";
            case TwoG:
                return "2G";
            case ThreeG:
                return "3G";
            case FourG:
                return "4G";
            default:
                return "UNAVAIL";
        }
    }

    /**
     * The connection as a number for native code: 0 none, 1 wifi, 2 2G, 3 3G, 4 4G.
     */
    public static int getConnectStatus() {
        return getStatusInfo().ordinal();
    }
}
