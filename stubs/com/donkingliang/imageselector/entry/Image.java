// Stand-in for ImageSelector's Image (com.donkingliang.imageselector, not served; part of the library is own code in
// src): one media file; two are the same when their paths are.
package com.donkingliang.imageselector.entry;

import android.net.Uri;

public class Image {
    private final String path;
    private final long time;
    private final String name;
    private final String mimeType;
    private final Uri uri;

    public Image(String path, long time, String name, String mimeType, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    /** Seconds since the epoch when the file was added. */
    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Image && path != null && path.equals(((Image) o).path);
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
