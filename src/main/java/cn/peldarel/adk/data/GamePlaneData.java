/*
 * Adds plane-game results to GameData: the score and record score, gold gained and its maximum,
 * and a rank string.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class GamePlaneData extends GameData implements Serializable{
    public int score;
    public int scoreRecord;
    public int gainGoldNum;
    public int maxGoldNum;
    public String rank;
}
