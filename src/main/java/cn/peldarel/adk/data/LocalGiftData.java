/*
 * Serializable holder for a gift ID and two path strings.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class LocalGiftData implements Serializable {
    public int giftId;
    public String gPath;
    public String iPath;
}
