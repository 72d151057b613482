// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served): reads an SVGA file (2.x: zlib-packed
// protobuf; 1.x: zip with movie.binary or movie.spec) from assets, a URL or a stream on a background thread, takes the
// movie's size, frame rate and frame count, and reports the SVGAVideoEntity (or the failure) on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private static final String TAG = "SVGAParser";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, TAG);
        t.setDaemon(true);
        return t;
    });
    private static final SVGAParser SHARED = new SVGAParser(null);
    public static final Companion Companion = new Companion();

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Told the parsed movie, or that it could not be read. */
    public interface ParseCompletion {
        default void onComplete(SVGAVideoEntity videoItem) {
        }

        default void onError() {
        }
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    // ---- sources ----

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            if (context == null) {
                fail(callback, "no context to read assets with");
                return;
            }
            byte[] bytes = null;
            for (String candidate : new String[]{name, name + ".svga"}) {
                try (InputStream in = context.getAssets().open(candidate)) {
                    bytes = readAll(in);
                    break;
                } catch (IOException ignored) {
                    // try the next name
                }
            }
            if (bytes == null) {
                fail(callback, "no asset " + name);
            } else {
                deliver(bytes, callback);
            }
        });
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        // Every call downloads the file again in this stub, while the real parser first looks the
        // URL up in its cache and decodes the cached copy when there is one.
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(20000);
                conn.setReadTimeout(20000);
                try (InputStream in = conn.getInputStream()) {
                    deliver(readAll(in), callback);
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                fail(callback, url + ": " + e);
            }
        });
    }

    public void decodeFromInputStream(InputStream in, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(in, cacheKey, callback, true);
    }

    public void decodeFromInputStream(final InputStream in, final String cacheKey, final ParseCompletion callback, final boolean closeInputStream) {
        EXECUTOR.execute(() -> {
            try {
                deliver(readAll(in), callback);
            } catch (IOException e) {
                // The cacheKey only labels the log message in this stub; the real parser also uses
                // it as the key under which it caches the decoded file.
                fail(callback, cacheKey + ": " + e);
            } finally {
                if (closeInputStream) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                        // already closed
                    }
                }
            }
        });
    }

    /** A web address is fetched, anything else is read from the assets. */
    public void parse(String urlOrAssetName, ParseCompletion callback) {
        if (urlOrAssetName != null && (urlOrAssetName.startsWith("http://") || urlOrAssetName.startsWith("https://"))) {
            try {
                decodeFromURL(new URL(urlOrAssetName), callback);
            } catch (IOException e) {
                fail(callback, urlOrAssetName + ": " + e);
            }
        } else {
            decodeFromAssets(urlOrAssetName, callback);
        }
    }

    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    // ---- reading ----

    private void deliver(byte[] bytes, ParseCompletion callback) {
        SVGAVideoEntity entity;
        try {
            entity = readMovie(bytes);
        } catch (Exception e) {
            fail(callback, "unreadable SVGA: " + e);
            return;
        }
        mainHandler.post(() -> callback.onComplete(entity));
    }

    private void fail(ParseCompletion callback, String why) {
        Log.w(TAG, why);
        mainHandler.post(callback::onError);
    }

    /**
     * Only the view box size, frame rate and frame count are kept in this stub; the real
     * SVGAParser also decodes the sprites, images and audio of the file into the SVGAVideoEntity
     * it delivers, none of which is read here.
     */
    static SVGAVideoEntity readMovie(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
                ZipEntry e;
                byte[] spec = null;
                while ((e = zip.getNextEntry()) != null) {
                    if (e.getName().endsWith("movie.binary")) {
                        return readParams(readAll(zip));
                    }
                    if (e.getName().endsWith("movie.spec")) {
                        spec = readAll(zip);
                    }
                }
                if (spec != null) {
                    JSONObject movie = new JSONObject(new String(spec, StandardCharsets.UTF_8)).getJSONObject("movie");
                    JSONObject viewBox = movie.getJSONObject("viewBox");
                    return new SVGAVideoEntity(viewBox.getDouble("width"), viewBox.getDouble("height"),
                            movie.optInt("fps", 20), movie.optInt("frames", 0));
                }
            }
            throw new IOException("zip without movie");
        }
        return readParams(inflate(bytes));
    }

    private static byte[] inflate(byte[] bytes) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buf, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    /** MovieEntity: field 2 is MovieParams {1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps int, 4 frames int}. */
    private static SVGAVideoEntity readParams(byte[] movie) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(movie).order(ByteOrder.LITTLE_ENDIAN);
        while (b.hasRemaining()) {
            long key = varint(b);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field == 2 && wire == 2) {
                int len = (int) varint(b);
                ByteBuffer p = b.slice().order(ByteOrder.LITTLE_ENDIAN);
                p.limit(len);
                double width = 0;
                double height = 0;
                int fps = 20;
                int frames = 0;
                while (p.hasRemaining()) {
                    long k = varint(p);
                    int f = (int) (k >>> 3);
                    int w = (int) (k & 7);
                    if (w == 5) {
                        float v = p.getFloat();
                        if (f == 1) {
                            width = v;
                        } else if (f == 2) {
                            height = v;
                        }
                    } else if (w == 0) {
                        long v = varint(p);
                        if (f == 3) {
                            fps = (int) v;
                        } else if (f == 4) {
                            frames = (int) v;
                        }
                    } else {
                        skip(p, w);
                    }
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            skip(b, wire);
        }
        throw new IOException("no movie params");
    }

    private static long varint(ByteBuffer b) throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (!b.hasRemaining()) {
                throw new IOException("truncated varint");
            }
            byte x = b.get();
            result |= (long) (x & 0x7F) << shift;
            if ((x & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("bad varint");
    }

    private static void skip(ByteBuffer b, int wire) throws IOException {
        switch (wire) {
            case 0:
                varint(b);
                break;
            case 1:
                b.position(b.position() + 8);
                break;
            case 2:
                int len = (int) varint(b);
                b.position(b.position() + len);
                break;
            case 5:
                b.position(b.position() + 4);
                break;
            default:
                throw new IOException("unknown wire type " + wire);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
