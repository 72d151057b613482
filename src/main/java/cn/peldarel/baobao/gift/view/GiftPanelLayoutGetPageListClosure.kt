package cn.peldarel.baobao.gift.view

import cn.peldarel.baobao.gift.GiftTab

/**
 * Orders page tabs by ascending order value; a null tab sorts first.
 */
internal object GiftPanelLayoutGetPageListClosure : (GiftTab?, GiftTab?) -> Int {
    override fun invoke(prev: GiftTab?, next: GiftTab?): Int {
        // Equal orders, or both tabs null, compare as 0, so the sort keeps their relative order.
        return if (prev == next || next?.order == prev?.order) {
            0
        } else if (prev == null || (next != null && prev.order < next.order)) {
            -1
        } else {
            // Reached when next is null or has the smaller order.
            1
        }
    }
}
