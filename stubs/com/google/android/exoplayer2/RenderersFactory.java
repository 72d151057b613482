// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.RenderersFactory.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
