package cn.peldarel.baobao.gift.view

import cn.peldarel.baobao.gift.GiftTab

/**
 * Orders page tabs by ascending key (the tab type); a null tab sorts first.
 */
internal object GiftPanelLayoutGetPageListClosure : (GiftTab?, GiftTab?) -> Int {
    override fun invoke(prev: GiftTab?, next: GiftTab?): Int {
        // Equal keys, or both tabs null, compare as 0, so the sort keeps their relative order.
        return if (prev == next || next?.key == prev?.key) {
            0
        } else if (prev == null || (next != null && prev.key < next.key)) {
            -1
        } else {
            // Reached when next is null or has the smaller key.
            1
        }
    }
}
