package cn.peldarel.adp.lib.voice;

import java.util.List;

/**
 * A noise gate for recorded PCM frames: samples quieter than the threshold are silenced. The
 * sound type raises the threshold (1 quiet room ... higher types louder surroundings).
 */
public class BdSoundGate {

    private static final BdSoundGate instance = new BdSoundGate();

    private int threshold;

    public static BdSoundGate getInstance() {
        return instance;
    }

    /**
     * Sets the gate to baseThreshold (in 16-bit sample units) times the sound type.
     */
    public synchronized void init(int baseThreshold, int soundType) {
        threshold = baseThreshold * Math.max(1, soundType);
    }

    /**
     * Gates the mono frames in place.
     */
    public synchronized void throughMono(List<short[]> frames) {
        if (frames == null || threshold <= 0) {
            return;
        }
        for (short[] frame : frames) {
            for (int i = 0; i < frame.length; i++) {
                if (Math.abs(frame[i]) < threshold) {
                    frame[i] = 0;
                }
            }
        }
    }

    public synchronized void release() {
        threshold = 0;
    }
}
