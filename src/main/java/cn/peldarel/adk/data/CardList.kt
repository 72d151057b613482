/*
 * Turns cards into a cached CWhisper page for IPage, and null cards give an empty page.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage

@Keep
data class CardList(
    private val cards: List<Card>?,
    var cardNum: Int,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<CWhisper> {

    var mList: MutableList<CWhisper>? = null
    /**
     * The list is built once on first read and then cached in mList, and setting mList to null
     * makes the next read rebuild it.
     */
    override val list: MutableList<CWhisper> get() {
        if (mList != null) {
            return mList!!
        }
        mList = ArrayList()
        if (cards != null) {
            for (card in cards) {
                val cWhisper = card.cWhisper
                if (cWhisper != null) {
                    // Stamps each card's timeRecInt onto its CWhisper, and cards whose CWhisper is
                    // null are skipped.
                    cWhisper.recTime = card.timeRecInt
                    mList!!.add(cWhisper)
                }
            }
        }

        return mList!!
    }
}
