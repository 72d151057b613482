/*
 * Groups tip texts, card count and expiry, exchange options, broadcasts and two meet lists, and
 * picks one MeetItem from either list by index.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class MeetInfo(
        var titleTip: String,
        var ruleUrl: String,
        var helpTip: String,
        var cardNum: Int,
        var cardExpireTime: String,
        var exchangeNumList: List<MeetExchangeNum>,
        var meetBroadcastList: List<BroadcastItem>,
        val meetList: List<MeetItem>?,
        val meetTenList: List<MeetItem>?
) : CommonData() {

    /**
     * A num of 0 reads meetList and any other value reads meetTenList; a null or empty list, or
     * pos at or past its size (pos 3 of 3), returns null.
     */
    fun meetItem(num: Int, pos: Int): MeetItem? {

        val meetList = if (num == 0) meetList else meetTenList

        val count = meetList?.size
        var meetItem: MeetItem? = null
        if (count != null && count != 0 && pos < count) {
            meetItem = if (num == 0) this.meetList?.get(pos) else this.meetTenList?.get(pos)
        }
        // The last entry (pos 2 of 3) gets bolHideProgress set on the list's own object.
        if (count != null && pos == count - 1 && meetItem != null) {
            meetItem.bolHideProgress = true
        }
        return meetItem
    }

}
