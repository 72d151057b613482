/*
 * Represents one wager option; the constructor sets isSelected by exact equality, so wager 10 with
 * current 10 gives true, and with current 20 gives false.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class DiceItem implements Serializable {

    public String diceName;
    public int wager;
    public boolean isSelected;

    public DiceItem(String name, int wager, int wagerCur) {
        this.diceName = name;
        this.wager = wager;
        this.isSelected = (wagerCur == wager);
    }
}
