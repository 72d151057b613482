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
    public static final int playerInGame = 152;
    public static final int speakAllowed = 210;
    public static final int speaking = 211;
    public static final int syncext = 216;
    public static final int text = 227;
    public static final int user = 236;
    public static final int userProfile = 239;
    public static final int videoActive = 244;
    public static final int voteVisible = 249;
    public static final int waiting = 252;
    public static final int waitingReady = 253;
    public static final int wfUserStatus = 255;
}
