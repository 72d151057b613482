/*
 * Describes one purchasable item, with its price kept both as a number and as a display string,
 * plus a selection flag.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class CpItem implements Serializable{
    public int itemId;
    public String picUrl;
    public String name;
    public int price;
    public String priceStr;
    public int isGranted;
    public boolean isSelected;
}
