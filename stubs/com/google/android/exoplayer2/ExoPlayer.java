// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.ExoPlayer (the player type).
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
}
