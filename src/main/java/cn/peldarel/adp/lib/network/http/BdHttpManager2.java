/*
 * Turns the request held by an HttpContext2 into an OkHttp call, runs it on the calling thread and
 * writes code, content type, body or exception into a fresh HttpContext2.Response set on the
 * context. getNetData, postNetData and send all go through execute with retries, differing only in
 * the method; downloadFile makes a single attempt and streams the body to a file instead of
 * keeping it. Each call derives its client from one shared base, so timeouts are per call while
 * connections are shared.
 */
package cn.peldarel.adp.lib.network.http;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.util.BdFileHelper;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs the request of an HttpContext2 on the calling thread with OkHttp and stores the response in
 * it. The int arguments are a retry count and the read and connect timeouts in milliseconds (0:
 * the defaults).
 */
public class BdHttpManager2 {

    /**
     * Base client whose 10 s connect and 30 s read timeouts apply whenever a call passes 0 or a
     * negative value.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final HttpContext2 context;

    public BdHttpManager2(HttpContext2 context) {
        this.context = context;
    }

    /**
     * A positive value replaces just that timeout: readTimeout 5000 with connectTimeout 0 gives a
     * 5 s read and the base 10 s connect.
     */
    private OkHttpClient client(int readTimeout, int connectTimeout) {
        OkHttpClient.Builder builder = CLIENT.newBuilder();
        if (readTimeout > 0) {
            builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }
        if (connectTimeout > 0) {
            builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }

    private Request buildRequest(HttpMessageTask.HTTP_METHOD method) {
        HttpContext2.Request req = context.getRequest();
        Request.Builder builder = new Request.Builder();
        // Asking for identity encoding keeps the server from compressing, so the bytes stored are
        // the raw body; with gzip allowed OkHttp handles the encoding itself.
        if (!req.isGzip()) {
            builder.header("Accept-Encoding", "identity");
        }
        if (method == HttpMessageTask.HTTP_METHOD.GET) {
            HttpUrl url = HttpUrl.parse(req.getUrl());
            // A malformed URL throws here; execute and downloadFile catch it and keep it as the
            // response's exception.
            if (url == null) {
                throw new IllegalArgumentException("bad url: " + req.getUrl());
            }
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            return builder.url(urlBuilder.build()).get().build();
        }
        RequestBody body;
        // Any added file switches the body to multipart, each file a part whose field name and
        // file name are both its key; with no files the parameters go as a plain form.
        if (!req.files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, byte[]> e : req.files.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getKey(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        return builder.url(req.getUrl()).post(body).build();
    }

    private boolean execute(HttpMessageTask.HTTP_METHOD method, int retry, int readTimeout, int connectTimeout) {
        // Zero or a negative retry still makes one attempt; retry 3 allows up to three.
        int attempts = Math.max(1, retry);
        HttpContext2.Response result = new HttpContext2.Response();
        for (int i = 0; i < attempts; i++) {
            // Each attempt starts a fresh Response, so only the last attempt's outcome is kept: an
            // exception followed by a 500 leaves code 500 and no exception.
            result = new HttpContext2.Response();
            try (Response response = client(readTimeout, connectTimeout).newCall(buildRequest(method)).execute()) {
                result.responseCode = response.code();
                result.contentType = response.header("Content-Type");
                ResponseBody body = response.body();
                result.data = body == null ? null : body.bytes();
                // Only a 2xx code stops the loop; a non-2xx answer or an exception leads to the
                // next attempt while any remain.
                if (response.isSuccessful()) {
                    break;
                }
            } catch (Exception e) {
                result.exception = e;
            }
        }
        // The response is stored on the context whether or not the request succeeded, so callers
        // can read the code or exception after a false return.
        context.setResponse(result);
        return result.isNetOK();
    }

    /**
     * GET with the request's parameters as the query.
     */
    public boolean getNetData(int retry, int readTimeout, int connectTimeout) {
        return execute(HttpMessageTask.HTTP_METHOD.GET, retry, readTimeout, connectTimeout);
    }

    /**
     * POST of the parameters as a form (multipart when files were added).
     */
    public boolean postNetData(int retry, int readTimeout, int connectTimeout) {
        return execute(HttpMessageTask.HTTP_METHOD.POST, retry, readTimeout, connectTimeout);
    }

    /**
     * Runs the request with its own method.
     */
    public boolean send(int retry, int readTimeout, int connectTimeout) {
        return execute(context.getRequest().getMethod(), retry, readTimeout, connectTimeout);
    }

    /**
     * Downloads the answer into the file at path (relative to the app's storage directory). While
     * loading, handler (when given) gets progressWhat messages with arg1 = bytes so far and
     * arg2 = total (-1 when unknown), and successWhat once the file is complete.
     */
    public boolean downloadFile(String path, Handler handler, int progressWhat, int successWhat,
                                int readTimeout, int connectTimeout) {
        HttpContext2.Response result = new HttpContext2.Response();
        // Set before the request so the caller finds a response on the context even when the call
        // fails early.
        context.setResponse(result);
        File file = new File(BdFileHelper.resolvePath(path));
        // Writing to a side file keeps an existing target untouched until the download is
        // complete; on any failure the side file is deleted.
        File tmp = new File(file.getAbsolutePath() + ".tmp");
        try (Response response = client(readTimeout, connectTimeout)
                .newCall(buildRequest(context.getRequest().getMethod())).execute()) {
            result.responseCode = response.code();
            result.contentType = response.header("Content-Type");
            ResponseBody body = response.body();
            // A non-2xx code returns false without an exception, with code and content type
            // already recorded.
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // contentLength is -1 when the server sends no length, which is what handlers see as
            // arg2.
            long total = body.contentLength();
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (handler != null) {
                        // One progress message goes out per buffer read, so at most every 8192
                        // bytes.
                        handler.sendMessage(handler.obtainMessage(progressWhat, (int) done, (int) total));
                    }
                }
            }
            // The old file is removed first so the rename does not meet an existing target.
            if (file.exists()) {
                file.delete();
            }
            if (!tmp.renameTo(file)) {
                // Throwing sends a failed rename through the catch, which deletes the side file
                // and returns false.
                throw new IOException("rename failed: " + file);
            }
            if (handler != null) {
                handler.sendEmptyMessage(successWhat);
            }
            return true;
        } catch (Exception e) {
            result.exception = e;
            tmp.delete();
            return false;
        }
    }
}
