/*
 * Callbacks a gift tab uses to report resets, text changes, selection of plain or hit gifts, and
 * sent gifts with their count, position, tab, type and extra.
 */
package cn.peldarel.baobao.gift;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.HitGift;

public interface IGiftTabInterface {
    void onTabReset();

    void onGiftItemSent(GiftItemData giftItemData, int num, int position, int tab, int type, String extra);

    void onTabTextChanged(String text);

    void onGiftSelected(GiftSelected giftSelected);

    void onGiftItemSelected(GiftItemData giftItemData);

    void onHitGiftSelected(HitGift hitGift, int position, int num, int type);
}
