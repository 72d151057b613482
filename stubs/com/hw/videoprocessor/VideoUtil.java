// Stand-in for hw.videoprocessor com.hw.videoprocessor.VideoUtil: facts about a video file read with the
// platform MediaMetadataRetriever: b = duration in ms (0 if unknown), f = frame size (rotation applied),
// c = the first frame.
package com.hw.videoprocessor;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Size;

import java.io.IOException;

public final class VideoUtil {
    private VideoUtil() {
    }

    public static int b(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            close(retriever);
        }
    }

    public static Size f(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return rotation % 180 == 0 ? new Size(width, height) : new Size(height, width);
        } catch (RuntimeException e) {
            return new Size(0, 0);
        } finally {
            close(retriever);
        }
    }

    public static Bitmap c(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            close(retriever);
        }
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void close(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
