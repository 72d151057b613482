/*
 * Reads a token, an availability flag, an ad id and a build string from a bound remote service
 * through its RemoteIdService interface. ServiceProbe.start binds with the intent built here. Once
 * the connection arrives on the executor, onBind wraps the binder and reports to the listener, and
 * only then do the getters return data. Until binding succeeds remote stays null and every getter
 * returns null or false; remote-call failures are handled the same way. Component, action and
 * version strings are kept encoded and restored through decode.
 */
package cn.zenbedex.android.collector.probe.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.probe.service.ProbeListener;
import cn.zenbedex.android.probe.service.ServiceProbe;
import device.identity.remote.service.RemoteIdService;

public final class RemoteInfoProbe extends ServiceProbe {

    private RemoteIdService remote;

    public RemoteInfoProbe(Context context, ProbeListener listener) {
        super(context, listener);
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
            // Same decoding scheme as the other probes but with its own mask and first-byte
            // constants, so an encoded string from another class would decode to different bytes
            // here.
            byte mask = (byte) (key ^ 0x70);
            bytes[0] ^= 0x1a;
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

    @Override
    protected final void onBind(IBinder service) {
        // Runs on a pool thread through ConnectedTask.
        remote = RemoteIdService.Stub.asInterface(service);
        // The listener is told only after remote is set, so getters called from onResult see the
        // bound interface.
        listener.onResult(this);
    }

    @Override
    protected final Intent createIntent() {
        // Both an action and an explicit component are set, so the bind targets one named service.
        Intent intent = new Intent(decode("", 79));
        intent.setComponent(new ComponentName(decode("", 26), decode("", 9)));
        return intent;
    }

    @Override
    public final String getToken() {
        try {
            return remote == null ? null : remote.getToken();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final boolean isAvailable() {
        try {
            // Short-circuits, so a missing binding yields false without a remote call.
            return remote != null && remote.isAvailable();
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public final String getAdId() {
        try {
            return remote == null ? null : remote.getAdId();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final String getVersion() {
        // The version is a local encoded constant and does not depend on the binding.
        return decode("", 113);
    }

    @Override
    public final String getBuild() {
        try {
            return remote == null ? null : remote.getBuild();
        } catch (Throwable e) {
            return null;
        }
    }
}
