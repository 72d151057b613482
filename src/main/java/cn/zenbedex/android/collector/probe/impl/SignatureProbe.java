/*
 * Queries a bound device service for values keyed by the package name, a signing-certificate
 * digest and a label, with one label per getter. ServiceProbe.start binds with the intent built
 * here, and onBind stores the interface in a static field and notifies the listener. Each getter
 * goes through queryBound, which returns null until binding is done, and then through
 * querySignedValue. That method fills in the package name and signature digest once and caches
 * them in static fields shared by all instances. isAvailable depends on getToken, so checking
 * availability costs a remote query.
 */
package cn.zenbedex.android.collector.probe.impl;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;

import java.security.MessageDigest;

import cn.zenbedex.android.core.util.PackageInfoUtil;
import cn.zenbedex.android.net.util.IdHelper;
import cn.zenbedex.android.probe.service.ProbeListener;
import cn.zenbedex.android.probe.service.ServiceProbe;

public final class SignatureProbe extends ServiceProbe {

    /**
     * Read by PackageInfoInvoker; set to the app's own package name on the first query if still
     * empty.
     */
    static String packageName = "";
    /**
     * Static, so a bind by any instance serves all of them and a later bind replaces it.
     */
    private static IDeviceService remote;
    /**
     * Lowercase hex digest of the first signing certificate, computed once and then reused.
     */
    private static String signature;

    public SignatureProbe(Context context, ProbeListener listener) {
        super(context, listener);
    }

    @SuppressLint("PackageManagerGetSignatures")
    private static String querySignedValue(Context context, String label) {
        try {
            // Must be filled before the invoker below runs, since the invoker reads this field.
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }

            if (TextUtils.isEmpty(signature)) {
                PackageInfoInvoker getPackageInfoInvoker = new PackageInfoInvoker(context);
                // The lookup runs through PackageInfoUtil with the invoker; a null result ends in
                // the catch below and the query returns null.
                PackageInfo pkgInfo =
                        (PackageInfo) PackageInfoUtil.invoke(PackageInfoUtil.methodNames[1], getPackageInfoInvoker);

                // 获取签名
                Signature[] sigs = pkgInfo.signatures;
                // With no signatures, signature stays unset for this query and the next call tries
                // the digest again.
                if (sigs != null && sigs.length > 0) {
                    // The digest algorithm name comes from decode.
                    MessageDigest md = MessageDigest.getInstance(decode("", 7));
                    byte[] digest = md.digest(sigs[0].toByteArray());

                    StringBuilder hexString = new StringBuilder();
                    for (byte byteChar : digest) {
                        // OR-ing with 0x100 forces three hex digits so substring(1, 3) keeps two
                        // with any leading zero: byte 0x0a gives 0x10a, "10a", then "0a".
                        hexString.append(Integer.toHexString((byteChar & 0xFF) | 0x100).substring(1, 3));
                    }
                    signature = hexString.toString();
                }
            }
            // queryId is reached through the proxy class, so an interface of any other class fails
            // the cast and the method returns null.
            String value = ((IDeviceService.IDeviceServiceStub.IDeviceServiceProxy) remote)
                    .queryId(packageName, signature, label);
            // An empty answer becomes null, so callers only need to test for null.
            return TextUtils.isEmpty(value) ? null : value;
        } catch (Throwable e) {
        }
        return null;
    }

    // 解码内置字符串
    private static String decode(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x1c);
            bytes[0] ^= 0x37;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String queryBound(Context context, String label) {
        // Guards every label query so nothing is computed or sent before onBind has run.
        if (remote == null) {
            return null;
        }
        return querySignedValue(context, label);
    }

    @Override
    protected final void onBind(IBinder service) {
        // Runs on a pool thread through ConnectedTask; the listener is called only after the
        // static remote is set.
        remote = IDeviceService.IDeviceServiceStub.asInterface(service);
        listener.onResult(this);
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(decode("", 10), decode("", 53)));
        intent.setAction(decode("", 50));
        return intent;
    }

    @Override
    public final String getToken() {
        return queryBound(context, decode("", 100));
    }

    @Override
    public final boolean isAvailable() {
        // Availability means a non-empty token, which needs a remote round trip each time.
        return !TextUtils.isEmpty(getToken());
    }

    @Override
    public final String getAdId() {
        return queryBound(context, decode("", 18));
    }

    @Override
    public final String getExtra() {
        // The extra value comes from IdHelper, not from the bound service, so it does not depend
        // on the binding.
        return IdHelper.getId(decode("", 102));
    }

    @Override
    public final String getVersion() {
        return decode("", 48);
    }

    @Override
    public final String getBuild() {
        return queryBound(context, decode("", 6));
    }
}
