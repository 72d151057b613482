package cn.peldarel.adp.lib.voice;

/**
 * Told how a recording or a playback ends (the file and its duration, or an error code and text)
 * and, while recording, the current input volume.
 */
public interface BdResultCallback {
    void succ(String fileName, int duration);

    void error(int code, String message);

    void getInstantVolume(int volume);
}
