/*
 * Carries plain wheel settings and builds a tip from the gift that GiftManager holds for
 * violenceGiftId.
 */
package cn.peldarel.adk.data;

import cn.peldarel.baobao.gift.GiftManager;

import java.io.Serializable;

public class WheelInfo implements Serializable {

    public int bolShow;
    public int violenceGiftId;
    public int violenceSecond;
    public int violenceStartTime;
    public int violenceEndTime;
    public int violenceValue;
    public String violenceMultiple;

    /**
     * Empty when GiftManager has no gift for the id; otherwise the gift name, an x, then
     * violenceMultiple as stored.
     */
    public String getTips() {
        if (GiftManager.getInstance().getGift(violenceGiftId) == null) {
            return "";
        } else {
            return GiftManager.getInstance().getGift(violenceGiftId).getName() + "x" + violenceMultiple;
        }
    }
}
