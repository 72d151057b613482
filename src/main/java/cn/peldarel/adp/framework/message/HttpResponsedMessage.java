package cn.peldarel.adp.framework.message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import cn.peldarel.adp.lib.network.http.HttpContext2;

/**
 * The answer of an HTTP task. MessageManager fills in the HTTP status and content type, then calls
 * decodeInBackGround with the body off the main thread; subclasses read their data there.
 */
public class HttpResponsedMessage extends ResponsedMessage<Object> {

    private int statusCode;
    private String contentType;

    public HttpResponsedMessage(int cmd) {
        super(cmd);
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the HTTP status; errorString is the text shown when it is not a success.
     */
    public void setStatusCode(int statusCode, String errorString) {
        this.statusCode = statusCode;
        if (!isSuccess()) {
            setErrorString(errorString);
        }
    }

    public boolean isSuccess() {
        return statusCode == 200;
    }

    @Override
    public boolean hasError() {
        return !isSuccess() || getError() != 0;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Unzips data when it starts with the gzip magic number, else returns it unchanged.
     */
    public byte[] decodeByGZIP(byte[] data) throws IOException {
        if (data == null || data.length < 2 || (data[0] & 0xff) != 0x1f || (data[1] & 0xff) != 0x8b) {
            return data;
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
    }

    /**
     * Called after each request with its size and the finished request; nothing is recorded here.
     */
    public void logStatInBackground(int requestSize, HttpContext2 context) {
    }
}
