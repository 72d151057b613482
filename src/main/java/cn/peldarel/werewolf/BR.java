package cn.peldarel.werewolf;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int enabled = 48;
    public static final int freeSpeakEnabled = 66;
    public static final int gameStatus = 68;
    public static final int locked = 118;
    public static final int muted = 133;
    public static final int operationModel = 140;
    public static final int operationView = 141;
    public static final int playerInGame = 154;
    public static final int speakAllowed = 212;
    public static final int speaking = 213;
    public static final int syncext = 218;
    public static final int text = 229;
    public static final int user = 238;
    public static final int userProfile = 241;
    public static final int videoActive = 246;
    public static final int voteVisible = 251;
    public static final int waiting = 254;
    public static final int waitingReady = 255;
    public static final int wfUserStatus = 257;
}
