package cn.peldarel.werewolf;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int enabled = 47;
    public static final int freeSpeakEnabled = 65;
    public static final int gameStatus = 67;
    public static final int locked = 116;
    public static final int muted = 131;
    public static final int operationModel = 138;
    public static final int operationView = 139;
    public static final int playerInGame = 151;
    public static final int speakAllowed = 209;
    public static final int speaking = 210;
    public static final int syncext = 215;
    public static final int text = 226;
    public static final int user = 235;
    public static final int userProfile = 238;
    public static final int videoActive = 243;
    public static final int voteVisible = 248;
    public static final int waiting = 251;
    public static final int waitingReady = 252;
    public static final int wfUserStatus = 254;
}
