/*
 * Card entry with owned and required counts, formatted as a multiplier or progress text.
 */
package cn.peldarel.adk.data

data class MagicCardItem (
    val cardId: Int,
    val cardName: String,
    val cardPicUrl: String,
    val cardNum: Int,
    val needCardNum: Int,
) {
    fun numDesc(): String {
        return "X$cardNum"
    }
    /**
     * For example, 3 owned of 5 gives "3/5".
     */
    fun progressDesc(): String {
        return "$cardNum/$needCardNum"
    }
}
