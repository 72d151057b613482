package cn.peldarel.werewolf;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int bolFreeSdan = 18;
    public static final int enabled = 49;
    public static final int freeSdan = 67;
    public static final int freeSpeakEnabled = 68;
    public static final int gameStatus = 70;
    public static final int handler = 85;
    public static final int locked = 122;
    public static final int muted = 137;
    public static final int operationModel = 144;
    public static final int operationView = 145;
    public static final int playerInGame = 158;
    public static final int speakAllowed = 216;
    public static final int speaking = 217;
    public static final int syncext = 223;
    public static final int text = 234;
    public static final int user = 243;
    public static final int userProfile = 246;
    public static final int videoActive = 251;
    public static final int voteVisible = 256;
    public static final int waiting = 259;
    public static final int waitingReady = 260;
    public static final int wfUserStatus = 262;
}
