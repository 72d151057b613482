package cn.zenbedex.android.network.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.zenbedex.android.core.util.CodeResult;

import java.util.ArrayList;
import java.util.List;

public final class ConnectivityReceiver extends BroadcastReceiver {
    private static boolean registered = false;
    private List listeners = new ArrayList();
    private int networkType = -1;

    static final class InstanceHolder {
        private static final ConnectivityReceiver instance = new ConnectivityReceiver();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (intent == null) {
                return;
            }
            if (decodeString("", 91)
                    .equals(intent.getAction())) {
                int type = CodeResult.getNetworkType(context);
                if (this.networkType != type) {
                    if (CodeResult.isNetworkAvailable(context)) {
                        for (Object listener : this.listeners) {

                        }
                        if (this.networkType == 0) {
                            for (NetworkListener listener2 : (List<NetworkListener>) this.listeners) {
                                if (listener2 != null) {
                                    listener2.onNetworkChanged();
                                }
                            }
                        }
                    } else {
                        for (Object listener3 : this.listeners) {

                        }
                    }
                    this.networkType = type;
                }
                return;
            }
        } catch (Throwable th) {
        }
    }

    private static String decodeString(String str, int key) {
        try {
            int size = str.length() / 2;
            char[] hexChars = str.toCharArray();

            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | ("".indexOf(hexChars[pos + 1])));
            }

            byte keyByte = (byte) (key ^ 0x2f);
            bytes[0] ^= 0x19;
            byte prevByte = bytes[0];

            for (int i = 1; i < size; i++) {
                bytes[i] = (byte) (prevByte ^ bytes[i] ^ keyByte);
                prevByte = bytes[i];
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void register(Context context) {
        Intent current = context.registerReceiver(ConnectivityReceiver.InstanceHolder.instance, new IntentFilter(decodeString("", 17)), decodeString("", 82), null);
        if (current != null) {
            ConnectivityReceiver.InstanceHolder.instance.onReceive(context, current);
        }
        registered = true;
    }

    public static void addListener(NetworkListener listener) {
        if (listener == null) {
            return;
        }
        boolean isContains = ConnectivityReceiver.InstanceHolder.instance.listeners.contains(listener);
        if (!isContains) {
            ConnectivityReceiver.InstanceHolder.instance.listeners.add(listener);
        }
    }

    public static void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(ConnectivityReceiver.InstanceHolder.instance);
        }
    }

    public interface NetworkListener {
        void onNetworkChanged();
    }
}
