/*
 * A gift entry with price and flags that can be copied, with a selection flag for use on the
 * client.
 */
package cn.peldarel.baobao.strategy.data;

import java.io.Serializable;

public class GiftData implements Serializable,Cloneable {
    public int price;
    public String name;
    public int giftId;
    public int canCombo;
    public int experience;
    public int hide;
    
    /**
     * Defaults to unselected; clone copies the current value.
     */
    public boolean isSelected = false;
    
    /**
     * A shallow copy: all fields are primitives or a String, so the copy changes independently of
     * the original.
     */
    @Override
    public GiftData clone(){
        GiftData ret=null;
        try {
            ret= (GiftData) super.clone();
        } catch (CloneNotSupportedException e) {
           // The class implements Cloneable, so Object.clone does not throw here.
           e.printStackTrace();
        }
        return ret;
    }
}
