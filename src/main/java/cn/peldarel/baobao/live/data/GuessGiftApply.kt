/*
 * Serializable request for a gift guess with close time, gift, punishment text and boxes; boxOne
 * and boxTwo read the first two entries of boxList.
 */
package cn.peldarel.baobao.live.data

import java.io.Serializable

data class GuessGiftApply(var closeTime: Long = 0, var gId: Int = 0, var applyUserName: String? = null,
                          var giftName: String? = null, var giftNum: Int = 0, var punishText: String? = null,
                          var boxList: MutableList<GuessGiftBox>? = null) : Serializable {
    // Read from boxList; the setter only stores into the backing field
    var boxOne: GuessGiftBox? = null
        get() {
            // A null or empty list yields null instead of indexing into it.
            var f = (boxList == null || boxList!!.isEmpty())
            return if (f) null else boxList!![0]
        }
        set(boxOne) {
            field = boxOne
        }

    var boxSel: GuessGiftBox? = null

    var boxTwo: GuessGiftBox? = null
        get() {
            var f = (boxList == null || boxList!!.isEmpty())
            if (f) return null
            // Needs at least two boxes, so a one-box list gives null for boxTwo.
            f = (boxList!!.size < 2)
            return if (f) null else boxList!![1]
        }
        set(boxTwo) {
            field = boxTwo
        }


}
