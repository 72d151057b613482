/*
 * Holds pea game state with its own gameId and status rather than extending GameData, and supports
 * a shallow clone.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class HitPeasData implements Serializable ,Cloneable{
    public int gameId;
    public int status;
    public int totalGoldNum;
    public int joinNum;
    public int isJoined;
    public int goldNum;

    /**
     * Every field is an int, so the clone shares nothing with the source; the cast always succeeds
     * because this class implements Cloneable.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return (HitPeasData) super.clone();
    }
}
