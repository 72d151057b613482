/*
 * Single callback reporting which talent gift was selected.
 */
package cn.peldarel.baobao.live.talent;

import cn.peldarel.baobao.live.data.TalentGift;

public interface ITalentListener {

    /**
     * 选中当前礼物的回调
     *
     * @param gift 选中的礼物
     */
    void onGiftSelected(TalentGift gift);
}
