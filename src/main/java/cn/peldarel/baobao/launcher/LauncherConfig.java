/*
 * Holds the extra keys and numeric codes that are passed along with a launch request.
 */
package cn.peldarel.baobao.launcher;

public class LauncherConfig {

    public static final String LAUNCH_KEY_MODE = "launch_key_mode";
    public static final String LAUNCH_KEY_ACTIVITY = "launch_key_activity";
    public static final String LAUNCH_KEY_OTHER_INTENT = "launch_key_other_intent";
    public static final String LAUNCH_KEY_TAB = "launch_key_tab";
    public static final String LAUNCH_KEY_CID = "launch_key_cid";
    public static final String LAUNCH_KEY_FAKE_WHISPER = "launch_key_fake_whisper";

    public static final String LAUNCH_KEY_STAG = "launch_key_stag";
    public static final String LAUNCH_KEY_STAG_NUM = "launch_key_stag_NUM";

    /**
     * Activity codes and mode codes reuse the values 100 and 101. A stored number only has meaning
     * together with the key it was saved under, LAUNCH_KEY_ACTIVITY or LAUNCH_KEY_MODE.
     */
    public static final int LUNCH_ACTIVITY_PHONE = 100;
    public static final int LUNCH_ACTIVITY_STAG = 101;

    public static final int LUNCH_MODE_JUMP_ACTIVITY = 100;
    public static final int LUNCH_MODE_JUMP_TAB = 101;
}
