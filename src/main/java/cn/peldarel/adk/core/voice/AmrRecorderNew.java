/*
 * Records microphone audio to a mono AMR-NB file through one static MediaRecorder and forwards
 * results, volume levels and cancellation to one static callback through a Handler. start
 * configures and starts the recorder and launches a Timer that samples amplitude every 100 ms.
 * stop cancels the timer, stops and releases the recorder, and posts the elapsed time as a
 * success. cancel runs stop, withdraws that queued success and posts a cancel message instead.
 * Success and error messages drop the callback after calling it, so later messages for the same
 * recording reach no one.
 */
package cn.peldarel.adk.core.voice;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import cn.peldarel.adk.R;
import cn.peldarel.adp.lib.util.BBLog;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AmrRecorderNew {
    private static int state = 0;
    private static MediaRecorder recorder;
    private static ReorderResultCallback callback;
    private static String filePath;
    /**
     * Wall-clock time when recording began; stop reports the difference as the recording length in
     * milliseconds.
     */
    private static long startTime = 0;
    private static Timer timer;


    /**
     * stop queues a success message (0) carrying the length. Removing every what-0 message right
     * after withdraws it if it has not been handled yet, so the callback sees onCancel instead of
     * onSuccess2. Message 100 keeps the callback set.
     */
    public static void cancel() {
        BBLog.info("AmrRecorderNew", "----cancel record......");
        stop();
        handler.removeMessages(0);
        state = 0;
        Message msg = handler.obtainMessage(100);
        handler.sendMessage(msg);
    }

    /**
     * Every recorder error becomes message 101, which falls to the default branch and reports the
     * generic error string. what and extra are not passed on.
     */
    private static void onRecorderError(MediaRecorder mr, int what, int extra) {
        handler.sendMessage(handler.obtainMessage(101));
    }

    /**
     * Returns true once recording has started. If prepare or start throws IOException, it returns
     * false, releases the recorder and sends no message. Inside this method the parameter named
     * handler is the result callback and shadows the static Handler field.
     */
    public static boolean start(String file, int length, ReorderResultCallback handler) {
        filePath = file;
        callback = handler;
        BBLog.info("AmrRecorderNew", "file name: " + filePath);
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file);
        // The recorder stops itself after 300000 ms, which is five minutes.
        recorder.setMaxDuration(300000);
        recorder.setAudioChannels(1);
        recorder.setOnErrorListener((MediaRecorder mr, int what, int extra) -> onRecorderError(mr, what, extra));

        try {
            recorder.prepare();
            recorder.start();
            // Taken only after start succeeds, so the reported length excludes prepare time.
            startTime = System.currentTimeMillis();
            // A timer left from an earlier recording is cancelled, so only one sampler runs.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // Samples at once and then every 100 ms on the Timer's own thread. updateAmplitude
            // posts to the handler, so onVolume runs on the handler's thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    updateAmplitude();
                }
            }, 0, 100);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
        return false;
    }

    /**
     * Does nothing when no recorder is active, so a second call sends no second result.
     */
    public static void stop() {
        if (recorder == null) {
            return;
        }
        // The sampler is stopped first so it posts no more volume messages.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        try {
            BBLog.info("AmrRecorderNew", "----stop record......");
            // MediaRecorder.stop throws when no valid audio was captured, for example when stop
            // follows start at once. The exception is swallowed, the recorder is still released in
            // finally, and a success with the elapsed time is still posted.
            recorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            recorder.release();
        }
        state = 0;
        Message msg = handler.obtainMessage(0);
        // Length in ms: a start at t=1000 and a stop at t=4500 give arg1 = 3500.
        msg.arg1 = (int) (System.currentTimeMillis() - startTime);
        handler.sendMessage(msg);
        recorder = null;
    }

    /**
     * getMaxAmplitude gives the peak since the previous call, 0 to 32767. Dividing by 200 turns it
     * into a level from 0 to 163; for example, 10000 becomes 50.
     */
    private static void updateAmplitude() {
        try {
            if (recorder != null) {
                int r = recorder.getMaxAmplitude();
                Message msg = handler.obtainMessage(4);
                msg.arg1 = r / 200;
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes 0 (success), 4 (volume), 9 (countdown) and 100 (cancel) carry no error. Every other
     * code maps to an error string, with 101 and unknown codes using the generic one, and clears
     * the callback. Volume, countdown and cancel keep the callback, so later volume messages still
     * reach it.
     */
    private static Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (callback != null) {
                        callback.onSuccess2(filePath, msg.arg1);
                        callback = null;
                    }
                    break;
                case 8:
                    if (callback != null) {
                        callback.onError(msg.what, VoiceUtils.getString(R.string.voice_record_short_tip));
                        callback = null;
                        BBLog.debug("AmrRecorderNew", "----record too short......");
                    }
                    break;
                case 2:
                    if (callback != null) {
                        callback.onError(msg.what, VoiceUtils.getString(R.string.voice_err_file_fail));
                        callback = null;
                    }
                    break;
                case 1:
                case 3:
                    if (callback != null) {
                        callback.onError(msg.what, VoiceUtils.getString(R.string.voice_err_create_file_fail));
                        callback = null;
                    }
                    break;
                case 5:
                    if (callback != null) {
                        callback.onError(msg.what, VoiceUtils.getString(R.string.voice_err_load_lib_fail));
                        callback = null;
                    }
                    break;
                case 6:
                    if (callback != null) {
                        callback.onError(msg.what, VoiceUtils.getString(R.string.voice_err_init_fail));
                        callback = null;
                    }
                    break;
                case 4:
                    if (callback != null) {
                        callback.onVolume(msg.arg1);
                    }
                    break;
                case 9:
                    if (callback != null) {
                        callback.onCountdown(msg.arg1);
                    }
                    break;
                case 100:
                    if (callback != null) {
                        callback.onCancel();
                    }
                    break;
                case 7:
                    if (callback != null) {
                        callback.onError(msg.what, VoiceUtils.getString(R.string.voice_record_timeout_tip));
                        callback = null;
                    }
                    break;
                default:
                    if (callback != null) {
                        callback.onError(msg.what, VoiceUtils.getString(R.string.voice_err_other));
                        callback = null;
                    }
                    break;
            }
            state = 0;
            return false;
        }
    });

}
