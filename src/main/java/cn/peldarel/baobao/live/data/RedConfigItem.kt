/*
 * Describes one selectable option: a coin count, a duration in seconds, a list of numbers, and the
 * current selection state.
 */
package cn.peldarel.baobao.live.data

data class RedConfigItem(
    val redType: Int,
    val coinNum: Int,
    // 时间秒
    val seconds: Int,
    //数字
    val redUserNum: ArrayList<Int>,
    //是否选中
    var bolSelected: Boolean = false,
    // 已选中的值
    var redUserNumSel: Int = -1
) {
    /**
     * First number in the list, or 0 when the list is empty, so it is never null despite its type.
     */
    val checkStrOne: Int?
        get() = if (redUserNum.isNotEmpty()) {
            redUserNum[0]
        } else {
            0
        }
    /**
     * Second number in the list, or 0 when there are fewer than two entries.
     */
    val checkStrTwo: Int?
        get() = if (redUserNum.isNotEmpty() && redUserNum.size >= 2) {
            redUserNum[1]
        } else {
            0
        }
}
