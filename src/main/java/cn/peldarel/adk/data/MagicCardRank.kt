/*
 * Response wrapping the ordered list of ranking entries, built on CommonData.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class MagicCardRank(
    val rankList: List<MagicCardRankItem>,
) : CommonData()
