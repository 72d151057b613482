// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory upstreamFactory;

    /**
     * The cache and flags are ignored here.
     */
    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory, int flags) {
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new CacheDataSource(upstreamFactory.createDataSource());
    }
}
