package cn.peldarel.adk.core.voice;

/**
 * Playback result callback: the end of play (file and position), errors and position updates.
 */
public interface AmrResultPlayCallback {

    void onFinish(String filePath, int offset);

    void onError(int type, String err);

    /**
     * AmrAudioPlayerNew calls this for message 6 without ending the playback.
     */
    void onProgress(int progress);
}
