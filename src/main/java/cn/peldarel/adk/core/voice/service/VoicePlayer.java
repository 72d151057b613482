/*
 * A single shared MediaPlayer created lazily by getInstance with double-checked locking. The
 * volatile field makes the fully built instance visible to other threads, and the lock is taken
 * only while it is still null. getPosition satisfies Player by returning MediaPlayer's current
 * position in milliseconds.
 */
package cn.peldarel.adk.core.voice.service;

import android.media.MediaPlayer;

public class VoicePlayer extends MediaPlayer implements Player {
    private static volatile VoicePlayer instance = null;
    private static Object lock = new Object();
    private boolean paused = false;
    private boolean enabled = true;
    private int lastPosition = -1;

    private VoicePlayer() {

    }

    public static VoicePlayer getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new VoicePlayer();
                }
            }
        }
        return instance;
    }

    @Override
    public int getPosition() {
        return getCurrentPosition();
    }
}
