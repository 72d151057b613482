/*
 * Base for every probe. It holds the context and listener that subclasses use and keeps an ordered
 * list of report lines. addEntry and addError append to that list, and getReport joins the lines,
 * each followed by a newline, returning null while nothing has been added. getExtra defaults to
 * null; the rest of InfoSource is left to subclasses.
 */
package cn.zenbedex.android.probe.service;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractProbe implements InfoSource {

    static {
        decode("", 91);
    }

    /**
     * Raw list holding only strings; getReport casts each element back to String.
     */
    private List entries = new ArrayList();
    protected ProbeListener listener;
    protected Context context;

    public AbstractProbe(Context context, ProbeListener listener) {
        this.context = context;
        this.listener = listener;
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
            byte mask = (byte) (key ^ 0x51);
            bytes[0] ^= 0x70;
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
    public final String getReport() {
        StringBuilder output = new StringBuilder();
        // The report follows insertion order: entries "a" then "b" give "a\nb\n".
        for (Object report : entries) {
            output.append((String) report);
            output.append('\n');
        }
        String value = output.toString();
        // Empty only when there are no entries, since each entry adds at least a newline.
        return TextUtils.isEmpty(value) ? null : value;
    }

    @Override
    public String getExtra() {
        return null;
    }

    public final void addError(Exception e) {
        // The error line is an encoded prefix followed by the exception's toString.
        entries.add(decode("", 112) + e);
    }

    public final void addEntry(String entry) {
        entries.add(entry);
    }
}
