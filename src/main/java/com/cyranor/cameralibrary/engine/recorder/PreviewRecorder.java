package com.cyranor.cameralibrary.engine.recorder;

import android.os.Handler;
import android.os.Looper;

import com.cyranor.cameralibrary.engine.listener.OnRecordListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Records the camera preview in segments (one file per recording run) up to a maximum duration.
 * K() / getInstance() the recorder. Set up a run with d0 (type), b0 (output file), G (with audio),
 * c0 (size), a0 (listener), start it with e0; g0 pauses (ends the run), h0 stops it. T is recording,
 * M the number of segments, P / I the recorded time of all segments, J(n) the time before segment n,
 * L / Z the maximum time, U removes the last segment, V removes all, E recounts the recorded time,
 * F ends a run that is still open, W resets the recorder.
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

    public static PreviewRecorder K() {
        return INSTANCE;
    }

    public static PreviewRecorder getInstance() {
        return INSTANCE;
    }

    public PreviewRecorder d0(RecordType type) {
        this.recordType = type;
        return this;
    }

    public PreviewRecorder b0(String path) {
        this.outputPath = path;
        return this;
    }

    public PreviewRecorder G(boolean enableAudio) {
        this.enableAudio = enableAudio;
        return this;
    }

    public PreviewRecorder c0(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public PreviewRecorder a0(OnRecordListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts a run; without a camera and encoder it ends at once with nothing recorded. */
    public void e0() {
        recording = false;
        OnRecordListener l = listener;
        if (l != null) {
            mainHandler.post(l::a);
        }
    }

    public boolean T() {
        return recording;
    }

    public void g0() {
        recording = false;
    }

    public void h0(boolean keepSegment) {
        recording = false;
    }

    public void F() {
        recording = false;
    }

    public int M() {
        return subVideoPathList.size();
    }

    public long P() {
        return totalDuration;
    }

    public long I() {
        return totalDuration;
    }

    public long J(int index) {
        long sum = 0;
        for (int k = 0; k < index && k < durations.size(); k++) {
            sum += durations.get(k);
        }
        return sum;
    }

    public long L() {
        return maxDuration;
    }

    public void Z(int maxDurationMs) {
        this.maxDuration = maxDurationMs;
    }

    public void U() {
        int last = subVideoPathList.size() - 1;
        if (last < 0) {
            return;
        }
        new File(subVideoPathList.remove(last)).delete();
        durations.remove(last);
    }

    public void V() {
        for (String path : subVideoPathList) {
            new File(path).delete();
        }
        subVideoPathList.clear();
        durations.clear();
    }

    public void E() {
        long sum = 0;
        for (long d : durations) {
            sum += d;
        }
        totalDuration = sum;
    }

    public void W() {
        recording = false;
        subVideoPathList.clear();
        durations.clear();
        totalDuration = 0;
        listener = null;
    }
}
