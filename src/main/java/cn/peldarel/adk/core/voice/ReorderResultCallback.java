/*
 * Receives AmrRecorderNew results: success with file and length, errors, countdown, volume and
 * cancel.
 */
package cn.peldarel.adk.core.voice;

public interface ReorderResultCallback {
    void onSuccess2(String file, int length);

    void onError(int errNo, String msg);

    void onCountdown(int second);

    void onVolume(int progress);

    void onCancel();
}
