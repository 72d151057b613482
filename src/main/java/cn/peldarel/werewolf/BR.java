package cn.peldarel.werewolf;

public class BR {
    public static final int _all = 0;
    public static final int user = 4;
    public static final int voteVisible = 49;
    public static final int a = 61;
    public static final int enabled = 62;
    public static final int freeSpeakEnabled = 63;
    public static final int gameStatus = 64;
    public static final int locked = 65;
    public static final int muted = 66;
    public static final int operationModel = 67;
    public static final int operationView = 68;
    public static final int playerInGame = 69;
    public static final int speakAllowed = 70;
    public static final int speaking = 71;
    public static final int syncext = 72;
    public static final int text = 73;
    public static final int userProfile = 74;
    public static final int videoActive = 75;
    public static final int waiting = 76;
    public static final int waitingReady = 77;
    public static final int wfUserStatus = 78;
}
