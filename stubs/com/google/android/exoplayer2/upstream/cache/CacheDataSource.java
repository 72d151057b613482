// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.upstream.cache.CacheDataSource (flags).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSource implements DataSource {
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    private final DataSource upstream;

    /**
     * Upstream is only held, and nothing here reads or caches.
     */
    CacheDataSource(DataSource upstream) {
        this.upstream = upstream;
    }
}
