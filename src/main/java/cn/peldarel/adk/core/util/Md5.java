/*
 * Builds MD5 hex digests of strings or byte arrays and formats bytes as two-digit hex with a
 * chosen separator and letter case. md5String hashes the string's default-charset bytes into
 * lowercase hex with its own loop and returns an empty string if MD5 is unavailable; md5ToHex
 * instead throws a RuntimeException in that case and formats through bytesToHex.
 */
package cn.peldarel.adk.core.util;

import cn.peldarel.adp.lib.util.BBLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {
    public static String md5String(String str) {
        MessageDigest md5;
        String md5Str = "";
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            byte[] digestData = md5.digest();
            StringBuffer digestStr = new StringBuffer("");
            for (int i = 0; i < digestData.length; i++) {
                int v = digestData[i];
                // Java bytes are signed; adding 256 maps for example -1 to 255, so toHexString
                // gives "ff" instead of "ffffffff".
                if (v < 0) {
                    v += 256;
                }
                // Pads values below 16, for example 10 becomes "0a", so each byte takes exactly
                // two characters.
                if (v < 16) {
                    digestStr.append("0");
                }
                digestStr.append(Integer.toHexString(v));
            }
            md5Str = digestStr.toString();
            md5Str = digestStr.toString();
        } catch (NoSuchAlgorithmException e) {
            BBLog.errorLog(e.getMessage());
        }
        return md5Str;
    }

    /**
     * 字节数组转成指定格式的16进制串 bytes为字节数组 separator为字符串分割符 upper=true指转大写; false指转小写
     */
    public static String bytesToHex(byte[] bytes, String separator,
            boolean isUpper) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff does the same unsigned mapping as the +256 step in md5String.
            String view = Integer.toHexString(b & 0xff);
            if (isUpper) {
                view = view.toUpperCase();
            }
            if (view.length() == 1) {
                hex.append("0");
            }
            hex.append(view);
            // The separator follows every byte including the last, so {1, 171} with ":" gives
            // "01:ab:".
            hex.append(separator);
        }
        return hex.toString();
    }

    /**
     * 原始的md5算法
     */
    public static String md5ToHex(byte[] bytes, boolean isUpper) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(bytes);
            byte[] pwdBytes = messageDigest.digest();
            return bytesToHex(pwdBytes, "", isUpper);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }


}
