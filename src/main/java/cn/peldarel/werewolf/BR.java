package cn.peldarel.werewolf;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int enabled = 47;
    public static final int freeSpeakEnabled = 65;
    public static final int gameStatus = 67;
    public static final int locked = 117;
    public static final int muted = 132;
    public static final int operationModel = 139;
    public static final int operationView = 140;
    public static final int playerInGame = 153;
    public static final int speakAllowed = 211;
    public static final int speaking = 212;
    public static final int syncext = 217;
    public static final int text = 228;
    public static final int user = 237;
    public static final int userProfile = 240;
    public static final int videoActive = 245;
    public static final int voteVisible = 250;
    public static final int waiting = 253;
    public static final int waitingReady = 254;
    public static final int wfUserStatus = 256;
}
