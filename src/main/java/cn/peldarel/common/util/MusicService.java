/*
 * Started service that plays sounds on two players, a one-shot effect player and a looping player,
 * chosen by the type extra of each start intent. Local sources are assets opened by file
 * descriptor and prepared synchronously. Remote effects use the data string as a path and are
 * prepared asynchronously. When an effect completes, the service stops itself if neither player is
 * playing and passes the effect path to the shared static callback. The static play and control
 * helpers only build and send start intents.
 */
package cn.peldarel.common.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * 播放音频控制类
 *
 * type 1 单次播放effect，2 停止effect，3 循环播放loop，4 停止loop
 * data 需要播放的文件名称，isLocal为true时为assets下的filename，否则为网络地址
 * isLocal 是否播放assets下的文件，默认true
 * */
public class MusicService extends Service implements MediaPlayer.OnCompletionListener {
    /**
     * Created in onCreate and released in onDestroy; the play and stop methods use them directly.
     */
    private MediaPlayer effectPlayer, loopPlayer;
    private String effectPath, loopPath;//音频文件名称
    private final String tag = "MusicService______";

    public interface PlayCallback {
        void onFinished(String audioUrl);
    }

    /**
     * Static, so one callback serves every instance. Each play with a callback replaces it, and
     * plays without one keep the previous one.
     */
    public static PlayCallback playCallback;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; commands arrive through start intents.
        return null;
    }


    private void playLoop() {
        try {
            // Reset returns the player to idle so a new data source can be set whatever its state.
            loopPlayer.reset();
            loopPlayer.setScreenOnWhilePlaying(true);
            AssetFileDescriptor assetFileDescriptor = getAssets().openFd(loopPath);
            loopPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            // Closing is allowed once setDataSource has returned.
            assetFileDescriptor.close();
            loopPlayer.setLooping(true);
            loopPlayer.prepare();
            // Playback starts from the prepared listener, which is registered after prepare has
            // returned.
            loopPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    loopPlayer.start();
                }
            });
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only logged, and the service keeps running.
            e.printStackTrace();
        }
    }


    private void playEffect() {
        try {
            effectPlayer.reset();
            effectPlayer.setScreenOnWhilePlaying(true);
            AssetFileDescriptor assetFileDescriptor = getAssets().openFd(effectPath);
            effectPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            assetFileDescriptor.close();
            effectPlayer.setLooping(false);
            effectPlayer.prepare();
            effectPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    effectPlayer.start();
                }
            });
            // Only the effect player reports completion, which drives the self-stop and the
            // callback.
            effectPlayer.setOnCompletionListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playEffectAsync() {
        try {
            effectPlayer.reset();
            effectPlayer.setScreenOnWhilePlaying(true);
            // Here effectPath is handed to the player as a path or network address rather than an
            // asset name.
            effectPlayer.setDataSource(effectPath);
            effectPlayer.setLooping(false);
            // Preparation continues in the background, and start happens in the prepared listener.
            effectPlayer.prepareAsync();
            effectPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    effectPlayer.start();
                }
            });
            effectPlayer.setOnCompletionListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopLoop() {
        // Stop then reset leaves the player idle and ready for the next play.
        loopPlayer.stop();
        loopPlayer.reset();
    }

    private void stopEffect() {
        effectPlayer.stop();
        effectPlayer.reset();
    }


    @Override
    public void onCompletion(MediaPlayer player) {
        if (effectPlayer != null) {
            // The loop player repeats, so while it plays the service stays alive after an effect
            // ends.
            if (!effectPlayer.isPlaying()) {
                if (loopPlayer != null) {
                    if (!loopPlayer.isPlaying()) {
                        stopSelf();
                    }
                }
            }
        }

        // The callback is told of every completion, whether or not the service stopped.
        if (playCallback != null) {
            playCallback.onFinished(effectPath);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (null == effectPlayer) {
            effectPlayer = new MediaPlayer();
        }
        if (effectPlayer.isPlaying()) {
            effectPlayer.stop();
            effectPlayer.release();
            effectPlayer = null;
            effectPlayer = new MediaPlayer();
        }

        if (null == loopPlayer) {
            loopPlayer = new MediaPlayer();
        }
        if (loopPlayer.isPlaying()) {
            loopPlayer.stop();
            loopPlayer.release();
            loopPlayer = null;
            loopPlayer = new MediaPlayer();
        }
    }

    @Override
    public void onDestroy() {
        // Stops and releases both players so their resources are freed when the service ends.
        if (effectPlayer != null) {
            if (effectPlayer.isPlaying()) effectPlayer.stop();
            effectPlayer.release();
            effectPlayer = null;
        }

        if (loopPlayer != null) {
            if (loopPlayer.isPlaying()) loopPlayer.stop();
            loopPlayer.release();
            loopPlayer = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        // The inherited result is returned. With it, the system may restart the service with a
        // null intent, and that case only stops the service.
        if (intent == null) {
            stopSelf();
            return result;
        }
        // Defaults to assets when the extra is absent.
        boolean isLocal = intent.getBooleanExtra("isLocal", true);

        // A missing type reads as -1 and falls to the no-op default.
        int type = intent.getIntExtra("type", -1);
        switch (type) {
            case 1:
                effectPath = intent.getStringExtra("data");
                if (isLocal) {
                    playEffect();
                } else {
                    playEffectAsync();
                }
                break;
            case 2:
                // Stop commands record the data path but stop whatever the player holds.
                effectPath = intent.getStringExtra("data");
                stopEffect();
                break;
            case 3:
                loopPath = intent.getStringExtra("data");
                // Loops are played only from assets; a non-local loop command does nothing.
                if (isLocal) {
                    playLoop();
                }
                break;
            case 4:
                loopPath = intent.getStringExtra("data");
                stopLoop();
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Plays the assets file fileName once, as an effect (type 1).
     */
    public static void play(Context context, String fileName) {
        Intent intent = new Intent(context, MusicService.class);
        intent.putExtra("type", 1);
        intent.putExtra("data", fileName);
        context.startService(intent);
    }

    /**
     * Plays data once, an assets file or (isLocal false) a network address.
     */
    public static void play(Context context, String data, boolean isLocal) {
        context.startService(command(context, data, 1).putExtra("isLocal", isLocal));
    }

    /**
     * Like play, with callback told the finished path when the effect completes.
     */
    public static void play(Context context, String data, boolean isLocal, PlayCallback callback) {
        // Set before the intent is sent so the callback is in place when the effect finishes.
        playCallback = callback;
        play(context, data, isLocal);
    }

    /**
     * Plays an assets file once and reports its completion to callback.
     */
    public static void play(Context context, String fileName, PlayCallback callback) {
        play(context, fileName, true, callback);
    }

    /**
     * Sends a command of the types above (1 play effect, 2 stop effect, 3 play loop, 4 stop loop)
     * for the assets file data.
     */
    public static void control(Context context, String data, int type) {
        context.startService(command(context, data, type));
    }

    /** The service's intent for a command type and its data. */
    private static Intent command(Context context, String data, int type) {
        return new Intent(context, MusicService.class).putExtra("type", type).putExtra("data", data);
    }
}
