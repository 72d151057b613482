/*
 * Shows video on a SurfaceView through an IjkExoMediaPlayer and lets a MediaController drive it.
 * The player is built only when both a URI and a live surface exist, so setting the URI or
 * creating the surface can each open it, and destroying the surface releases it. currentState
 * records what the player has reached: 1 after prepareAsync, 2 prepared, 3 started, 4 paused, 5
 * completed, -1 error, 0 released. targetState records what callers asked for, so start, pause and
 * seekTo calls made before preparation are replayed later from onPrepared or surfaceChanged.
 * Internal listeners update these states first and then forward to the listeners callers supplied.
 */
package cn.peldarel.baobaoplayer.widget;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.MediaController;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.exo.IjkExoMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class BBVideoView extends SurfaceView implements MediaController.MediaPlayerControl {

    private String logTag = "VideoView";
    private Uri videoUri;
    private Context context;
    private IMediaPlayer mediaPlayer;
    private IMediaPlayer.OnCompletionListener completionListener;
    private OnPreparedCallBack preparedCallBack;
    /**
     * Values are written only by the internal listeners, openVideo, releasePlayer, start and
     * pause; see isInPlaybackState for which values allow direct player calls.
     */
    private int currentState;
    /**
     * Holds 3 once start() has been requested, even before the player exists; onPrepared and
     * surfaceChanged check it to begin playback later.
     */
    private int targetState;
    private int videoWidth;
    private int videoHeight;
    /**
     * Last surface size seen in surfaceChanged; playback is deferred until it matches the video
     * size.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    private SurfaceHolder surfaceHolder;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private MediaController mediaController;
    private IMediaPlayer.OnInfoListener infoListener;
    /**
     * Position in milliseconds saved by seekTo while the player cannot seek; it is applied after
     * preparation and cleared by a real seek or a new URI.
     */
    private int seekWhenPrepared;
    /**
     * Last percentage from the buffering listener; it is reset to 0 each time a player is opened.
     */
    private int bufferPercentage;
    private boolean canPause;
    private boolean canSeekBackward;
    private boolean canSeekForward;
    private Map<String, String> headers;
    private IMediaPlayer.OnErrorListener errorListener;

    IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            // A size of 0 in either dimension is ignored, so an unknown size never shrinks the
            // surface or the layout to nothing.
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            if (videoWidth != 0 && videoHeight != 0) {
                getHolder().setFixedSize(videoWidth, videoHeight);
                requestLayout();
            }
        }
    };

    IMediaPlayer.OnPreparedListener internalPreparedListener = new IMediaPlayer.OnPreparedListener() {
        public void onPrepared(IMediaPlayer mp) {
            // The caller's OnPreparedCallBack runs before the IMediaPlayer prepared listener, and
            // both run before any pending seek or start.
            currentState = 2;
            BBVideoView.this.canPause = BBVideoView.this.canSeekBackward = BBVideoView.this.canSeekForward = true;
            if (preparedCallBack != null)
                preparedCallBack.onPrepared();
            if (BBVideoView.this.preparedListener != null) {
                BBVideoView.this.preparedListener.onPrepared(BBVideoView.this.mediaPlayer);
            }

            if (BBVideoView.this.mediaController != null) {
                BBVideoView.this.mediaController.setEnabled(true);
            }
            BBVideoView.this.videoWidth = mp.getVideoWidth();
            BBVideoView.this.videoHeight = mp.getVideoHeight();
            // The pending seek is read into a local first, because seekTo clears the field once
            // the player accepts it.
            int seekToPosition = BBVideoView.this.seekWhenPrepared;
            if (seekToPosition != 0) {
                BBVideoView.this.seekTo(seekToPosition);
            }

            if (BBVideoView.this.videoWidth != 0 && BBVideoView.this.videoHeight != 0) {
                getHolder().setFixedSize(BBVideoView.this.videoWidth, BBVideoView.this.videoHeight);
                // Start here only if the surface already has the video's size; otherwise
                // surfaceChanged starts playback once the surface reports matching dimensions.
                if (surfaceWidth == BBVideoView.this.videoWidth && surfaceHeight == BBVideoView.this.videoHeight) {
                    if (BBVideoView.this.targetState == 3) {
                        BBVideoView.this.start();
                        if (BBVideoView.this.mediaController != null) {
                            BBVideoView.this.mediaController.show();
                        }
                    } else if (!BBVideoView.this.isPlaying() && (seekToPosition != 0 || BBVideoView.this.getCurrentPosition() > 0)) {
                        if (BBVideoView.this.mediaController != null) {
                            BBVideoView.this.mediaController.show(0);
                        }
                    }
                }
            } else if (BBVideoView.this.targetState == 3) {
                BBVideoView.this.start();
            }

        }
    };
    private IMediaPlayer.OnCompletionListener internalCompletionListener = new IMediaPlayer.OnCompletionListener() {
        public void onCompletion(IMediaPlayer mp) {
            BBVideoView.this.currentState = 5;
            BBVideoView.this.targetState = 5;
            if (BBVideoView.this.mediaController != null) {
                BBVideoView.this.mediaController.hide();
            }
            if (completionListener != null) {
                BBVideoView.this.completionListener.onCompletion(BBVideoView.this.mediaPlayer);
            }
            // After the caller's completion listener runs, playback rewinds and restarts. State 5
            // still counts as a playback state, so start() reaches the player and the video loops.
            BBVideoView.this.seekTo(0);
            BBVideoView.this.start();
        }
    };
    private IMediaPlayer.OnErrorListener internalErrorListener = new IMediaPlayer.OnErrorListener() {
        public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {
            Log.d(BBVideoView.this.logTag, "Error: " + framework_err + "," + impl_err);
            // Both states become -1, so isInPlaybackState turns false and later start, pause and
            // seek calls only record targets until a new player is opened.
            BBVideoView.this.currentState = -1;
            BBVideoView.this.targetState = -1;
            if (BBVideoView.this.mediaController != null) {
                BBVideoView.this.mediaController.hide();
            }

            if (BBVideoView.this.errorListener == null || !BBVideoView.this.errorListener.onError(BBVideoView.this.mediaPlayer, framework_err, impl_err)) {
                BBVideoView.this.getWindowToken();
                return true;
            } else {
                return true;
            }
        }
    };

    private IMediaPlayer.OnBufferingUpdateListener internalBufferingListener = new IMediaPlayer.OnBufferingUpdateListener() {
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            BBVideoView.this.bufferPercentage = percent;
        }
    };

    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            BBVideoView.this.surfaceWidth = w;
            BBVideoView.this.surfaceHeight = h;
            // Resumes only when start was requested and the new surface size equals the video
            // size, for example 1280x720 against a 1280x720 video; the pending seek is applied
            // before starting.
            boolean isValidState = BBVideoView.this.targetState == 3;
            boolean hasValidSize = BBVideoView.this.videoWidth == w && BBVideoView.this.videoHeight == h;
            if (BBVideoView.this.mediaPlayer != null && isValidState && hasValidSize) {
                if (BBVideoView.this.seekWhenPrepared != 0) {
                    BBVideoView.this.seekTo(BBVideoView.this.seekWhenPrepared);
                }

                BBVideoView.this.start();
            }

        }

        public void surfaceCreated(SurfaceHolder holder) {
            // The holder is stored before openVideo, which does nothing without a surface.
            surfaceHolder = holder;
            openVideo();
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceHolder = null;
            if (mediaController != null) {
                mediaController.hide();
            }
            // Passing true also clears targetState, so a recreated surface opens the video but
            // does not auto-start until start() is called again.
            releasePlayer(true);

        }
    };


    public BBVideoView(Context context) {
        super(context);
        initVideoView();
    }

    public BBVideoView(Context context, AttributeSet attrs) {
        // This constructor delegates to the three-argument one.
        this(context, attrs, 0);
        initVideoView();
    }

    public BBVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initVideoView();
    }

    private void attachMediaController() {
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            // The controller anchors to the parent when the parent is a View, otherwise to this
            // view. It is enabled only once the player can accept commands, and onPrepared enables
            // it later.
            View anchorView = getParent() instanceof View ? (View) getParent() : this;
            mediaController.setAnchorView(anchorView);
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    private void initVideoView() {
        context = getContext();
        videoWidth = 0;
        videoHeight = 0;
        getHolder().addCallback(surfaceCallback);
        getHolder().setType(3);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        currentState = 0;
        targetState = 0;
    }

    private boolean isInPlaybackState() {
        // True for states 2 through 5 (prepared, started, paused, completed), which are the only
        // states where the player is called directly.
        return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    private void openVideo() {
        // Without a URI or a surface this returns silently; whichever of setVideoUriWithHeaders or
        // surfaceCreated comes second opens the video.
        if (videoUri != null && surfaceHolder != null) {
            // Broadcasts a pause command to the platform music service so other audio does not
            // play over the video.
            Intent i = new Intent("com.android.music.musicservicecommand");
            i.putExtra("command", "pause");
            context.sendBroadcast(i);
            // Passing false keeps targetState, so a start() requested before the surface existed
            // still takes effect after preparation.
            releasePlayer(false);

            try {
                mediaPlayer = new IjkExoMediaPlayer(context);
                mediaPlayer.setOnPreparedListener(internalPreparedListener);
                mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
                mediaPlayer.setOnCompletionListener(internalCompletionListener);
                mediaPlayer.setOnErrorListener(internalErrorListener);
                // The info listener is read at this point, so setOnInfoListener only affects
                // players opened afterwards.
                mediaPlayer.setOnInfoListener(infoListener);
                mediaPlayer.setOnBufferingUpdateListener(internalBufferingListener);
                bufferPercentage = 0;
                mediaPlayer.setDataSource(context, videoUri, headers);
                mediaPlayer.setDisplay(surfaceHolder);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.prepareAsync();
                // Set only after prepareAsync returns; if setDataSource throws, the catch blocks
                // mark the error instead.
                currentState = 1;
                attachMediaController();
            } catch (IOException ioException) {
                Log.w(logTag, "Unable to open content: " + videoUri, ioException);
                currentState = -1;
                targetState = -1;
                // Open failures are reported through the same path as player errors, with 1 and 0
                // as the error codes.
                internalErrorListener.onError(mediaPlayer, 1, 0);
            } catch (IllegalArgumentException argumentException) {
                Log.w(logTag, "Unable to open content: " + videoUri, argumentException);
                currentState = -1;
                targetState = -1;
                internalErrorListener.onError(mediaPlayer, 1, 0);
            }
        }
    }

    private void releasePlayer(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            // Resets and releases the player, then drops the reference; with no player it does
            // nothing and leaves both states unchanged.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            if (cleartargetstate) {
                targetState = 0;
            }
        }
    }

    private void toggleMediaController() {
        // Callers must ensure mediaController is non-null; onKeyDown, onTouchEvent and
        // onTrackballEvent check it first.
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }

    }

    public void setVideoUriWithHeaders(Uri uri, Map<String, String> headers) {
        videoUri = uri;
        this.headers = headers;
        // A new source discards any seek saved for the previous one.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public boolean canPause() {
        return canPause;
    }

    public boolean canSeekBackward() {
        return canSeekBackward;
    }

    public boolean canSeekForward() {
        return canSeekForward;
    }

    public int getAudioSessionId() {
        return 0;
    }

    public int getBufferPercentage() {
        // The percentage survives while a player exists, and is 0 when there is none.
        return mediaPlayer != null ? bufferPercentage : 0;
    }

    public int getCurrentPosition() {
        // The player's long position is cast to int, and 0 is returned while the player cannot
        // report a position.
        return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        // -1 means the duration is not available yet, because the player is not prepared or has
        // failed.
        return isInPlaybackState() ? (int) mediaPlayer.getDuration() : -1;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(BBVideoView.class.getName());
    }

    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(BBVideoView.class.getName());
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, volume, menu and call keys are never intercepted and always go to the default
        // handling.
        boolean isKeyCodeSupported = keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE && keyCode != KeyEvent.KEYCODE_MENU && keyCode != KeyEvent.KEYCODE_CALL && keyCode != KeyEvent.KEYCODE_ENDCALL;
        if (isInPlaybackState() && isKeyCodeSupported && mediaController != null) {
            // The headset hook and play/pause keys toggle playback and consume the event.
            if (keyCode != KeyEvent.KEYCODE_HEADSETHOOK && keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                    if (!mediaPlayer.isPlaying()) {
                        start();
                        mediaController.hide();
                    }

                    return true;
                } else if (keyCode != KeyEvent.KEYCODE_MEDIA_STOP && keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    toggleMediaController();
                    return super.onKeyDown(keyCode, event);
                } else {
                    if (mediaPlayer.isPlaying()) {
                        pause();
                        mediaController.show();
                    }

                    return true;
                }
            } else {
                if (mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                } else {
                    start();
                    mediaController.hide();
                }

                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Starts from the video size as a preference limited by the measure specs, then shrinks
        // one side to keep the aspect ratio.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Compares aspect ratios by cross-multiplying. A 1920x1080 video in 1000x1000 gives
            // 1920000 > 1080000, so height becomes 1000*1080/1920 = 562.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else if (videoWidth * height < width * videoHeight) {
                width = height * videoWidth / videoHeight;
            }
        }

        setMeasuredDimension(width, height);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaController();
        }

        // Returning false leaves the event unconsumed, even after the controller was toggled.
        return false;
    }

    public boolean onTrackballEvent(MotionEvent ev) {
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaController();
        }

        return false;
    }

    public void pause() {
        // The player is paused only if it is playing, but targetState becomes 4 regardless, which
        // cancels a pending auto-start.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = 4;
        }

        targetState = 4;
    }

    public void seekTo(int msec) {
        // When the player cannot seek, the position is saved and applied in onPrepared or
        // surfaceChanged.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }

    }

    public void setMediaController(MediaController controller) {
        // The previous controller is hidden before it is replaced; attachMediaController does
        // nothing until a player exists.
        if (mediaController != null) {
            mediaController.hide();
        }

        mediaController = controller;
        attachMediaController();
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        setVideoUriWithHeaders(uri, null);
    }

    public void start() {
        // Before preparation this only records targetState 3; onPrepared or surfaceChanged
        // performs the actual start.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
        }

        targetState = 3;
    }

    public interface OnPreparedCallBack {
        void onPrepared();
    }

    /**
     * This overload takes the parameterless callback, which onPrepared calls before the
     * IMediaPlayer prepared listener.
     */
    public void setOnPreparedListener(OnPreparedCallBack callBack) {
        preparedCallBack = callBack;
    }

    /**
     * Stops playback and releases the player; playing again needs a new video URI.
     */
    public void stopVideo() {
        releasePlayer(true);
    }

}
