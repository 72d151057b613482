/*
 * Plays one audio file at a time through a shared static MediaPlayer and reports the end, an error
 * or a missing file to one static callback. play refuses to start while state is not 0 and sets
 * state to 2 once it starts. The Handler resets state to 0 and drops the callback after every
 * message except progress (what 6). stop releases the player and resets state without clearing the
 * callback. Listener events and the open failure are posted as messages, so callbacks run on the
 * Handler's thread.
 */
package cn.peldarel.adk.core.voice;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import cn.peldarel.adk.R;

import java.io.IOException;

public class AmrAudioPlayerNew {
    private static MediaPlayer mediaPlayer;
    private static AmrResultPlayCallback callback;
    private static int state = 0;
    private static String path;

    /**
     * Returns false and does nothing while an earlier play is still marked busy. Otherwise it
     * returns true, even when the file fails to open; that failure reaches the callback as onError
     * through message 1. A positive progress is a start position in milliseconds passed to seekTo,
     * while 0 or a negative value starts at the beginning.
     */
    public static boolean play(String file, AmrResultPlayCallback l, int progress) {
        if (AmrAudioPlayerNew.state != 0) {
            return false;
        }
        // Any player still held is stopped and released before a new one replaces it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        path = file;
        try {
            mediaPlayer.setDataSource(file);
            mediaPlayer.prepare();
            mediaPlayer.start();
            if (progress > 0) {
                mediaPlayer.seekTo(progress);
            }
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Message 5 falls to the default branch, which reports the generic play error
                    // and ends the play. Returning false lets MediaPlayer go on to call the
                    // completion listener as well.
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(5));
                    }
                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The position at completion rides in arg1 and reaches onFinish as its offset.
                    Message msg = handler.obtainMessage(0);
                    msg.arg1 = mp.getCurrentPosition();
                    handler.sendMessage(msg);
                    // The finished player is released here. The field is cleared only if play has
                    // not already put a newer player in its place.
                    mp.release();
                    if (mediaPlayer == mp) {
                        mediaPlayer = null;
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            // The callback is stored before message 1 is sent, so the handler can report the
            // missing file to it. State 2 keeps other plays out until that message is handled.
            callback = l;
            AmrAudioPlayerNew.state = 2;
            handler.sendMessage(handler.obtainMessage(1));
            return true;
        }
        path = file;
        callback = l;
        // 2: busy playing
        AmrAudioPlayerNew.state = 2;
        return true;
    }

    /**
     * No message is sent, so the callback gets no onFinish. Resetting state to 0 lets play start
     * again at once.
     */
    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = 0;
    }

    // 0: complete, 1: no file, 6: progress, anything else: play error
    private static Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Progress (6) returns early, so the play stays busy and the callback stays set. Every
            // other code ends the play by resetting state and dropping the callback.
            switch (msg.what) {
                case 0:
                    if (callback != null) {
                        callback.onFinish(path, msg.arg1);
                    }
                    break;

                case 1:
                    if (callback != null) {
                        callback.onError(msg.what, VoiceUtils.getString(R.string.voice_err_no_file));
                    }
                    break;
                case 6:
                    if (callback != null) {
                        callback.onProgress(msg.arg1);
                    }
                    return true;
                default:
                    if (callback != null) {
                        callback.onError(msg.what, VoiceUtils.getString(R.string.voice_err_play));
                    }
                    break;
            }
            state = 0;
            callback = null;
            return false;
        }
    });
}
