/*
 * Holds eight rank levels from KNIGHT to EMPEROR and a single shared instance with a getter for
 * each.
 */
package cn.peldarel.baobao.live.data;

public final class NobleLevel {

    public static final NobleLevel INSTANCE;

    public static final int KNIGHT;

    public static final int BARON;

    public static final int VISCOUNT;

    public static final int EARL;

    public static final int MARQUIS;

    public static final int DUKE;

    public static final int KING;

    public static final int EMPEROR;

    public final int getKNIGHT() {
        return KNIGHT;
    }

    public final int getBARON() {
        return BARON;
    }

    public final int getVISCOUNT() {
        return VISCOUNT;
    }

    public final int getEARL() {
        return EARL;
    }

    public final int getMARQUIS() {
        return MARQUIS;
    }

    public final int getDUKE() {
        return DUKE;
    }

    public final int getKING() {
        return KING;
    }

    public final int getEMPEROR() {
        return EMPEROR;
    }

    private NobleLevel() {
    }

    static {
        // Each rank sits 5 above the one before it, so EMPEROR is 8 × 5 = 40. Because they are set
        // here and not at declaration, these are not compile-time constants and cannot serve as
        // switch case labels.
        NobleLevel instance = new NobleLevel();
        INSTANCE = instance;
        KNIGHT = 5;
        BARON = 10;
        VISCOUNT = 15;
        EARL = 20;
        MARQUIS = 25;
        DUKE = 30;
        KING = 35;
        EMPEROR = 40;
    }
}
