// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.upstream.cache.SimpleCache (a media cache in one folder).
// Nothing is ever downloaded through it on this host; it makes its folder as the library does.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public class SimpleCache implements Cache {
    private final File cacheDir;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        if (cacheDir != null) {
            cacheDir.mkdirs();
        }
    }
}
