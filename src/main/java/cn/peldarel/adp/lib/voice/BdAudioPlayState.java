/*
 * Playback state values; BdAudioPlayerRunnable moves through INIT, PLAYING and STOPPED, and
 * release returns it to IDLE.
 */
package cn.peldarel.adp.lib.voice;

public class BdAudioPlayState {
    public static final int PLAY_STATE_IDLE = 0;
    public static final int PLAY_STATE_INIT = 1;
    public static final int PLAY_STATE_PLAYING = 2;
    public static final int PLAY_STATE_STOPPED = 3;
}
