package cn.peldarel.werewolf;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int enabled = 46;
    public static final int freeSpeakEnabled = 64;
    public static final int gameStatus = 66;
    public static final int locked = 115;
    public static final int muted = 130;
    public static final int operationModel = 137;
    public static final int operationView = 138;
    public static final int playerInGame = 150;
    public static final int speakAllowed = 207;
    public static final int speaking = 208;
    public static final int syncext = 213;
    public static final int text = 224;
    public static final int user = 233;
    public static final int userProfile = 236;
    public static final int videoActive = 241;
    public static final int voteVisible = 246;
    public static final int waiting = 249;
    public static final int waitingReady = 250;
    public static final int wfUserStatus = 252;
}
