/*
 * Reads identifiers from a remote device service over a bound binder. The ServiceProbe base binds
 * with the Intent from createIntent. onBind wraps the returned IBinder in a
 * RemoteDeviceServiceStub and reports this probe to the listener, and the getters then call that
 * stub. Before onBind runs, the remote getters return null and isAvailable is false. A failed
 * remote call is recorded with addEntry and turned into a null result instead of being thrown.
 */
package cn.zenbedex.android.collector.probe.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.probe.service.ProbeListener;
import cn.zenbedex.android.probe.service.ServiceProbe;
import vendor.deviceservice.aidl.remote.RemoteDeviceServiceStub;

public final class ExternalIdProvider extends ServiceProbe {

    /**
     * Null until onBind sets it; each remote getter checks it before calling out.
     */
    private RemoteDeviceServiceStub remoteService;

    public ExternalIdProvider(Context context, ProbeListener listener) {
        super(context, listener);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String endcodes, int seed) {
        // Reads the input two characters per byte, taking each character's position in the lookup
        // alphabet as a 4-bit half. It then undoes a chained XOR: the first byte uses a fixed
        // mask, and each later byte uses the previous decoded byte and a key taken from seed. Any
        // exception gives an empty string.
        try {
            int size = endcodes.length() / 2;
            char[] bytes = endcodes.toCharArray();
            byte[] b = new byte[size];
            int pos = 0;
            for (int n = 0; n < size; n++) {
                pos = n << 1;
                b[n] = (byte) ("".indexOf(bytes[pos]) << 4 | "".indexOf(bytes[pos + 1]));
            }
            // Worked example: seed 87 is 0x57, and 0x57 ^ 0x72 gives a key of 0x25.
            byte key = (byte) (seed ^ 0x72);
            b[0] = (byte) (b[0] ^ 0x5E);
            int pk = b[0];
            for (int i = 1; i < size; i++) {
                b[i] = (byte) (pk ^ b[i] ^ key);
                pk = b[i];
            }
            String rst = new String(b, "");
            return rst;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected final void onBind(IBinder service) {
        remoteService = RemoteDeviceServiceStub.Stub.asInterface(service);
        // The listener is told only after remoteService is set, so getters called from the
        // callback already see the binding.
        listener.onResult(this);
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent();
        intent.setClassName(decode("", 87), decode("", 122));
        return intent;
    }

    @Override
    public final String getToken() {
        if (remoteService != null) {
            try {
                return remoteService.getToken();
            } catch (Throwable t) {
                // The error is recorded on the probe and null is returned, so callers cannot tell
                // a failure from a missing value.
                addEntry(decode("", 85));
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final boolean isAvailable() {
        // Only checks the binding and makes no remote call, unlike RemoteIdProvider, which asks
        // for a token.
        return remoteService != null;
    }

    @Override
    public final String getAdId() {
        if (remoteService != null) {
            // This app's own package name is passed, so the service answers for the calling app.
            String packageName = context.getPackageName();
            try {
                return remoteService.getAdId(packageName);
            } catch (Throwable t) {
                addEntry(decode("", 64));
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final String getVersion() {
        return decode("", 58);
    }

    @Override
    public final String getBuild() {
        if (remoteService != null) {
            String packageName = context.getPackageName();
            try {
                return remoteService.getBuild(packageName);
            } catch (Throwable t) {
                addEntry(decode("", 54));
                return null;
            }
        } else {
            return null;
        }
    }
}
