/*
 * Sends HTTP or HTTPS POST requests whose query string is built from a parameter map and whose
 * body is a raw byte array, and returns the reply as one string. post encodes the parameters onto
 * the base address and hands the URL to doPost. doPost opens the connection, applies the proxy,
 * hostname-verifier and socket-factory choices from Config and verifyMode, writes the body and
 * reads the reply. The static initialiser prepares the shared protocol list and verifier before
 * any request; TlsSocketFactory reads that list whenever it builds a socket.
 */
package cn.zenbedex.android.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import cn.zenbedex.android.net.config.Config;
import cn.zenbedex.android.net.log.ErrorReporter;

public class HttpRequester {


    /**
     * Protocol names passed to setEnabledProtocols on every socket TlsSocketFactory creates while
     * Config.forceTlsProtocols is set; it holds one decoded entry.
     */
    private static final String[] TLS_PROTOCOLS;
    /**
     * One verifier instance shared by every connection opened with verifyMode 2.
     */
    private static HostnameVerifier hostnameVerifier;

    static {
        decode("", 115);
        TLS_PROTOCOLS = new String[]{
                decode("", 98)
        };
        hostnameVerifier = new DomainHostnameVerifier();
    }

    /**
     * Returns either the body text or, for any status other than 200, an error message built from
     * the status code. Exceptions from opening, writing or reading propagate to the caller.
     */
    private static String doPost(URL url, Map<String, String> headers, byte[] postBytes,
                                 String contentType, int verifyMode, ResponseHeaderCallback callback) throws Exception {
        /// https
        HttpURLConnection connection;
        // Only a protocol equal to this decoded value takes the branch that casts to
        // HttpsURLConnection; every other protocol is handled as a plain HttpURLConnection.
        if (decode("", 57).equals(url.getProtocol())) {

            // When Config.useSystemProxy is true, the platform picks a proxy; when it is false,
            // Proxy.NO_PROXY forces a direct connection. The plain branch repeats the same choice.
            HttpsURLConnection httpsConnection = (HttpsURLConnection) (Config.useSystemProxy ?
                    url.openConnection() : url.openConnection(Proxy.NO_PROXY));

            // Any verifyMode other than 2 leaves the connection's default hostname verifier in
            // place.
            if (verifyMode == 2) {
                httpsConnection.setHostnameVerifier(hostnameVerifier);
            }

            // A new factory, and with it a new SSLContext, is built for each request while the
            // flag is set.
            if (Config.forceTlsProtocols) {
                httpsConnection.setSSLSocketFactory(new TlsSocketFactory(null, null, null));
            }

            connection = httpsConnection;
        } else {
            connection = (HttpURLConnection) (Config.useSystemProxy ?
                    url.openConnection() : url.openConnection(Proxy.NO_PROXY));
        }


        // Null or empty header maps are skipped.
        if (connection != null && headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        // This is set after the caller's headers, so a caller header with the same decoded name is
        // replaced by contentType.
        connection.setRequestProperty(decode("", 66), contentType);
        connection.setConnectTimeout(Config.timeoutMillis);
        connection.setReadTimeout(Config.timeoutMillis);
        // This must be enabled before getOutputStream, which otherwise throws instead of opening a
        // body stream.
        connection.setDoOutput(true);
        connection.setRequestMethod(decode("", 69));

        // getOutputStream connects implicitly, and a null postBytes makes write throw.
        OutputStream outputStream = connection.getOutputStream();
        outputStream.write(postBytes);
        outputStream.flush();

        int responseCode = connection.getResponseCode();
        // Any status except 200 is treated as failure, including other 2xx codes such as 204. The
        // message is reported through ErrorReporter and returned in place of a body, so callers
        // receive a string either way.
        if (responseCode != HttpURLConnection.HTTP_OK) {

            String errorMsg = decode("", 30) + responseCode;
            ErrorReporter.report(errorMsg);
            return errorMsg;
        }

        // Headers reach the callback only after a 200 reply. Anything the callback throws is
        // swallowed, so the body is still read.
        if (callback != null) {
            try {
                Map<String, List<String>> headerFields = connection.getHeaderFields();
                callback.onHeaders(headerFields);

            } catch (Exception e) {
                // 静默
            }
        }

        InputStream inputStream = connection.getInputStream();
        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(inputStream, decode("", 27)));

        StringBuilder stringBuilder = new StringBuilder();
        String str;
        // readLine strips line terminators and nothing appends them back, so a multi-line body
        // comes back as a single line.
        while ((str = bufferedReader.readLine()) != null) {
            stringBuilder.append(str);
        }

        inputStream.close();
        outputStream.close();

        return stringBuilder.toString();
    }


    /**
     * Uses the same nibble-pair decoding as the helpers in DomainHostnameVerifier and
     * TaskExecutor, with 105 on the first byte and flags ^ 79 chained into later bytes. For
     * example, flags 69 gives a mixing value of 69 ^ 79 = 10. Any exception is printed, and the
     * method then falls back to its literal return value.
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

            byte encryptFlag = (byte) (flags ^ 79);
            bytes[0] = (byte) (bytes[0] ^ 105);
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


    /**
     * 向服务器端发起请求。请确保该任务是非UI线程任务。
     *
     * @param domain      请求的url
     * @param headers     请求头
     * @param params      参数
     * @param postBytes   提交参数
     * @param verifyMode  域名校验方式，为 2 时使用自定义校验器
     * @param callback    响应头回调
     * @return 响应内容，或请求失败时的错误信息
     */
    public static String post(String domain, Map<String, String> headers, Map<String, String> params,
                              byte[] postBytes, int verifyMode, ResponseHeaderCallback callback)
            throws Exception {
        /// 编组url
        StringBuilder paramsBuilder = new StringBuilder();
        // params must be non-null. Entries with null values are left out entirely; keys are
        // appended unencoded, and only values pass through URLEncoder with a decoded charset name.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }

            paramsBuilder.append(entry.getKey()).append(decode("", 105)).append(
                    URLEncoder.encode(entry.getValue(), decode("", 0)))
                    .append(decode("", 27));
        }
        // Drops the final character once at least one pair has been written. With no pairs,
        // nothing is removed and only the joiner follows domain.
        if (paramsBuilder.length() > 0) {
            paramsBuilder.deleteCharAt(paramsBuilder.length() - 1);
        }

        // The decoded joiner is always appended, even when no parameters remain.
        String urlStr = domain + decode("", 110) + paramsBuilder.toString();
        /// 直接将流写入post
        return doPost(new URL(urlStr), headers, postBytes, decode("", 54), verifyMode, callback);
    }


    /**
     * Called on the requesting thread with the response header map after a 200 reply, before the
     * body is read.
     */
    public interface ResponseHeaderCallback {

        void onHeaders(Map<String, List<String>> headers);

    }


    /**
     * Delegates every call to the socket factory of its own SSLContext. While
     * Config.forceTlsProtocols is set, it also limits each new socket's enabled protocols to
     * TLS_PROTOCOLS.
     */
    public static final class TlsSocketFactory extends SSLSocketFactory {
        private SSLContext sslContext;

        public TlsSocketFactory(KeyManager[] keyManagers,
                                TrustManager[] trustManagers, SecureRandom secureRandom) {
            // Builds the context for a decoded protocol name and initialises it with the
            // platform's default key managers, trust managers and random source. If either call
            // throws, the error is dropped and sslContext stays null, so every later method of
            // this factory throws NullPointerException.
            try {
                sslContext = SSLContext.getInstance(decode("", 93));
                sslContext.init(null, null, null);
            } catch (Exception e) {
                // 静默
            }
        }

        // 此处解码不使用 flags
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

                // The fixed constants 72 and 111 take the place of the flag-derived value used by
                // the outer decode, so each result depends on str alone.
                bytes[0] = (byte) (bytes[0] ^ 72);
                byte hash = bytes[0];

                for (int i = 1; i < keyLen; ++i) {
                    bytes[i] = (byte) (hash ^ bytes[i] ^ 111);
                    hash = bytes[i];
                }

                return new String(bytes, "");

            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        /**
         * The flag is read again at socket creation, so clearing it after the factory is installed
         * stops the protocol restriction on later sockets.
         */
        @Override
        public final Socket createSocket(String host, int port) throws IOException,
                UnknownHostException {
            SSLSocket ssl = (SSLSocket) sslContext.getSocketFactory().createSocket(
                    host, port);
            if (Config.forceTlsProtocols) {
                ssl.setEnabledProtocols(TLS_PROTOCOLS);
            }

            return ssl;
        }


        @Override
        public final Socket createSocket(String host, int port, InetAddress localHost,
                                   int localPort) throws IOException, UnknownHostException {
            SSLSocket ssl = (SSLSocket) sslContext.getSocketFactory().createSocket(
                    host, port);
            if (Config.forceTlsProtocols) {
                ssl.setEnabledProtocols(TLS_PROTOCOLS);
            }

            return ssl;
        }


        @Override
        public final Socket createSocket(InetAddress host, int port) throws IOException {
            SSLSocket ssl = (SSLSocket) sslContext.getSocketFactory().createSocket(
                    host, port);
            if (Config.forceTlsProtocols) {
                ssl.setEnabledProtocols(TLS_PROTOCOLS);
            }

            return ssl;
        }


        /**
         * Passes the local address and port through to the context's factory.
         */
        @Override
        public final Socket createSocket(InetAddress address, int port,
                                   InetAddress localAddress, int localPort) throws IOException {
            SSLSocket ssl = (SSLSocket) sslContext.getSocketFactory()
                    .createSocket(address, port, localAddress, localPort);
            if (Config.forceTlsProtocols) {
                ssl.setEnabledProtocols(TLS_PROTOCOLS);
            }

            return ssl;
        }


        /**
         * Layers TLS over the already-connected socket s; autoClose decides whether closing the
         * returned socket also closes s.
         */
        @Override
        public final Socket createSocket(Socket s, String host, int port, boolean autoClose)
                throws IOException {
            SSLSocket ssl = (SSLSocket) sslContext.getSocketFactory()
                    .createSocket(s, host, port, autoClose);
            if (Config.forceTlsProtocols) {
                ssl.setEnabledProtocols(TLS_PROTOCOLS);
            }

            return ssl;
        }


        /**
         * Cipher suite lists come straight from the context's factory and are not affected by the
         * protocol restriction.
         */
        @Override
        public final String[] getDefaultCipherSuites() {
            return sslContext.getSocketFactory().getDefaultCipherSuites();
        }


        @Override
        public final String[] getSupportedCipherSuites() {
            return sslContext.getSocketFactory().getSupportedCipherSuites();
        }

    }

}
