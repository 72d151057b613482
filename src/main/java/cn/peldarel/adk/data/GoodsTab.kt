/*
 * Names one goods tab; its item list defaults to null.
 */
package cn.peldarel.adk.data

data class GoodsTab(
        val labelName: String,
        val list: List<GoodsItem>? = null
)
