// Stand-in for the screenshot watcher (com.zhuanghongji.screenshot.lib, not served): while started, watches the
// media store for a newly added image whose path says it is a screenshot and tells the listener its path. Shrunk
// names: e sets the listener, f starts, g stops.
package com.zhuanghongji.screenshot.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

public class ScreenshotManager {
    public interface OnScreenshotTakenListener {
        void onScreenshotTaken(String path);
    }

    private static final long MAX_AGE_SECONDS = 10;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScreenshotTakenListener listener;
    private ContentObserver observer;
    private String lastPath;

    public ScreenshotManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void e(OnScreenshotTakenListener listener) {
        this.listener = listener;
    }

    public void f() {
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                check();
            }
        };
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void g() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    @SuppressWarnings("deprecation")
    private void check() {
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (c == null || !c.moveToFirst()) {
                return;
            }
            String path = c.getString(0);
            long added = c.getLong(1);
            long now = System.currentTimeMillis() / 1000;
            if (path == null || now - added > MAX_AGE_SECONDS || path.equals(lastPath)) {
                return;
            }
            if (!path.toLowerCase(Locale.ROOT).contains("screenshot")) {
                return;
            }
            lastPath = path;
            if (listener != null) {
                listener.onScreenshotTaken(path);
            }
        } catch (SecurityException ignored) {
            // no permission to read the images: nothing to report
        }
    }
}
