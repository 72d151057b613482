// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.source.LoopingMediaSource (a source repeated).
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource implements MediaSource {
    private final MediaSource childSource;

    /**
     * The child is kept only for toString.
     */
    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }

    @Override
    public String toString() {
        return "loop " + childSource;
    }
}
