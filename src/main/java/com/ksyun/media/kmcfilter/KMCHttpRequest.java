/*
 * Runs one GET on an AsyncTask background thread and hands the status code and body text to a
 * HttpResponseListener. execute passes the URL to doInBackground, which picks the TLS or plain
 * path by the URL prefix; both paths apply the timeouts, read the body or error body through
 * getStringFromInputStream and call the listener on that background thread. Any exception becomes
 * a callback with code 600 and a null body. The TLS path builds its context from the platform's
 * default trust store and checks host names with the default verifier. The object also holds a
 * list of host names that otherHostName matches against.
 */
package com.ksyun.media.kmcfilter;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

public class KMCHttpRequest extends AsyncTask<String, Void, Void> {
    private static final boolean VERBOSE = false;
    private static final String TAG = "KMCHttpRequest";

    /**
     * Not an HTTP status; used as the code for any exception during a request, always with a null
     * body.
     */
    public static final int RESPONSE_PARSE_ERROR = 600;

    private int mTimeout = 5000;
    private int mConnectTimeout = 5000;

    /**
     * Seeded with fixed names in the constructor; addHostName appends and otherHostName searches
     * it.
     */
    private List<String> mHostNames;
    private HttpResponseListener mOnHttpResponse;

    public KMCHttpRequest(HttpResponseListener responseListener) {
        mHostNames = new LinkedList<>();
        mOnHttpResponse = responseListener;

        mHostNames.add("storage.example");
        mHostNames.add("storage-region.example");

        mHostNames.add("api.example");
        mHostNames.add("api-test.example");

        mHostNames.add("sdk-resource.example"); //sticker json
    }

    /**
     * verify delegates to HttpsURLConnection's default verifier, so host checking matches a
     * connection with no custom verifier.
     */
    static class WeakHostnameVerifier implements HostnameVerifier {
        private WeakReference<KMCHttpRequest> requestRef;
        WeakHostnameVerifier(KMCHttpRequest request) {
            requestRef = new WeakReference<>(request);
        }
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    public void addHostName(String hostName) {

        // The duplicate check is an exact match, so names differing only in case are both kept.
        if (!mHostNames.contains(hostName)) {
            mHostNames.add(hostName);
        }
    }

    private void performHttpsRequst(String urlString) {
        HttpsURLConnection urlConnection = null;
        SSLContext sslContext;
        try {
            URL url = new URL(urlString);
            sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);

            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);

            // Checked after TLS setup and before connecting, so a cancelled task makes no network
            // call; returning here gives no callback.
            if (isCancelled()) {
                return;
            }

            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setSSLSocketFactory(sslContext.getSocketFactory());
            // 设置完SSL后再设置域名校验
            urlConnection.setRequestProperty("Connection", "Close");
            urlConnection.setHostnameVerifier(new KMCHttpRequest.WeakHostnameVerifier(this));
            urlConnection.setRequestMethod("GET");
            if (mConnectTimeout > 0) {
                urlConnection.setConnectTimeout(mConnectTimeout);
            }
            if (mTimeout > 0) {
                urlConnection.setReadTimeout(mTimeout);
            }

            // getResponseCode sends the request; for any code other than 200 the body comes from
            // getErrorStream, which may be null and then gives a null response.
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == 200) {
                String response = getStringFromInputStream(urlConnection.getInputStream());
                if (null != mOnHttpResponse) {
                    mOnHttpResponse.onHttpResponse(responseCode, response);
                }
            } else {
                String response = getStringFromInputStream(urlConnection.getErrorStream());
                if (null != mOnHttpResponse) {
                    mOnHttpResponse.onHttpResponse(responseCode, response);
                }
            }
        } catch (Exception e) {
            // Bad URLs, TLS setup errors, timeouts and stream errors are all reported alike as 600
            // with a null body.
            if (null != mOnHttpResponse) {
                mOnHttpResponse.onHttpResponse(RESPONSE_PARSE_ERROR, null);
            }
            e.printStackTrace();
        } finally {
            // Runs after every outcome once a connection was opened.
            if (null != urlConnection) {
                urlConnection.disconnect();
            }
        }
    }

    private void performHttpRequst(String urlString) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);

            if (isCancelled()) {
                return;
            }

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            if (mConnectTimeout > 0) {
                urlConnection.setConnectTimeout(mConnectTimeout);
            }
            if (mTimeout > 0) {
                urlConnection.setReadTimeout(mTimeout);
            }
            urlConnection.setRequestProperty("Connection", "Close");

            int responseCode = urlConnection.getResponseCode();
            // Unlike the TLS path, a cancel that happens during the exchange suppresses the
            // callback here.
            if (!isCancelled()) {
                if (responseCode == 200) {
                    String response = getStringFromInputStream(urlConnection.getInputStream());
                    if (null != mOnHttpResponse) {
                        mOnHttpResponse.onHttpResponse(responseCode, response);
                    }
                } else {
                    String response = getStringFromInputStream(urlConnection.getErrorStream());
                    if (null != mOnHttpResponse) {
                        mOnHttpResponse.onHttpResponse(responseCode, response);
                    }
                }
            }
        } catch (Exception e) {
            if (null != mOnHttpResponse) {
                mOnHttpResponse.onHttpResponse(RESPONSE_PARSE_ERROR, null);
            }
            e.printStackTrace();
        } finally {
            if (null != urlConnection) {
                urlConnection.disconnect();
            }
        }
    }

    public String getStringFromInputStream(InputStream is) throws IOException {
        // getErrorStream gives null when the server sent no body
        if (is == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Copies in 1024-byte chunks until read returns -1, then closes the input; bos.toString
        // decodes with the platform default charset.
        byte[] buf = new byte[1024];
        int len;
        while ((len = is.read(buf)) != -1) {
            bos.write(buf, 0, len);
        }
        is.close();

        String result = bos.toString();

        bos.close();

        return result;
    }

    public boolean otherHostName(String hostName) {
        for (String name : mHostNames) {
            // Substring match, so the argument only needs to appear inside one listed name, not
            // equal it.
            if (name.contains(hostName)) {
                return true;
            }
        }
        return false;
    }

    public void release() {
        // The listener is dropped before cancel(true) interrupts the thread, so a request
        // finishing during cancellation calls nothing.
        mOnHttpResponse = null;
        cancel(true);
    }

    /**
     * Set connect timeout
     * @param timeout - milliseconds
     */
    public void setConnectTimeout(int timeout) {
        // Values of zero or below leave the connection's own default, since both request paths
        // apply only values above zero.
        mConnectTimeout = timeout;
    }
    /**
     * Set read timeout
     * @param timeout - milliseconds
     */
    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }

    @Override
    protected Void doInBackground(String... params) {
        // The prefix test is case-sensitive, so an uppercase scheme goes through the plain path;
        // params must hold at least one URL.
        if (params[0].startsWith("https")) {
            performHttpsRequst(params[0]);
        } else {
            performHttpRequst(params[0]);
        }
        return null;
    }

    public interface HttpResponseListener {
        /**
         * @param response  - 服务器发回的数据，错误情况下为null
         * @param code  - HTTP响应码;
         * 无法成功发起网络请求时，也即无法获得服务器发回的HTTP响应时，为{@link #RESPONSE_PARSE_ERROR}
         */
        void onHttpResponse(int code, String response);
    }

}
