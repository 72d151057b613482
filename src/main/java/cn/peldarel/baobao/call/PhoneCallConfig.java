/*
 * Holds int and string constants for calls: modes, record and playback choices, control codes,
 * steps, call states, push control codes, a request path and a timeout. Values are unique only
 * within some groups: CONTROL_HANGUP and CONTROL_EXIT are both 4, and CONTROL_TW_DURATION and
 * CONTROL_RANDOMUSER are both 7, so a comparison with one also matches the other.
 */
package cn.peldarel.baobao.call;

public class PhoneCallConfig {

    public static final int MODE_SEND =0;
    public static final int MODE_RECEIVER =1;
    public static final int MODE_RANDOM =2;
    public static final int RECORD_NORMAL = 0;
    public static final int RECORD_SILENCE = 1;
    public static final int PLAY_HEADSET=0;
    public static final int PLAY_SPEAKER =1;

    public static final int CONTROL_CALL = 1;


    public static final int CONTROL_HANGUP =4;
    public static final int CONTROL_ANSWER =2;
    public static final int CONTROL_REFUSE =3;

    public static final int CONTROL_EXIT =4;

    public static final int CONTROL_TWCLASSIC = 5;
    public static final int CONTROL_TWSEX = 6;
    public static final int CONTROL_TW_DURATION = 7;
    public static final int CONTROL_RANDOM_USER =8;
    public static final int CONTROL_RANDOM_CALL =9;
    public static final int CONTROL_END_CALL_BY_CDP =10;
    public static final int CONTROL_RANDOMUSER = 7;
    public static final int STEP_START = 0;
    /**
     * Step numbers do not follow the order their names suggest: STEP_SPEAKING is 1, STEP_1MIN is 2
     * and STEP_HALF_1MIN is 3.
     */
    public static final int STEP_1MIN = 2;
    public static final int STEP_HALF_1MIN = 3;
    public static final int STEP_SPEAKING =1;

    public static final int STATE_CALLING = 0;
    public static final int STATE_RINGING =1;
    public static final int STATE_SPEAKING = 2;
    public static final int STATE_END = 3;
    public static final int STATE_IDLE =4;

    public static final int CONTROL_PUSH_CALL =1;
    public static final int CONTROL_PUSH_ANSWER =3;
    public static final int CONTROL_PUSH_HANGUP =2;
    public static final int CONTROL_PUSH_REFUSE =4;
    public static final int CONTROL_PUSH_TIME_OUT =5;
    public static final int CONTROL_PUSH_OTHER = 6;


    public static final String RANDOM_CALL = "tel/getrandomusers";

    /**
     * Computed as int 30*1000 = 30000, then widened to long.
     */
    public  static final long TIME_OUT = 30*1000;


}
