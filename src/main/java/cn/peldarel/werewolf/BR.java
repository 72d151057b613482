package cn.peldarel.werewolf;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int bolFreeSdan = 18;
    public static final int enabled = 49;
    public static final int freeSpeakEnabled = 67;
    public static final int gameStatus = 69;
    public static final int handler = 84;
    public static final int locked = 121;
    public static final int muted = 136;
    public static final int operationModel = 143;
    public static final int operationView = 144;
    public static final int playerInGame = 157;
    public static final int speakAllowed = 215;
    public static final int speaking = 216;
    public static final int syncext = 222;
    public static final int text = 233;
    public static final int user = 242;
    public static final int userProfile = 245;
    public static final int videoActive = 250;
    public static final int voteVisible = 255;
    public static final int waiting = 258;
    public static final int waitingReady = 259;
    public static final int wfUserStatus = 261;
}
