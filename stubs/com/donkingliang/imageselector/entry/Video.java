// Stand-in for ImageSelector's Video: a media file with its length in milliseconds.
package com.donkingliang.imageselector.entry;

import android.net.Uri;

public class Video extends Image {
    private final int duration;

    public Video(String path, long time, String name, String mimeType, int duration, Uri uri) {
        super(path, time, name, mimeType, uri);
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }
}
