/*
 * Queries a binder ID service that expects the caller's package name and a hex digest of its first
 * signing certificate with each request. onBind stores the IIdService in a static field, and
 * getToken, getAdId and getBuild go through getIdIfReady, which returns null until that binding
 * exists. The package name and digest are computed once and cached in static fields, so every
 * instance in the process shares them. Any failure during a query turns into null, and getExtra
 * does not use the binding.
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

import cn.zenbedex.android.probe.service.ProbeListener;
import cn.zenbedex.android.probe.service.ServiceProbe;
import cn.zenbedex.android.net.util.IdHelper;
import cn.zenbedex.android.core.util.PackageInfoUtil;

import java.security.MessageDigest;

public final class SignatureIdProvider extends ServiceProbe {
    /**
     * Cached package name, filled on the first query that finds it empty.
     */
    static String packageName = "";

    /**
     * Static, so a binding from one instance is seen by every instance.
     */
    private static IIdService remoteService = null;
    /**
     * Hex certificate digest; stays null if no signature is found, so the next query tries again.
     */
    private static String signatureHash = null;

    public SignatureIdProvider(Context context, ProbeListener listener) {
        super(context, listener);
    }

    @SuppressLint("PackageManagerGetSignatures")
    private static String queryId(Context appContext, String filed) {
        try {
            // The package name is fetched once and then reused for every query.
            if (TextUtils.isEmpty(packageName)) {
                packageName = appContext.getPackageName();
            }

            if (TextUtils.isEmpty(signatureHash)) {
                // If this returns null, reading signatures throws; the catch below turns that into
                // a null id.
                PackageInfo pi = (PackageInfo) PackageInfoUtil.invoke(PackageInfoUtil.NAMES[1], new PackageInfoHandler(appContext));
                Signature[] signatures = pi.signatures;
                // With no signatures the digest is not computed, and the query still runs with a
                // null signature string.
                if (signatures != null && signatures.length > 0) {
                    String algorithm = decode("", 0x4);
                    Signature signature = signatures[0];
                    byte[] cert = signature.toByteArray();
                    byte[] publicKey = MessageDigest.getInstance(algorithm).digest(cert);
                    // hex digest of the first signing certificate
                    StringBuilder hexString = new StringBuilder();
                    for (byte b : publicKey) {
                        // 0x100 forces three hex digits so substring(1,3) keeps a zero-padded
                        // pair: byte 0x0A gives "10a", then "0a"; byte -1 gives 0x1FF, "1ff", then
                        // "ff".
                        String appendString = Integer.toHexString(0x100 | b & 0xFF).substring(1, 3);
                        hexString.append(appendString);
                    }
                    signatureHash = hexString.toString();
                }
            }
            // The cast assumes asInterface returned the remote proxy; a local object makes it
            // throw, and the catch returns null.
            String id = ((IIdService.IIdServiceStub.IIdServiceProxy) remoteService).queryId(packageName, signatureHash, filed);
            // An empty reply is reported as null, so callers need only one check.
            if (TextUtils.isEmpty(id)) {
                return null;
            } else {
                return id;
            }
        } catch (Throwable t) {
            return null;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String endcodes, int seed) {
        try {
            int size = endcodes.length() / 2;
            char[] bytes = endcodes.toCharArray();
            byte[] b = new byte[size];
            int pos = 0;
            for (int n = 0; n < size; n++) {
                pos = n << 1;
                b[n] = (byte) ("".indexOf(bytes[pos]) << 4 | "".indexOf(bytes[pos + 1]));
            }
            // Worked example: seed 0x4 ^ 0x7B gives a key of 0x7F.
            byte key = (byte) (seed ^ 0x7B);
            b[0] = (byte) (b[0] ^ 0x3A);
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

    private static String getIdIfReady(Context appContext, String field) {
        // Returns null before onBind sets remoteService, without touching the context or the
        // certificate.
        return remoteService == null ? null : queryId(appContext, field);
    }

    @Override
    protected final void onBind(IBinder service) {
        // Writes the shared static field through this, so it replaces any earlier binding for
        // every instance.
        this.remoteService = IIdService.IIdServiceStub.asInterface(service);
        listener.onResult(this);
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent();
        ComponentName cn = new ComponentName(decode("", 118), decode("", 46));
        intent.setComponent(cn);
        // Sets both an explicit component and an action, so the Intent names a single service.
        intent.setAction(decode("", 109));
        return intent;
    }

    @Override
    public final String getToken() {
        // Each call makes a fresh remote query; the result is not cached.
        return ((String) getIdIfReady(context, decode("", 23)));
    }

    @Override
    public final boolean isAvailable() {
        // True only when a remote query returns a non-empty token.
        return !TextUtils.isEmpty(getToken());
    }

    @Override
    public final String getAdId() {
        return ((String) getIdIfReady(context, decode("", 68)));
    }

    @Override
    public final String getExtra() {
        String key = decode("", 18);

        // Comes from IdHelper with a decoded key, so the result does not depend on whether the
        // service is bound.
        return IdHelper.query(key);
    }

    @Override
    public final String getVersion() {
        return decode("", 49);
    }

    @Override
    public final String getBuild() {
        // Uses the same cached package name and digest as getToken and getAdId; only the requested
        // field differs.
        return ((String) getIdIfReady(context, decode("", 54)));
    }
}
