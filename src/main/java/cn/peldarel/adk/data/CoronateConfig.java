/*
 * Groups a gift item with two int timing values, progressTime and cdTime.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class CoronateConfig implements Serializable {
    public GiftItemData giftInfo;
    public int progressTime;
    public int cdTime;
}
