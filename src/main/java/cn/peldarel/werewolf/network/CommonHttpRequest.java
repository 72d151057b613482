/*
 * Builds one POST and hands its parsed answer to a callback. The setters fill the URL, the ordered
 * parameters and the optional data key. send encodes the parameters, enqueues the call and reads
 * the body text on the network thread. parse turns that text into a ZXHttpResponse, and deliver
 * posts it to the main looper. The URL must be set before send is called.
 */
package cn.peldarel.werewolf.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.peldarel.adk.core.config.ApiConfig;
import cn.peldarel.devlib.data.ErrorData;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One POST to the server. The answer's "error" object becomes response.error; the data is the
 * whole answer, or only the field named by setJsonKey/setResultKey, read as the type given to
 * RequestFactory (no data for a null or Void type). A byte[] parameter is sent as a file part.
 * It goes through the app's HTTP client, so it carries the account's common parameters as the Retrofit calls do.
 * The callback runs on the main thread; a failed connection answers with errno -1.
 */
public class CommonHttpRequest<T> {

    /**
     * Shared by every request, so each callback runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Class<T> type;
    /**
     * Fields go out in insertion order; re-adding a name replaces its value but keeps its first
     * position.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private String url;
    /**
     * Null means the whole answer is read as data; setJsonKey and setResultKey both write it, so
     * the last call wins.
     */
    private String dataKey;

    CommonHttpRequest(Class<T> type) {
        this.type = type;
    }

    /**
     * A path on the app's server, such as "wfz/fast".
     */
    public void setUrl(String path) {
        // Drops every leading slash, so "//wfg/list" and "wfg/list" give the same URL after the
        // server address.
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        url = ApiConfig.serverAddress + path;
    }

    public void setPath(String path) {
        setUrl(path);
    }

    public void setAbsoluteUrl(String url) {
        this.url = url;
    }

    public void setJsonKey(String key) {
        dataKey = key;
    }

    public void setResultKey(String key) {
        dataKey = key;
    }

    public void addParam(String name, Object value) {
        params.put(name, value);
    }

    public void send(final ZXHttpCallback<T> callback) {
        // The body is built here, so parameters added after send do not go into this call.
        Request request = new Request.Builder().url(url).post(body()).build();
        RetrofitClient.INSTANCE.getRetrofit().callFactory().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ZXHttpResponse<T> response = new ZXHttpResponse<>();
                response.error = new ErrorData(-1, String.valueOf(e.getMessage()), "");
                deliver(callback, response);
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                String text;
                try {
                    // A missing body reads as "", which parse then turns into errno -1 because ""
                    // is not a JSON object.
                    text = httpResponse.body() != null ? httpResponse.body().string() : "";
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // The HTTP status code is not checked; any body that arrives is parsed the same
                // way.
                deliver(callback, parse(text));
            }
        });
    }

    private RequestBody body() {
        boolean hasFile = false;
        for (Object value : params.values()) {
            // A single byte[] value anywhere switches the whole body to multipart.
            if (value instanceof byte[]) {
                hasFile = true;
            }
        }
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                // Null values are skipped; others are sent in string form, so 5 becomes "5" and
                // true becomes "true".
                if (param.getValue() != null) {
                    form.add(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            if (value instanceof byte[]) {
                // The key serves as both the part name and the file name, typed
                // application/octet-stream.
                multipart.addFormDataPart(param.getKey(), param.getKey(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), (byte[]) value));
            } else if (value != null) {
                multipart.addFormDataPart(param.getKey(), String.valueOf(value));
            }
        }
        return multipart.build();
    }

    private ZXHttpResponse<T> parse(String text) {
        ZXHttpResponse<T> response = new ZXHttpResponse<>();
        try {
            response.error.parserJson(text);
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            // A missing key leaves data null without an error. With key "data" and the answer
            // {"data":{...}}, only the inner object is read.
            JsonElement data = dataKey != null ? json.get(dataKey) : json;
            // A JSON null, a null type or Void.class leaves response.data unset.
            if (type != null && type != Void.class && data != null && !data.isJsonNull()) {
                response.data = new Gson().fromJson(data, type);
            }
        } catch (Exception e) {
            // Any failure here, such as text that is not a JSON object or data that does not fit
            // the type, becomes errno -1 with the exception message.
            response.error = new ErrorData(-1, String.valueOf(e.getMessage()), "");
        }
        return response;
    }

    private void deliver(final ZXHttpCallback<T> callback, final ZXHttpResponse<T> response) {
        // With no callback, the answer is dropped and nothing is posted.
        if (callback == null) {
            return;
        }
        response.setRequest(this);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(response);
            }
        });
    }

    /**
     * Returns the live map, so changes made through it affect a later send.
     */
    public Map<String, Object> getParams() {
        return params;
    }
}
