/*
 * Accepts a TLS hostname only when the requested hostname and the session's peer host each end
 * with one of two decoded suffixes, and the standard platform verification also passes. verify
 * runs these checks in that order, so the first failed check returns false before the default
 * verifier is consulted.
 */
package cn.zenbedex.android.net;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 自定义域名校验器。按域名后缀校验请求主机名与对端主机名。
 *
 */
final class DomainHostnameVerifier implements HostnameVerifier {

    /**
     * Each pair of characters becomes one byte, high nibble then low, through a lookup string. The
     * first byte is then XORed with 44, and each later byte with the previous decoded byte and
     * with flags ^ 69, so bytes must be processed left to right. For flags 73, the mixing value is
     * 73 ^ 69 = 12.
     */
    private static String decode(String str, int flags) {
        try {

            int len = str.length();
            int keyLen = len / 2;
            char[] key = str.toCharArray();
            byte[] bytes = new byte[keyLen];

            for (int i = 0; i < keyLen; i++) {

                // 高4位
                byte a = (byte) (("".indexOf(key[2 * i])) << 4);

                // 低4位
                byte b = (byte) (("".indexOf(key[2 * i + 1])));

                // 高低位合并成一个字节
                bytes[i] = (byte) (a | b);
            }

            byte encryptFlag = (byte) (flags ^ 69);
            bytes[0] = (byte) (bytes[0] ^ 44);
            byte hash = bytes[0];

            for (int i = 1; i < keyLen; ++i) {

                bytes[i] = (byte) (hash ^ bytes[i] ^ encryptFlag);
                hash = bytes[i];
            }

            return new String(bytes, "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (TextUtils.isEmpty(hostname)) {
            return false;
        }
        if (!hostname.endsWith(decode("", 0)) && !hostname.endsWith(decode("", 73))) {
            return false;
        }

        String principal = session.getPeerHost();

        if (!principal.endsWith(decode("", 121)) &&
                !principal.endsWith(decode("", 101))) {
            return false;
        }

        // The suffix checks only narrow what is accepted; the platform verifier still checks the
        // certificate against the hostname.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
