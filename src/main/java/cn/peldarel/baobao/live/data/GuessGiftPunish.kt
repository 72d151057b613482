/*
 * One punishment choice: its id, display text and whether it is selected.
 */
package cn.peldarel.baobao.live.data

data class GuessGiftPunish(var punishId: Int = 0,
        var text: String? = null,
        var bolSelected: Boolean = false)
