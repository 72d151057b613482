// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.upstream.TransferListener.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
