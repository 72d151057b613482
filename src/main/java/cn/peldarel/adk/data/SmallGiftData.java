/*
 * Tracks one combo gift: the message that started it, a key built from the sender's uId and the
 * gift ID, and a sorted set of the gift counts seen so far.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.TreeSet;

/*
 * 连击的礼物数据，包含礼物特效信息（礼物个数数组等）
 */
public class SmallGiftData implements Serializable, Cloneable {

    public LiveMsgData msgData;

    public TreeSet<Integer> giftNumList = new TreeSet<Integer>();

    String key;

    public SmallGiftData(LiveMsgData data) {
        msgData = data;
        giftNumList.add(data.giftNum);
        key = data.user.userBase.uId + data.giftId;
    }

    public String getKey() {
        return key;
    }

    @Override
    public SmallGiftData clone() {
        SmallGiftData value = null;

        try {
            value = (SmallGiftData) super.clone();
        } catch (CloneNotSupportedException ex) {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Returns false when this count is already in the set.
     */
    public boolean update(int giftNum) {
        return giftNumList.add(giftNum);
    }

    public boolean update(TreeSet set) {
        return giftNumList.addAll(set);
    }
}
