/*
 * Serializable mall product with its price and discount fields, flags, display texts and ids.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class MallItem implements Serializable {
    public int dctValue;
    public int dctPercent;
    public String dctText;
    public String priceStr;
    public int price;
    public int isSpecialPrice;
    public int isHighPrice;
    public String specialPriceDesc;
    public int buffNum;
    public int recommFlag;
    public String name;
    public String desc;
    public long itemId;
    public String picUrl;
    public String productId;
    /**
     * isSelected starts false and lives alongside the product data.
     */
    public boolean isSelected;

}
