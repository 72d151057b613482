/*
 * Holds a card compose recipe whose card slots are read by position.
 */
package cn.peldarel.adk.data

data class CardComposeInfo(
        val cardId: Int,
        val giftId: Int,
        val cardPicUrl: String,
        val cardList: List<MagicCardItem>
) {
    /**
     * True when every card has at least its needed count; an empty list also gives true.
     */
    fun canCompose(): Boolean {
        return cardList.none {
            it.cardNum < it.needCardNum
        }
    }

    /**
     * Each card accessor returns null when the list is too short: a list of size 2 gives null from
     * cardThree onward.
     */
    fun cardOne(): MagicCardItem? {
        if (cardList.size > 0) {
            return cardList[0]
        }
        return null
    }

    fun cardTwo(): MagicCardItem? {
        if (cardList.size > 1) {
            return cardList[1]
        }
        return null
    }

    fun cardThree(): MagicCardItem? {
        if (cardList.size > 2) {
            return cardList[2]
        }
        return null
    }

    fun cardFour(): MagicCardItem? {
        if (cardList.size > 3) {
            return cardList[3]
        }
        return null
    }

    fun cardFive(): MagicCardItem? {
        if (cardList.size > 4) {
            return cardList[4]
        }
        return null
    }
}
