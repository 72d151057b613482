package cn.peldarel.adk.core.data;

/**
 * A voice message as the voice player handles it: its id (the server file), local path and
 * length in seconds, plus the play state: status 1 idle, 2 preparing, 3 playing; curTime and
 * elapse are the play position; error_code/error_msg the last failure.
 */
public class VoiceData {
    public static final int STATUS_IDLE = 1;

    public String voiceId;
    public String path;
    public int duration;
    public int status = STATUS_IDLE;
    public int curTime;
    public int elapse;
    public int error_code;
    public String error_msg;
    /** Set to the voice id once the file is on disk. */
    public String md5;

    /** Back to idle, at the start, with no error. */
    public void init() {
        status = STATUS_IDLE;
        curTime = 0;
        elapse = 0;
        error_code = 0;
        error_msg = null;
    }
}
