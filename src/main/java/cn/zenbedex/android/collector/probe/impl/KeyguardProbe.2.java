/*
 * Exposes the system keyguard service as a probe whose token and availability come from methods
 * looked up by name on the KeyguardManager through reflection. The constructor fetches the service
 * once. start reports to the listener straight away, so every getter can be called as soon as
 * onResult fires. Service and method names are stored encoded and turned back into text by the
 * private decode helper. Any lookup or invocation failure becomes null or false instead of
 * propagating.
 */
package cn.zenbedex.android.collector.probe.impl;

import android.app.KeyguardManager;
import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

import cn.zenbedex.android.probe.service.AbstractProbe;
import cn.zenbedex.android.probe.service.ProbeListener;

public final class KeyguardProbe extends AbstractProbe {

    private final KeyguardManager keyguard;

    public KeyguardProbe(Context context, ProbeListener listener) {
        super(context, listener);
        // The service name comes from decode; if getSystemService returns null, keyguard stays
        // null and both reflective getters fall back to null or false.
        keyguard = (KeyguardManager) context.getSystemService(decode("", 49));
    }

    // 解码内置字符串
    private static String decode(String data, int key) {
        // Reads the input as character pairs, each pair giving one byte with the first character
        // as the high nibble, then undoes a chain in which each byte was mixed with the previous
        // plain byte and a mask derived from key.
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x5a);
            // Only the first byte is unmasked by a fixed value; it then seeds the chain, so a
            // wrong first byte corrupts every byte after it.
            bytes[0] ^= 0x57;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                // previous holds the byte just decoded, so the chain must run left to right.
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure, such as an unknown pair character or charset name, prints the trace and
            // yields an empty string instead of throwing.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void start(ThreadPoolExecutor executor) {
        // The keyguard manager is already obtained in the constructor, so there is nothing to wait
        // for and the executor is not used.
        listener.onResult(this);
    }

    @Override
    public final String getToken() {
        try {
            // getDeclaredMethod finds only methods declared on the runtime class itself, not
            // inherited ones; the result's toString becomes the token.
            Object obj = keyguard == null ? null
                    : keyguard.getClass().getDeclaredMethod(decode("", 36)).invoke(keyguard);
            return obj == null ? null : obj.toString();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final boolean isAvailable() {
        try {
            Object obj = keyguard == null ? null
                    : keyguard.getClass().getDeclaredMethod(decode("", 59)).invoke(keyguard);
            // A null result means unavailable; a non-Boolean result throws ClassCastException,
            // which the catch also maps to false.
            return obj == null ? false : (Boolean) obj;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public final String getAdId() {
        return null;
    }

    @Override
    public final String getVersion() {
        // The version is a fixed encoded constant, not read from the device.
        return decode("", 102);
    }

    @Override
    public final String getBuild() {
        return null;
    }
}
