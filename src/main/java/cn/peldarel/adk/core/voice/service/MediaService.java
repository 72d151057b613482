/*
 * Each static helper sends the service an intent, and onStartCommand acts on its action: play and
 * init prepare a new player, start seeks to the saved offset and begins playback, and pause stops
 * the player. The player, its start offset and the elapsed-time task are state shared by these
 * steps, all of them run on the main thread. A caller goes through play or init, waits for the
 * prepared broadcast, then calls notifyPrepared; a start with no prepared player does nothing.
 * Playback ends by pause, completion or destroy, and each of these releases the player and
 * broadcasts the position reached.
 */
package cn.peldarel.adk.core.voice.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays voice files for VoiceManager in a service and reports the player state as broadcasts:
 * "com.baidu.playPrepared" (error code -1 on success, 2 for an I/O error, 1 otherwise),
 * "com.baidu.isPlaying", "com.baidu.playElapsedTime" (seconds, once a second) and
 * "com.baidu.isStoped" (with the position in milliseconds). A prepared file starts playing once
 * the receiver answers with notifyPrepared.
 */
public class MediaService extends Service {

    private static final String ACTION_INIT = "cn.peldarel.adk.voice.init";
    private static final String ACTION_PLAY = "cn.peldarel.adk.voice.play";
    private static final String ACTION_START = "cn.peldarel.adk.voice.start";
    private static final String ACTION_PAUSE = "cn.peldarel.adk.voice.pause";
    private static final String EXTRA_FILE = "file";
    private static final String EXTRA_DURATION = "duration";
    private static final String EXTRA_CUR_TIME = "cur_time";

    private MediaPlayer player;
    private int startPosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself once a second only while the player is playing, so it stops by itself once
     * the player is paused, released or finished; a position of 3500 ms is sent as 3.
     */
    private final Runnable elapsedTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                Intent intent = new Intent("com.baidu.playElapsedTime");
                intent.putExtra("com.baidu.msg.playElapsedTime", player.getCurrentPosition() / 1000);
                send(intent);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public static void initPlayer(Context context, String file) {
        Intent intent = new Intent(context, MediaService.class).setAction(ACTION_INIT);
        intent.putExtra(EXTRA_FILE, file);
        context.startService(intent);
    }

    /**
     * curTime is the offset in milliseconds where playback resumes; duration, in seconds, is only
     * the fallback length reported when the player gives none.
     */
    public static void playFile(Context context, String file, int duration, int curTime) {
        Intent intent = new Intent(context, MediaService.class).setAction(ACTION_PLAY);
        intent.putExtra(EXTRA_FILE, file);
        intent.putExtra(EXTRA_DURATION, duration);
        intent.putExtra(EXTRA_CUR_TIME, curTime);
        context.startService(intent);
    }

    public static void notifyPrepared(Context context) {
        context.startService(new Intent(context, MediaService.class).setAction(ACTION_START));
    }

    public static void pausePlayer(Context context) {
        context.startService(new Intent(context, MediaService.class).setAction(ACTION_PAUSE));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, MediaService.class));
    }

    public static void registerPlayerReceiver(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.baidu.isPlaying");
        filter.addAction("com.baidu.playElapsedTime");
        filter.addAction("com.baidu.isStoped");
        filter.addAction("com.baidu.playPrepared");
        filter.addAction("com.baidu.recognize");
        context.registerReceiver(receiver, filter);
    }

    public static void unregisterPlayerReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent matches no branch and does nothing.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_PLAY.equals(action)) {
            prepare(intent.getStringExtra(EXTRA_FILE), intent.getIntExtra(EXTRA_DURATION, 0),
                    intent.getIntExtra(EXTRA_CUR_TIME, 0));
        } else if (ACTION_INIT.equals(action)) {
            String file = intent.getStringExtra(EXTRA_FILE);
            // An init without a file is ignored rather than prepared.
            if (file != null) {
                prepare(file, 0, 0);
            }
        } else if (ACTION_START.equals(action)) {
            start();
        } else if (ACTION_PAUSE.equals(action)) {
            stopPlayer();
        }
        // START_NOT_STICKY keeps the system from recreating the service with a null intent after
        // it is killed.
        return START_NOT_STICKY;
    }

    private void prepare(String file, int duration, int curTime) {
        // Any current player is stopped first, so at most one player exists and receivers get its
        // stop broadcast before the new prepared one.
        stopPlayer();
        player = new MediaPlayer();
        startPosition = curTime;
        Intent prepared = new Intent("com.baidu.playPrepared");
        try {
            player.setDataSource(file);
            player.prepare();
            prepared.putExtra("com.baidu.playPrepared_err_code", -1);
            int length = player.getDuration();
            // The file's own length is used when known; otherwise the caller's seconds are
            // converted, so a duration of 12 is reported as 12000.
            prepared.putExtra("com.baidu.msg.durationTime2", (long) (length > 0 ? length : duration * 1000));
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayer();
                }
            });
        } catch (IOException e) {
            // After a failed prepare the player is released, so start finds null and ignores a
            // later notifyPrepared; the prepared broadcast still goes out with the error code.
            prepared.putExtra("com.baidu.playPrepared_err_code", 2);
            release();
        } catch (RuntimeException e) {
            prepared.putExtra("com.baidu.playPrepared_err_code", 1);
            release();
        }
        send(prepared);
    }

    private void start() {
        // A repeated notifyPrepared while playing neither seeks nor restarts.
        if (player == null || player.isPlaying()) {
            return;
        }
        if (startPosition > 0) {
            player.seekTo(startPosition);
        }
        player.start();
        Intent playing = new Intent("com.baidu.isPlaying");
        playing.putExtra("com.baidu.msg.isPlaying", true);
        send(playing);
        // Removing before posting keeps a single elapsed-time task running.
        handler.removeCallbacks(elapsedTask);
        handler.post(elapsedTask);
    }

    private void stopPlayer() {
        if (player == null) {
            return;
        }
        // The position is read before release, because a released player can no longer report it.
        int position = player.getCurrentPosition();
        release();
        Intent stopped = new Intent("com.baidu.isStoped");
        stopped.putExtra("com.baidu.msg.curr_time", position);
        send(stopped);
    }

    private void release() {
        // The task is cancelled first so that it cannot reach the player after release.
        handler.removeCallbacks(elapsedTask);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void send(Intent intent) {
        // Giving the broadcast this app's package delivers it only to receivers inside this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Tells receivers where playback ended and frees the player.
        stopPlayer();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
