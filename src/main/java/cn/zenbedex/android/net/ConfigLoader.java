/*
 * The params become an encoded query on the URL, then one connection is opened, written if there
 * is a body, and read in full before toMap and toValue convert the JSON recursively. Any non-2xx
 * status, I/O error or malformed JSON ends in an exception thrown to the caller, and the
 * connection is disconnected in every case.
 */
package cn.zenbedex.android.net;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fetches the SDK's configuration from its server: parseConfig sends the request (POST with the
 * body, GET otherwise; params go in the query), reads the JSON answer into a Map (arrays as Lists),
 * hands it to the callback and returns the answer's text.
 */
public class ConfigLoader {
    /** Receives the configuration read from the server. */
    public interface ConfigCallback {
        void applyConfig(Map configs);
    }

    public static String parseConfig(String url, Map headers, Map params, byte[] body, int timeout,
                                     ConfigCallback callback) throws Exception {
        StringBuilder target = new StringBuilder(url);
        if (params != null && !params.isEmpty()) {
            target.append(url.contains("?") ? '&' : '?');
            boolean first = true;
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (!first) {
                    target.append('&');
                }
                first = false;
                // Keys and values pass through String.valueOf, so a null value is sent as the text
                // "null".
                target.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(target.toString()).openConnection();
        try {
            // The same timeout in milliseconds bounds the connect and each read; 0 means no limit.
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            if (headers != null) {
                for (Object entry : headers.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    conn.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            // Without a body the request stays a GET; the method has to be set before the output
            // stream is opened.
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = conn.getResponseCode();
            // Integer division keeps the hundreds digit, so 200 to 299 pass while e.g. 304 or 404
            // throws before the body is read.
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code);
            }
            String text;
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                // read returns -1 at the end of the stream; the loop also stops on 0.
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
            if (callback != null) {
                // The callback runs before the text is returned; a body that is not a JSON object
                // throws JSONException here, so no text is returned either.
                callback.applyConfig(toMap(new JSONObject(text)));
            }
            return text;
        } finally {
            conn.disconnect();
        }
    }

    private static Map toMap(JSONObject json) throws Exception {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws Exception {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes Java null so callers never see the sentinel; strings, numbers
        // and booleans pass through as the parser gave them.
        return value == JSONObject.NULL ? null : value;
    }
}
