// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection (its Factory).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class AdaptiveTrackSelection implements TrackSelection {
    public static final class Factory implements TrackSelection.Factory {
        /**
         * The bandwidth meter is ignored here.
         */
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
