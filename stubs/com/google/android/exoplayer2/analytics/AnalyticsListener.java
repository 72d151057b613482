// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.analytics.AnalyticsListener (detailed playback events; no-ops by default).
package com.google.android.exoplayer2.analytics;

import android.view.Surface;

public interface AnalyticsListener {
    /**
     * EventTime here has only two of the library's fields.
     */
    final class EventTime {
        public final long realtimeMs;
        public final int windowIndex;

        public EventTime(long realtimeMs, int windowIndex) {
            this.realtimeMs = realtimeMs;
            this.windowIndex = windowIndex;
        }
    }

    default void onRenderedFirstFrame(EventTime eventTime, Surface surface) {
    }

    default void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
}
