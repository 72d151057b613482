/*
 * Holds one game entry whose type code tells which nested object applies, dice or pea; the entry
 * can be shallow-copied and printed.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class GameList implements Serializable ,Cloneable{
    public int status;
    //游戏类型，1聚豆：hitPea，2飞机：plane，3挖矿：mine，4投骰：dice
    public int type;
    public int isOwner;
    public DiceData dice;
    public HitPeasData pea;

    /**
     * The copy is shallow: it shares the same DiceData and HitPeasData objects, so changes made
     * through the copy's nested objects also show in the original.
     */
    @Override
    public GameList clone() {
        GameList o = null;
        try{
            o = (GameList) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Neither DiceData nor HitPeasData overrides toString, so the nested objects print as a class
     * name and hash.
     */
    @Override
    public String toString() {
        return "GameList{" +
                "status=" + status +
                ", type=" + type +
                ", isOwner=" + isOwner +
                ", dice=" + dice +
                ", pea=" + pea +
                '}';
    }
}
