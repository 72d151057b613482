package cn.peldarel.adk.core.voice;

import cn.peldarel.adp.lib.voice.BdResultCallback;

/**
 * Playback result callback that adds position updates during play.
 */
public interface AmrResultPlayCallback extends BdResultCallback {

    /**
     * AmrAudioPlayerNew calls this for message 6 without ending the playback.
     */
    void onProgress(int progress);
}
