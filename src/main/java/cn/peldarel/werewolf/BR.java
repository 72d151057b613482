/*
 * Holds the integer ids that name bindable variables and properties across this module's bindings.
 * setVariable in GamePostLayoutBindingImpl and MsgPostLayoutFakeBindingImpl compares the id it
 * receives against these to pick a setter, and those setters pass their own id to
 * notifyPropertyChanged. No two ids here are equal, so an id selects at most one variable.
 */
package cn.peldarel.werewolf;

public class BR {
    /**
     * Zero is the id the data-binding library uses to mean that every property changed at once.
     */
    public static final int _all = 0;
    public static final int a = 4;
    public static final int bolFreeSdan = 18;
    public static final int enabled = 49;
    public static final int freeSdan = 67;
    public static final int freeSpeakEnabled = 68;
    public static final int gameStatus = 70;
    public static final int handler = 85;
    public static final int locked = 123;
    public static final int muted = 138;
    public static final int operationModel = 145;
    public static final int operationView = 146;
    public static final int playerInGame = 159;
    public static final int speakAllowed = 217;
    public static final int speaking = 218;
    public static final int syncext = 224;
    public static final int text = 235;
    public static final int user = 244;
    public static final int userProfile = 247;
    public static final int videoActive = 252;
    public static final int voteVisible = 257;
    public static final int waiting = 260;
    public static final int waitingReady = 261;
    public static final int wfUserStatus = 263;
}
