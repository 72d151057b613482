// Stands in for the app's backend (the HTTP API host behind network_host / network_media and the
// legacy Config hosts): a small local server on 127.0.0.1, in memory, answering in the app's
// envelope {"error":{"errno":200,"errmsg":"","usermsg":""}, ...fields at top level} (errno 200 is
// success, as the app's ErrorData and JsonHttpResponsedMessage read it).
package cn.peldarel.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Starts with {@link #start()} (or {@code main}) on 127.0.0.1, port from the system property
 * {@code stubserver.port} (default 8989). Paths are matched without their leading slashes, so
 * Retrofit paths ("/s/uppic") and legacy task URLs (base + "s/whisper") reach the same handler.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 8989;

    /** One handler per endpoint path; returns the fields that go next to "error". */
    interface Handler {
        Map<String, Object> handle(Req req) throws ApiError;
    }

    /** An answer with errno != 200; usermsg is what the app shows. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int errno;
        final String usermsg;

        ApiError(int errno, String usermsg) {
            super(usermsg);
            this.errno = errno;
            this.usermsg = usermsg;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static int port;

    private StubServer() {
    }

    /** Starts the server once; later calls return the running server's port. */
    public static synchronized int start() throws IOException {
        if (server != null) {
            return port;
        }
        int wanted = Integer.getInteger("stubserver.port", DEFAULT_PORT);
        HttpServer s = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), wanted), 0);
        port = s.getAddress().getPort();
        store = new Store("http://127.0.0.1:" + port + "/");
        Map<String, Handler> routes = new HashMap<>();
        StartHandlers.register(routes, store);
        AccountHandlers.register(routes, store);
        PostHandlers.register(routes, store);
        LiveHandlers.register(routes, store);
        ChatHandlers.register(routes, store);
        WalletHandlers.register(routes, store);
        MiscHandlers.register(routes, store);
        GroupHandlers.register(routes, store);
        SocialHandlers.register(routes, store);
        FamilyHandlers.register(routes, store);
        SongHandlers.register(routes, store);
        FmHandlers.register(routes, store);
        WolfHandlers.register(routes, store);
        ExprHandlers.register(routes, store);
        YouthHandlers.register(routes, store);
        CertHandlers.register(routes, store);
        RemindHandlers.register(routes, store);
        LiveJobHandlers.register(routes, store);
        ProfileHandlers.register(routes, store);
        DiscoveryHandlers.register(routes, store);
        PunchHandlers.register(routes, store);
        ChatGameHandlers.register(routes, store);
        TalentHandlers.register(routes, store);
        s.createContext("/", exchange -> serve(exchange, routes));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
        return port;
    }

    /** Stops the server and drops its state; does nothing when it is not running. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            store = null;
        }
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    /** The base URL the app's network_host and network_media point at. */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + (server != null ? port : Integer.getInteger("stubserver.port", DEFAULT_PORT)) + "/";
    }

    /**
     * The code that sys/vcode "sent" to a phone number (stands in for the SMS a user reads), or
     * null when none was asked for.
     */
    public static synchronized String sentVerifyCode(String telNum) {
        Store s = store;
        if (s == null) {
            return null;
        }
        synchronized (s) {
            return s.vcodes.get(telNum);
        }
    }

    /**
     * Marks an order paid, as a payment provider's callback would; only a test calls this. Orders
     * stay unpaid otherwise.
     */
    public static synchronized boolean confirmPayment(String orderId) {
        Store s = store;
        if (s == null) {
            return false;
        }
        synchronized (s) {
            return s.markPaid(orderId);
        }
    }

    private static void serve(HttpExchange ex, Map<String, Handler> routes) throws IOException {
        try {
            if (!ex.getRemoteAddress().getAddress().isLoopbackAddress()) {
                ex.sendResponseHeaders(403, -1);
                return;
            }
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            byte[] body = readAll(ex.getRequestBody());
            Store s;
            synchronized (StubServer.class) {
                s = store;
            }
            if (s == null) {
                ex.sendResponseHeaders(503, -1);
                return;
            }
            if (path.startsWith("media/") && "GET".equals(ex.getRequestMethod())) {
                // a picture is asked for at a size style after "!" (portraits "!usmall", whisper pictures "!wbig"...)
                String[] key = path.substring("media/".length()).split("!", 2);
                Store.Media m;
                synchronized (s) {
                    m = s.media.get(key[0]);
                }
                byte[] bytes = m == null ? null : key.length == 1 ? m.bytes : sized(m.bytes, key[1]);
                if (bytes == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    ex.getResponseHeaders().set("Content-Type", bytes == m.bytes ? m.contentType
                            : bytes[0] == (byte) 0x89 ? "image/png" : "image/jpeg");
                    ex.sendResponseHeaders(200, bytes.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(bytes);
                    }
                }
                return;
            }
            Req req = Req.parse(ex, path, body);
            Map<String, Object> out = new LinkedHashMap<>();
            Handler h = routes.get(path);
            int errno = 200;
            String usermsg = "";
            if (h == null) {
                errno = 404;
                usermsg = "unknown endpoint";
            } else {
                try {
                    Map<String, Object> fields;
                    synchronized (s) {
                        req.bind(s);
                        fields = h.handle(req);
                    }
                    if (fields != null) {
                        out.putAll(fields);
                    }
                } catch (ApiError e) {
                    errno = e.errno;
                    usermsg = e.usermsg;
                }
            }
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("errno", errno);
            error.put("errmsg", errno == 200 ? "" : path + ": " + usermsg);
            error.put("usermsg", usermsg);
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("error", error);
            envelope.putAll(out);
            byte[] json = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, json.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(json);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static final java.util.regex.Pattern SIZE_STYLE = java.util.regex.Pattern.compile("[uwi](small|mid|big)(ss)?");

    /**
     * The picture scaled down (never up) so its longest side fits its size style: a kind letter (u portrait, w whisper,
     * i chat) and small, mid or big (120, 320, 640 pixels; an "ss" after it the same). Null for another style; what it
     * can't read as a picture goes out as stored.
     */
    static byte[] sized(byte[] bytes, String style) throws IOException {
        java.util.regex.Matcher k = SIZE_STYLE.matcher(style);
        if (!k.matches()) {
            return null;
        }
        int box = k.group(1).equals("small") ? 120 : k.group(1).equals("mid") ? 320 : 640;
        BufferedImage in = ImageIO.read(new ByteArrayInputStream(bytes));
        int side = in == null ? 0 : Math.max(in.getWidth(), in.getHeight());
        if (side <= box) {
            return bytes;
        }
        boolean png = bytes[0] == (byte) 0x89;
        BufferedImage out = new BufferedImage(Math.max(1, in.getWidth() * box / side), Math.max(1, in.getHeight() * box / side),
                png ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                out.setRGB(x, y, in.getRGB(x * side / box, y * side / box));
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(out, png ? "png" : "jpg", bos);
        return bos.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** Starts the server and keeps it running until the process is stopped. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("stubserver.port", args[0]);
        }
        start();
        System.out.println("stubserver listening on " + baseUrl());
        Thread.currentThread().join();
    }
}
