/*
 * Response model holding a rule URL, privilege entries, compose info and a gift list, with
 * accessors exposing the first four gifts as fixed bottom slots.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class MagicCardInfo(
    val ruleUrl: String,
    val privilegeList: List<MagicCardPrivilege>,
    val cardComposeInfo: CardComposeInfo,
    val giftComposeList: List<GiftComposeItem>
) : CommonData() {
    /**
     * Each slot accessor checks the list size before indexing, so a two-gift list gives null for
     * slots three and four instead of throwing.
     */
    fun bottomCardOne(): GiftComposeItem? {
        return if (this.giftComposeList.size > 0) this.giftComposeList[0] else null
    }
    fun bottomCardTwo(): GiftComposeItem? {
        return if (this.giftComposeList.size > 1) this.giftComposeList[1] else null
    }
    fun bottomCardThree(): GiftComposeItem?  {
        return if (this.giftComposeList.size > 2) this.giftComposeList[2] else null
    }
    fun bottomCardFour(): GiftComposeItem? {
        return if (this.giftComposeList.size > 3) this.giftComposeList[3] else null
    }


}
