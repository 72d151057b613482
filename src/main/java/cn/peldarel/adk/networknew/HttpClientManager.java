/*
 * Holds a single OkHttpClient for the process and uses it to fetch a URL into a file. getInstance
 * creates the manager lazily under the class lock. downloadFile enqueues the request, and the
 * writing and renaming happen on OkHttp's callback thread, so the call returns before any bytes
 * arrive.
 */
package cn.peldarel.adk.networknew;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import cn.peldarel.adp.framework.message.DownloadCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Process-wide HTTP client for plain file downloads.
 */
public class HttpClientManager {
    private static HttpClientManager instance;

    private final OkHttpClient client = new OkHttpClient();

    public static synchronized HttpClientManager getInstance() {
        if (instance == null) {
            instance = new HttpClientManager();
        }
        return instance;
    }

    /**
     * Downloads url in the background into dirPath/fileName. The body goes to a temporary file
     * first and is renamed when complete, so a failed download never leaves a partial file under
     * the final name.
     */
    public void downloadFile(String url, String fileName, String dirPath, DownloadCallBack callBack) {
        if (url == null || url.isEmpty()) {
            return;
        }
        final File target = new File(dirPath, fileName);
        // The temporary file sits in the same directory with a .tmp suffix, for example report.pdf
        // becomes report.pdf.tmp, so the last step is a rename within one directory.
        final File temp = new File(dirPath, fileName + ".tmp");
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                temp.delete();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    // An unsuccessful status or a missing body returns without creating the
                    // temporary file, and the outer try still closes the body.
                    if (!response.isSuccessful() || body == null) {
                        return;
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(temp.toPath())) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    }
                    // If the rename fails, the temporary file is deleted and whatever stood under
                    // the target name is left as it was.
                    if (!temp.renameTo(target)) {
                        temp.delete();
                    }
                }
            }
        });
    }
}
