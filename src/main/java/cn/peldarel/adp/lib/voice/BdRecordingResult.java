/*
 * Message codes for recording results, used as what values by BdRecorderRunnable. INSTANT_VOLUME
 * carries a 0–100 level in arg1, and SUCC carries the duration in milliseconds.
 */
package cn.peldarel.adp.lib.voice;

public interface BdRecordingResult {
    public static final int CANCELED = 100;
    public static final int CANCELED_FAILED = 101;
    public static final int CLOSE_FILE_FAILED = 2;
    public static final int FILE_CREATE_FAILED = 1;
    public static final int INSTANT_VOLUME = 4;
    public static final int NEW_AMR_FAILED = 5;
    public static final int SUCC = 0;
    public static final int TIME_OUT = 7;
    public static final int TOO_SHORT = 8;
    public static final int UNINITIALIZED = 6;
    public static final int WRITE_AMR_HEADER_FAILED = 3;
}
