/*
 * Gets per-app identifiers from a vendor ID service. The ServiceProbe base binds with the
 * component named in createIntent, and onBind converts the IBinder into a RemoteIdServiceStub and
 * reports this probe to the listener. Each remote getter sends this app's package name and returns
 * null on any failure, without recording an error. Availability means a non-empty token, so
 * checking it costs a remote call.
 */
package cn.zenbedex.android.collector.probe.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import cn.zenbedex.android.probe.service.ProbeListener;
import cn.zenbedex.android.probe.service.ServiceProbe;
import vendor.idservice.aidl.RemoteIdServiceStub;

public final class RemoteIdProvider extends ServiceProbe {
    private RemoteIdServiceStub remoteService;
    /**
     * The context passed to the constructor, kept here and checked for null before each remote
     * call.
     */
    private Context appContext;

    public RemoteIdProvider(Context context, ProbeListener listener) {
        super(context, listener);
        appContext = context;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String endcodes, int seed) {
        // Splits the input into character pairs, maps each character's position in the lookup
        // alphabet to a nibble, then reverses a chained XOR keyed by seed; a failure gives an
        // empty string.
        try {
            int size = endcodes.length() / 2;
            char[] bytes = endcodes.toCharArray();
            byte[] b = new byte[size];
            int pos = 0;
            for (int n = 0; n < size; n++) {
                pos = n << 1;
                b[n] = (byte) ("".indexOf(bytes[pos]) << 4 | "".indexOf(bytes[pos + 1]));
            }
            // Worked example: seed 120 is 0x78, and 0x78 ^ 0x38 gives a key of 0x40.
            byte key = (byte) (seed ^ 0x38);
            b[0] = (byte) (b[0] ^ 0x42);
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
        remoteService = RemoteIdServiceStub.Stub.asInterface(service);
        // remoteService is set before the listener runs, so the callback can query right away.
        listener.onResult(this);
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent();
        // An explicit ComponentName binds to one fixed package and service class, not to whatever
        // matches an action.
        ComponentName cn = new ComponentName(decode("", 120),
                decode("", 54));
        intent.setComponent(cn);

        return intent;
    }

    @Override
    public final String getToken() {
        // Both the binding and the stored context must be present; otherwise null is returned with
        // no call made.
        if (remoteService != null && appContext != null) {
            try {
                return remoteService.getToken(appContext.getPackageName());
            } catch (Throwable t) {
                // Any Throwable, including a dead remote, is swallowed, and null is returned.
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final boolean isAvailable() {
        // Makes a full remote token request; a null or empty token counts as unavailable.
        return !TextUtils.isEmpty(getToken());
    }

    @Override
    public final String getAdId() {
        if (remoteService != null && appContext != null) {
            try {
                return remoteService.getAdId(appContext.getPackageName());
            } catch (Throwable t) {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final String getVersion() {
        // A fixed decoded string that does not depend on the binding.
        return decode("", 92);
    }

    @Override
    public final String getBuild() {
        if (remoteService != null && appContext != null ) {
            try {
                return remoteService.getBuild(appContext.getPackageName());
            } catch (Throwable t) {
                return null;
            }
        } else {
            return null;
        }
    }
}
