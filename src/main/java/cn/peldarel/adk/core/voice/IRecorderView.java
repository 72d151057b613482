/*
 * Receives a recording UI's events: errors, timeout, countdown, finish with path and length,
 * volume, start and cancel. It is also given a recording flag, a Runnable through setOnFinish and
 * a cancel-on-release state.
 */
package cn.peldarel.adk.core.voice;

public interface IRecorderView {

    public abstract void onError(int errNo, String msg);

    public abstract void onTimeout(int time);

    public abstract void onCountdown(int time);

    public abstract void onFinish(String path, int length);

    public abstract void setRecording(boolean record);

    public abstract void onStart();

    public abstract void onVolume(int volume);

    public abstract void onCancel();

    public abstract void setOnFinish(Runnable finishRecordRunnable);

    /**
     * 0 while recording, 1 when releasing would cancel the recording.
     */
    public abstract void setState(int state);
}
