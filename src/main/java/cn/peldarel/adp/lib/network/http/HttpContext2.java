package cn.peldarel.adp.lib.network.http;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.peldarel.adp.framework.task.HttpMessageTask;

/**
 * One HTTP exchange: the request to make and, once BdHttpManager2 has run it, the response.
 */
public class HttpContext2 {

    private final Request request = new Request();
    private Response response;

    public Request getRequest() {
        return request;
    }

    public Response getResponse() {
        return response;
    }

    void setResponse(Response response) {
        this.response = response;
    }

    public static class Request {
        private String url;
        private HttpMessageTask.HTTP_METHOD method = HttpMessageTask.HTTP_METHOD.GET;
        private boolean gzip = true;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public HttpMessageTask.HTTP_METHOD getMethod() {
            return method;
        }

        public void setMethod(HttpMessageTask.HTTP_METHOD method) {
            this.method = method;
        }

        /**
         * Whether a gzip-encoded answer may be asked for.
         */
        public void setGzip(boolean gzip) {
            this.gzip = gzip;
        }

        public boolean isGzip() {
            return gzip;
        }

        public void addParam(String key, String value) {
            params.put(key, value == null ? "" : value);
        }

        /**
         * A file part; a request with files is sent as multipart form data.
         */
        public void addFile(String name, byte[] data) {
            if (data != null) {
                files.put(name, data);
            }
        }
    }

    public static class Response {
        /**
         * HTTP status, or 0 when no answer arrived.
         */
        public int responseCode;
        public String contentType;
        public byte[] data;
        public Exception exception;

        /**
         * An answer arrived with status 200.
         */
        public boolean isSuccess() {
            return responseCode == 200;
        }

        /**
         * The request completed with a 2xx status.
         */
        public boolean isNetOK() {
            return exception == null && responseCode >= 200 && responseCode < 300;
        }
    }
}
