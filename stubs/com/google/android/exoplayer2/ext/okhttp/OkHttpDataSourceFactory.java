// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory (network source over OkHttp).
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.Call;

public final class OkHttpDataSourceFactory implements DataSource.Factory {
    private final Call.Factory callFactory;
    private final String userAgent;

    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent, TransferListener listener) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        // Reads nothing, unlike ExoPlayer's OkHttpDataSource, which fetches through callFactory.
        return new DataSource() {
            @Override
            public String toString() {
                return "OkHttpDataSource(" + userAgent + ")";
            }
        };
    }
}
