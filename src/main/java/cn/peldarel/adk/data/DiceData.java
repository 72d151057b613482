/*
 * Adds dice game state to the status and gameId inherited from GameData, and supports a shallow
 * clone.
 */
package cn.peldarel.adk.data;

public class DiceData extends GameData implements Cloneable{
    public int gamblePoint;
    public int gambleStatus;
    public int gambleSmallNum;
    public int gambleBigNum;
    public int leftTime;
    public int bolGamble;
    public int clearCoin;
    public int gambleCoin;
    public int gambleResult; //1小 2大

    /**
     * The cast always succeeds, because Object.clone returns an object of the runtime class. Every
     * field here and in GameData is an int, so the copy shares nothing with the source.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return (DiceData) super.clone();
    }
}
