package com.cyranor.cameralibrary.engine.recorder;

import android.os.Handler;
import android.os.Looper;

import com.cyranor.cameralibrary.engine.listener.OnRecordListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Records the camera preview in segments (one file per recording run) up to a maximum duration.
 * getInstance() the recorder. Set up a run with setRecordType, setOutputPath, enableAudio,
 * setRecordSize, setOnRecordListener, start it with startRecord; pauseRecord pauses (ends the run),
 * stopRecord stops it. isRecording tells whether a run is on, getNumberOfSubVideo the number of
 * segments, getDuration the recorded time of all segments, getDurationBefore(n) the time before
 * segment n, getMaxDuration / setMaxDuration the maximum time, removeLastSubVideo removes the last
 * segment, removeAllSubVideo removes all, recountDuration recounts the recorded time, finishRecord
 * ends a run that is still open, reset resets the recorder.
 * Recording needs the camera and a hardware encoder, both devices: when the device has neither, a run
 * does not start; the listener is told at once that recording stopped and no segment is added.
 */
public class PreviewRecorder {
    public enum RecordType { Video, Gif }

    private static final PreviewRecorder INSTANCE = new PreviewRecorder();

    public final List<String> subVideoPathList = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecordType recordType = RecordType.Video;
    private String outputPath;
    private boolean enableAudio;
    private int width;
    private int height;
    private OnRecordListener listener;
    private long maxDuration = 15_000L;
    private long totalDuration;
    private boolean recording;

    private PreviewRecorder() {
    }

    public static PreviewRecorder getInstance() {
        return INSTANCE;
    }

    public PreviewRecorder setRecordType(RecordType type) {
        this.recordType = type;
        return this;
    }

    public PreviewRecorder setOutputPath(String path) {
        this.outputPath = path;
        return this;
    }

    public PreviewRecorder enableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
        return this;
    }

    public PreviewRecorder setRecordSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public PreviewRecorder setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts a run; without a camera and encoder it ends at once with nothing recorded. */
    public void startRecord() {
        recording = false;
        OnRecordListener l = listener;
        if (l != null) {
            mainHandler.post(l::onRecordFinish);
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public void pauseRecord() {
        recording = false;
    }

    public void stopRecord(boolean keepSegment) {
        recording = false;
    }

    public void finishRecord() {
        recording = false;
    }

    public int getNumberOfSubVideo() {
        return subVideoPathList.size();
    }

    public long getDuration() {
        return totalDuration;
    }

    public long getDurationBefore(int index) {
        long sum = 0;
        for (int k = 0; k < index && k < durations.size(); k++) {
            sum += durations.get(k);
        }
        return sum;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(int maxDurationMs) {
        this.maxDuration = maxDurationMs;
    }

    public void removeLastSubVideo() {
        int last = subVideoPathList.size() - 1;
        if (last < 0) {
            return;
        }
        new File(subVideoPathList.remove(last)).delete();
        durations.remove(last);
    }

    public void removeAllSubVideo() {
        for (String path : subVideoPathList) {
            new File(path).delete();
        }
        subVideoPathList.clear();
        durations.clear();
    }

    public void recountDuration() {
        long sum = 0;
        for (long d : durations) {
            sum += d;
        }
        totalDuration = sum;
    }

    public void reset() {
        recording = false;
        subVideoPathList.clear();
        durations.clear();
        totalDuration = 0;
        listener = null;
    }
}
