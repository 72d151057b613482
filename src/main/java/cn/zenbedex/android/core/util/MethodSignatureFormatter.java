package cn.zenbedex.android.core.util;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class MethodSignatureFormatter {

    public static String describeMethod(Method method) {
        StringBuilder builder = new StringBuilder();
        Type[] parameterTypes = method.getGenericParameterTypes();
        builder.append(method.getDeclaringClass().getName());
        builder.append(decodeString("", 48));
        builder.append(method.getName());
        builder.append(decodeString("", 88));
        Type[] types = parameterTypes;
        int count = parameterTypes.length;

        for (int i = 0; i < count; ++i) {
            Type type = types[i];
            builder.append(type.toString());
            builder.append(decodeString("", 58));
        }

        // drop the separator after the last parameter
        if (parameterTypes.length > 0 && builder.toString().length() > 0) {
            builder.delete(builder.length() - 1, builder.length());
        }

        builder.append(decodeString("", 90));
        return builder.toString();
    }

    // Decodes an obfuscated string constant; returns "" on failure.
    private static String decodeString(String str, int ln) {
        String ret = "";
        try {
            int len = str.length() / 2;
            char[] cs = str.toCharArray();
            byte[] bs = new byte[len];
            for (int k = 0; k < len; k++) {
                int byte0 = "".indexOf(cs[k * 2]) << 4;
                int byte1 = "".indexOf(cs[k * 2 + 1]);
                bs[k] = (byte) (byte0 | (byte1));
            }
            int key = 27 ^ ln;
            bs[0] = (byte) (bs[0] ^ 120);
            byte prev = bs[0];
            for (int i = 1; i < len; i++) {
                bs[i] = (byte) (prev ^ bs[i] ^ key);
                prev = bs[i];
            }
            ret = new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
