/*
 * Turns configuration status keys into numeric code and message pairs and hands them to the
 * callback held in FMAgent.mFMGetBlackBoxCodeCallback. parseAndReport resolves the list and token,
 * falling back to the inherited getConfigList and getConfigToken when either is empty. It then
 * splits the list, maps each entry against ConfigStatus keys and reports every pair in list order.
 * classifyCode and classifyAltCode map a single key to a CodeResult without reporting it, and
 * reportResult forwards one pair. All message text comes from the private decodeString.
 */
package cn.zenbedex.android.shell.common;

import android.text.TextUtils;

import cn.zenbedex.android.core.util.CodeResult;
import cn.zenbedex.android.shell.FMAgent;

/**
 * 无痕相关错误码回调
 */
public final class BlackBoxReporter extends BaseInfo {
    /**
     * Working copies of the arguments to parseAndReport, replaced by the inherited values when
     * either one is empty.
     */
    private String configList;
    private String configToken;

    /**
     * Does nothing unless a callback is registered; any Throwable, including one thrown by the
     * callback, is swallowed, so a failing callback silently stops the remaining reports.
     */
    public static void parseAndReport(String configList, String configToken) {
        try {
            if (FMAgent.mFMGetBlackBoxCodeCallback != null) {
                BlackBoxReporter boxReporter = new BlackBoxReporter(configList, configToken);
                CodeResult[] codeResults = null;
                String str = null;
                int code = -1;
                // Replaces both values even when only one is empty, so list and token always come
                // from the same source.
                if (TextUtils.isEmpty(boxReporter.configList) || TextUtils.isEmpty(boxReporter.configToken)) {
                    boxReporter.configList = getConfigList();
                    boxReporter.configToken = getConfigToken();
                }
                // Reassigns the parameters so the checks and split below use the resolved values.
                configList = boxReporter.configList;
                configToken = boxReporter.configToken;
                // Skips parsing when the list is empty, equals a marker string or the token is
                // empty; codeResults then stays null and nothing is reported.
                if (!(TextUtils.isEmpty(configList) || decodeString("", 89).equals(configList)
                        || TextUtils.isEmpty(configToken))) {
                    // Two substrings are removed before splitting, so each element is compared
                    // only after that cleanup and after trimming.
                    String[] split = configList.replace(decodeString("", 87), "").replace(decodeString("", 13),
                            "").split(decodeString("", 82));
                    // One result per split element, kept in the same order; an element matching no
                    // key keeps code -1 with the default message.
                    codeResults = new CodeResult[split.length];
                    for (int i = 0; i < split.length; i++) {
                        String str3 = split[i].trim();
                        // Resets per element so a previous match never carries over to an
                        // unmatched entry.
                        code = -1;
                        str = decodeString("", 81);
                        if (str3.equals(ConfigStatus.STATUS_100.getKey())) {
                            code = 100;
                            str = decodeString("", 52);
                        } else if (str3.equals(ConfigStatus.STATUS_101.getKey())) {
                            code = 101;
                            str = decodeString("", 102);
                        } else if (str3.equals(ConfigStatus.STATUS_102.getKey())) {
                            code = 102;
                            str = decodeString("", 55);
                        } else if (str3.equals(ConfigStatus.STATUS_200_FIRST.getKey()) ||
                                str3.equals(ConfigStatus.STATUS_200_SECOND.getKey())) {
                            code = 200;
                            str = decodeString("", 42);
                        } else if (str3.equals(ConfigStatus.STATUS_200_THIRD.getKey())) {
                            code = 200;
                            str = decodeString("", 114);
                        } else if (str3.equals(ConfigStatus.STATUS_200_FOURTH.getKey())) {
                            code = 200;
                            str = decodeString("", 40);
                        } else if (str3.equals(ConfigStatus.STATUS_201.getKey())) {
                            code = 201;
                            str = decodeString("", 57);
                        } else if (str3.equals(ConfigStatus.STATUS_202.getKey())) {
                            code = 202;
                            str = decodeString("", 101);
                        } else if (str3.equals(ConfigStatus.STATUS_203.getKey())) {
                            code = 203;
                            str = decodeString("", 82);
                        } else if (str3.equals(ConfigStatus.STATUS_301.getKey())) {
                            code = 301;
                            str = decodeString("", 48);
                        } else if (str3.equals(ConfigStatus.STATUS_302.getKey())) {
                            code = 302;
                            str = decodeString("", 57);
                        } else if (str3.equals(ConfigStatus.STATUS_400.getKey())) {
                            code = 400;
                            str = decodeString("", 29);
                        }
                        codeResults[i] = new CodeResult(code, str);
                    }
                }
                if (codeResults != null) {
                    for (int i = 0; i < codeResults.length; i++) {
                        FMAgent.mFMGetBlackBoxCodeCallback.onResult(codeResults[i].code, codeResults[i].message);
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Public no-argument constructor; parseAndReport uses the private two-argument one instead.
     */
    public BlackBoxReporter() {
    }

    private BlackBoxReporter(String configList, String configToken) {
        this.configList = configList;
        this.configToken = configToken;
    }

    /**
     * Returns null for null or empty input. Each of the three AltStatus keys yields code 200 with
     * its own message; any other key yields -1 with a fallback message.
     */
    public static CodeResult classifyAltCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        int gCode = -1;
        String message = null;
        decodeString("", 91);
        if (code.equals(AltStatus.STATUS_200_FIRST.getKey())) {
            gCode = 200;
            message = decodeString("", 114);
        } else if (code.equals(AltStatus.STATUS_200_SECOND.getKey())) {
            gCode = 200;
            message = decodeString("", 103);
        } else if (code.equals(AltStatus.STATUS_200_THIRD.getKey())) {
            gCode = 200;
            message = decodeString("", 33);
        }
        if (gCode == -1) {
            message = decodeString("", 9);
        }
        return new CodeResult(gCode, message);
    }


    /**
     * Same scheme as classifyAltCode, but matches the MATCHED keys of BaseInfo.PrimaryStatus and
     * BaseInfo.SecondaryStatus, both giving code 200 with different messages.
     */
    public static CodeResult classifyCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        int gCode = -1;
        String message = null;
        decodeString("", 102);
        if (code.equals(BaseInfo.PrimaryStatus.MATCHED.getKey())) {
            gCode = 200;
            message = decodeString("", 101);
        } else if (code.equals(BaseInfo.SecondaryStatus.MATCHED.getKey())) {
            gCode = 200;
            message = decodeString("", 9);
        }
        if (gCode == -1) {
            message = decodeString("", 15);
        }
        return new CodeResult(gCode, message);
    }

    /**
     * Reads the input two characters at a time, looks each character up in a table string to get a
     * 4-bit value, and packs each pair into one byte before unmasking. On any exception the trace
     * is printed and the initial empty result is returned.
     */
    private static String decodeString(String E, int encryptionLength) {
        String result = "";
        try {
            int STRING_LENGTH = (E.length() / 2);
            char[] chars = E.toCharArray();
            byte[] decodeBytes = new byte[STRING_LENGTH];
            for (int i = 0; i < STRING_LENGTH; i++) {
                decodeBytes[i] = (byte) (("".indexOf(chars[i << 1]) << 4) | "".indexOf(chars[(i << 1) + 1]));
            }
            // The key depends on the second argument; for 89 it is 105 ^ 89 = 48.
            byte key = (byte) (105 ^ encryptionLength);
            // 首字节单独异或
            byte last = (byte) (decodeBytes[0] ^ 65);
            decodeBytes[0] = last;
            // Each byte is unmasked with the previously decoded byte as well as the key, so bytes
            // must be processed strictly front to back.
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
     * 回调错误码和消息
     */
    public static void reportResult(int code, String message) {
        // A pair is dropped unless a callback is registered and the message is non-empty.
        if (FMAgent.mFMGetBlackBoxCodeCallback != null && !TextUtils.isEmpty(message)) {
            FMAgent.mFMGetBlackBoxCodeCallback.onResult(code, message);
        }
    }

}
