/*
 * startRecording sets up a MediaRecorder and posts tick on a main-thread handler; tick reposts
 * itself while recording is set and calls stopRecording at maxDuration. stopRecording and cancel
 * both remove the pending tick, clear recording, stop and release the recorder, so a repeated call
 * finds mediaRecorder null and does nothing. Each outcome goes to the listener through dispatch.
 */
package cn.peldarel.adk.voice;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Records the microphone into an AAC file. While recording it reports RECORDING events (elapsed
 * milliseconds and amplitude) every 100 ms; it stops by itself at the maximum duration. Stopping
 * reports RECORDED, cancelling reports CANCELED and deletes the file, a failure reports ERROR.
 */
public class AudioRecorder {
    private static final long TICK_MS = 100;

    private final File file;
    private final Function1<RecordEvent, Unit> listener;
    /**
     * Tied to the main looper, so ticks and their RECORDING events run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder mediaRecorder;
    private long maxDuration;
    private boolean recording;
    private long startTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Once recording is false, including through setRecording(false), the chain ends
            // without a repost.
            if (!recording) {
                return;
            }
            long duration = elapsed();
            // Example: maxDuration 60000; the tick at 60050 ms stops and RECORDED (or ERROR) is
            // sent instead of RECORDING.
            if (maxDuration > 0 && duration >= maxDuration) {
                stopRecording();
                return;
            }
            int amplitude = 0;
            try {
                amplitude = mediaRecorder != null ? mediaRecorder.getMaxAmplitude() : 0;
            } catch (RuntimeException ignored) {
                // No amplitude before the recorder has really started.
            }
            dispatch(new RecordEvent(RecordEventState.RECORDING, (int) duration, amplitude));
            handler.postDelayed(this, TICK_MS);
        }
    };

    public AudioRecorder(File file, Function1<RecordEvent, Unit> listener) {
        this.file = file;
        this.listener = listener;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    /** The longest recording in milliseconds; 0 for no limit. */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void startRecording() throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs source, format, encoder and output set in this order before prepare.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(file.getAbsolutePath());
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // The recorder is released and ERROR dispatched before the exception reaches the
            // caller.
            release();
            recording = false;
            dispatch(new RecordEvent(RecordEventState.ERROR, 0, 0));
            throw e;
        }
        recording = true;
        // Timed from a successful start on the monotonic clock, so wall-clock changes don't skew
        // it.
        startTime = SystemClock.elapsedRealtime();
        handler.post(tick);
    }

    /** Ends the recording and keeps the file. */
    public void stopRecording() {
        if (mediaRecorder == null) {
            return;
        }
        // Taken before recording is cleared, because elapsed returns 0 once it is false.
        long duration = elapsed();
        handler.removeCallbacks(tick);
        recording = false;
        boolean ok = true;
        try {
            // MediaRecorder.stop throws when no valid data was recorded, for example right after
            // start; that yields ERROR.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        release();
        dispatch(new RecordEvent(ok ? RecordEventState.RECORDED : RecordEventState.ERROR, (int) duration, 0));
    }

    /** Ends the recording and throws the file away. */
    public void cancel() {
        if (mediaRecorder == null) {
            return;
        }
        handler.removeCallbacks(tick);
        recording = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException ignored) {
            // Nothing usable was recorded; the file goes either way.
        }
        release();
        // Deleted after release so the recorder no longer holds the file.
        file.delete();
        dispatch(new RecordEvent(RecordEventState.CANCELED, 0, 0));
    }

    private long elapsed() {
        // Also 0 after setRecording(false), even while the recorder runs.
        return recording ? SystemClock.elapsedRealtime() - startTime : 0;
    }

    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void dispatch(RecordEvent event) {
        // A null listener makes dispatch a no-op.
        if (listener != null) {
            listener.invoke(event);
        }
    }
}
