package cn.peldarel.werewolf;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int enabled = 47;
    public static final int freeSpeakEnabled = 65;
    public static final int gameStatus = 67;
    public static final int locked = 118;
    public static final int muted = 133;
    public static final int operationModel = 140;
    public static final int operationView = 141;
    public static final int playerInGame = 154;
    public static final int speakAllowed = 212;
    public static final int speaking = 213;
    public static final int syncext = 219;
    public static final int text = 230;
    public static final int user = 239;
    public static final int userProfile = 242;
    public static final int videoActive = 247;
    public static final int voteVisible = 252;
    public static final int waiting = 255;
    public static final int waitingReady = 256;
    public static final int wfUserStatus = 258;
}
