package cn.peldarel.werewolf;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int enabled = 48;
    public static final int freeSpeakEnabled = 66;
    public static final int gameStatus = 68;
    public static final int locked = 119;
    public static final int muted = 134;
    public static final int operationModel = 141;
    public static final int operationView = 142;
    public static final int playerInGame = 155;
    public static final int speakAllowed = 213;
    public static final int speaking = 214;
    public static final int syncext = 220;
    public static final int text = 231;
    public static final int user = 240;
    public static final int userProfile = 243;
    public static final int videoActive = 248;
    public static final int voteVisible = 253;
    public static final int waiting = 256;
    public static final int waitingReady = 257;
    public static final int wfUserStatus = 259;
}
