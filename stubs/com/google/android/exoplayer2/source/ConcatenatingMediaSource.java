// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.source.ConcatenatingMediaSource (sources played one after another).
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> sources = new ArrayList<>();

    /**
     * Only stores the source, while ExoPlayer's version also prepares and plays it.
     */
    public synchronized void addMediaSource(MediaSource source) {
        sources.add(source);
    }

    public synchronized int getSize() {
        return sources.size();
    }

    @Override
    public synchronized String toString() {
        return sources.toString();
    }
}
