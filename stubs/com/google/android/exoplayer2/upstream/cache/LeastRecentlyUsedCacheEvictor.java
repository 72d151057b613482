// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor.
package com.google.android.exoplayer2.upstream.cache;

public class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    private final long maxBytes;

    /**
     * The limit is only stored.
     */
    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
