// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.upstream.DefaultDataSourceFactory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        // Reads nothing, unlike ExoPlayer's DefaultDataSource, which opens files, assets and
        // network URIs.
        return new DataSource() {
            @Override
            public String toString() {
                return "DataSource(" + userAgent + ")";
            }
        };
    }
}
