// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.upstream.DataSource (a source of media bytes).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
