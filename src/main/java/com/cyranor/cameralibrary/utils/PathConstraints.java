package com.cyranor.cameralibrary.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Where recorded and edited videos go: getVideoCachePath(context) gives a new .mp4 path in the app's movie folder
 * (its files folder when there is no external one); each call gives a different path.
 */
public class PathConstraints {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static String getVideoCachePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = "video_" + System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".mp4";
        return new File(dir, name).getAbsolutePath();
    }
}
