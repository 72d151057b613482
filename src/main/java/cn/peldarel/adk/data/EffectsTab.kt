/*
 * A tab record holding a label, three Int settings, and optional owned and not-owned item lists.
 */
package cn.peldarel.adk.data

data class EffectsTab (
        val labelName: String,
        val bolBtnShow: Int,
        val bolBtnHide: Int,
        val bolSetMultiple: Int,
        val listOwned: MutableList<EffectsItem>? = null,
        var listNotOwned: MutableList<EffectsItem>? = null
)
