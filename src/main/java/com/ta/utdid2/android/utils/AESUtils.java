/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying ciphertext as
 * uppercase hex text. encrypt and decrypt both get the key from getKey and then call encryptBytes
 * or decryptBytes. Any exception on either path makes them return null instead of throwing.
 * hexToBytes and bytesToHex convert between byte arrays and that text form.
 */
package com.ta.utdid2.android.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    public static byte[] emptyBytes = new byte[]{};

    public static String encrypt(String seed, String cleartext) {
        byte[] result = null;
        try {
            byte[] rawKey = getKey(seed.getBytes());
            // getBytes and the new String in decrypt both use the platform default charset, so a
            // round trip relies on both sides using the same one.
            result = encryptBytes(rawKey, cleartext.getBytes());
        } catch (Exception e) {
        }
        if (result != null) {
            return bytesToHex(result);
        }
        return null;
    }

    public static String decrypt(String seed, String encrypted) {
        try {
            byte[] rawKey = getKey(seed.getBytes());
            byte[] enc = hexToBytes(encrypted);
            byte[] result = decryptBytes(rawKey, enc);
            return new String(result);
        } catch (Exception e) {
            return null;
        }
    }

    // The seed is ignored; the key is the hex text held in the first 32 bytes of emptyBytes.
    private static byte[] getKey(byte[] seed) throws Exception {
        return hexToBytes(new String(emptyBytes, 0, 32));
    }

    private static byte[] encryptBytes(byte[] raw, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is built the same way in both directions, sized from the cipher's block size,
        // which lets decryptBytes undo encryptBytes.
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    private static byte[] decryptBytes(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    public static byte[] hexToBytes(String s) {
        // An odd-length string drops its last character, for example "ABC" gives the single byte
        // 0xAB. A pair that is not hex throws NumberFormatException.
        int len = s.length() / 2;
        byte[] data = new byte[len];
        for (int i = 0; i < len; i++) {
            int start = i * 2;
            // The pair is parsed as an int from 0 to 255 and narrowed, so "FF" gives 255, which
            // becomes the byte -1.
            data[i] = Integer.valueOf(s.substring(start, start + 2), 16).byteValue();
        }
        return data;
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            // A null array gives an empty string, not null.
            return "";
        }
        StringBuffer md5str = new StringBuffer(bytes.length * 2);
        for (byte b : bytes) {
            appendHexByte(md5str, b);
        }
        return md5str.toString();
    }

    private static void appendHexByte(StringBuffer md5str, byte b) {
        // Masking after the shift strips sign extension: the byte -1 shifts to -1, and & 15 gives
        // 15, so it prints "FF".
        md5str.append("0123456789ABCDEF".charAt((b >> 4) & 15));
        md5str.append("0123456789ABCDEF".charAt(b & 15));
    }
}
