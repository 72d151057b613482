package cn.peldarel.adp.lib.voice;

/**
 * Recording limits shared by all recordings.
 */
public class BdRecordingConfig {
    /**
     * Longest recording in milliseconds (five minutes unless BdRecorderRunnable.init sets another).
     */
    public static int RECORDING_MAX_DURATION = 5 * 60 * 1000;
}
