// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.SimpleExoPlayer.
// This host has no media decoders: preparing a source moves the player to BUFFERING and then reports a
// playback error (the player goes back to IDLE), as ExoPlayer does when no renderer can play it.
// Events go to the listeners on the main thread. The player keeps its own state (play-when-ready,
// volume, repeat mode, position).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private float volume = 1f;
    private int repeatMode = REPEAT_MODE_OFF;
    private int windowIndex;
    private long positionMs;
    private boolean released;

    SimpleExoPlayer(Context context) {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Analytics listeners are kept but never called here, while the library reports first frames
     * and size changes to them.
     */
    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.addIfAbsent(listener);
    }

    public void prepare(MediaSource mediaSource) {
        if (released) {
            return;
        }
        windowIndex = 0;
        positionMs = 0;
        setState(STATE_BUFFERING);
        mainHandler.post(() -> {
            if (released || playbackState != STATE_BUFFERING) {
                return;
            }
            ExoPlaybackException error = new ExoPlaybackException("no decoder for " + mediaSource + " on this device");
            playbackState = STATE_IDLE;
            for (Player.EventListener l : listeners) {
                l.onPlayerError(error);
            }
            for (Player.EventListener l : listeners) {
                l.onPlayerStateChanged(playWhenReady, STATE_IDLE);
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        notifyState();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    /** Nothing is ever buffered here. */
    public int getBufferedPercentage() {
        return 0;
    }

    /** Nothing is ever loaded, so the duration is unknown. */
    public long getDuration() {
        return C.TIME_UNSET;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
    }

    /**
     * Any window index is taken here, while the library throws IllegalSeekPositionException for a
     * negative index or one past a non-empty timeline.
     */
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * The repeat mode is only stored here, while the library also tells listeners of the new mode.
     */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    /**
     * The surface is ignored here, unlike the library, which renders video onto it.
     */
    public void setVideoSurface(Surface surface) {
    }

    public void setVideoTextureView(TextureView textureView) {
    }

    public void stop() {
        positionMs = 0;
        setState(STATE_IDLE);
    }

    public void release() {
        released = true;
        playbackState = STATE_IDLE;
        listeners.clear();
        analyticsListeners.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        final boolean pw = playWhenReady;
        final int state = playbackState;
        mainHandler.post(() -> {
            for (Player.EventListener l : listeners) {
                l.onPlayerStateChanged(pw, state);
            }
        });
    }
}
