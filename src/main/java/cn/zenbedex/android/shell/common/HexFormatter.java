/*
 * Renders a byte array as a string by formatting each byte with a pattern produced by decodeString
 * under Locale.US and joining the pieces in order. The decoder here uses a fixed key of 94 and a
 * first-byte mask of 38.
 */
package cn.zenbedex.android.shell.common;

import java.util.Locale;

public final class HexFormatter {
	private static String decodeString(String E, int encryptionLength) {
		String result = "";
		try {
			int STRING_LENGTH = (E.length() / 2);
			char[] chars = E.toCharArray();
			byte[] decodeBytes = new byte[STRING_LENGTH];
			for (int i = 0; i < STRING_LENGTH; i++) {
				decodeBytes[i] = (byte) (("".indexOf(chars[i << 1]) << 4) | "".indexOf(chars[(i << 1) + 1]));
			}
			byte key = 94;
			// 首字节单独异或
			byte last = (byte) (decodeBytes[0] ^ 38);
			decodeBytes[0] = last;
			for (int i = 1; i < STRING_LENGTH; i++) {
				decodeBytes[i] = (byte) (last ^ decodeBytes[i] ^ key);
				last = decodeBytes[i];
			}
			result = new String(decodeBytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * An empty array gives an empty string, and a null array throws. Locale.US keeps the formatted
	 * digits independent of the device locale.
	 */
	public static String toHexString(byte[] bArray) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bArray.length; i++) {
			sb.append(String.format(Locale.US, decodeString("", 108), bArray[i]));
		}
		return sb.toString();
	}
}
