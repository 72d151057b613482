// Stands in for the app's backend: one parsed request (query string, form body or multipart
// parts) as the app's Retrofit services and legacy HttpMessageTasks send it.
package cn.peldarel.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** An uploaded file part. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String path;
    final String method;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    private Store store;

    private Req(String path, String method) {
        this.path = path;
        this.method = method;
    }

    static Req parse(HttpExchange ex, String path, byte[] body) {
        Req r = new Req(path, ex.getRequestMethod());
        r.addEncoded(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) {
            type = "";
        }
        String lower = type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            r.addEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (lower.startsWith("multipart/")) {
            int b = lower.indexOf("boundary=");
            if (b >= 0) {
                String boundary = type.substring(b + "boundary=".length()).split(";")[0].trim();
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
                r.addMultipart(body, boundary);
            }
        }
        return r;
    }

    void bind(Store s) {
        this.store = s;
    }

    private void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private void addEncoded(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void addMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd >= 0 && headerEnd < end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = new byte[end - (headerEnd + 4)];
                System.arraycopy(body, headerEnd + 4, content, 0, content.length);
                addPart(headers, content);
            }
            pos = next;
        }
    }

    private void addPart(String headers, byte[] content) {
        String name = null;
        String fileName = null;
        String contentType = "application/octet-stream";
        boolean isText = true;
        for (String line : headers.split("\r\n")) {
            String l = line.toLowerCase();
            if (l.startsWith("content-disposition:")) {
                name = headerParam(line, "name");
                fileName = headerParam(line, "filename");
            } else if (l.startsWith("content-type:")) {
                contentType = line.substring("content-type:".length()).trim();
                isText = l.contains("text/") || l.contains("json");
            }
        }
        if (name == null) {
            return;
        }
        if (fileName == null && isText) {
            String v = new String(content, StandardCharsets.UTF_8);
            // Values converted by the Gson converter arrive as JSON ("\"abc\""); take the string.
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                v = v.substring(1, v.length() - 1);
            }
            add(name, v);
        } else {
            files.add(new Part(name, fileName, contentType, content));
        }
    }

    private static String headerParam(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- reading values ----

    String str(String key) {
        List<String> v = params.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    String str(String key, String def) {
        String v = str(key);
        return v == null ? def : v;
    }

    /** A value that must be present and non-blank. */
    String need(String key) throws StubServer.ApiError {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new StubServer.ApiError(400, "missing " + key);
        }
        return v;
    }

    long num(String key, long def) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    int intv(String key, int def) {
        return (int) num(key, def);
    }

    List<String> all(String key) {
        List<String> v = params.get(key);
        return v == null ? Collections.emptyList() : v;
    }

    Part file() {
        return files.isEmpty() ? null : files.get(0);
    }

    /**
     * The calling user: the uId the request carries, else one of the unnamed values
     * CommonParamInterceptor adds (uid, BaoBao number or sign) that names a known user, else the
     * account that last signed in on this server (the one device this stand-in serves). Null when
     * nobody has.
     */
    Store.User caller() {
        Store.User u = store.users.get(str("uId", ""));
        if (u != null) {
            return u;
        }
        for (String v : all("")) {
            u = store.users.get(v);
            if (u != null) {
                return u;
            }
            // Uploads carry the BaoBao number in place of the uid.
            for (Store.User b : store.users.values()) {
                if (String.valueOf(b.bbid).equals(v)) {
                    return b;
                }
            }
        }
        return store.users.get(store.currentUid);
    }

    Store.User me() throws StubServer.ApiError {
        Store.User u = caller();
        if (u == null) {
            throw new StubServer.ApiError(401, "please log in first");
        }
        return u;
    }
}
