/*
 * Wraps an optional TeamPKInfo in a CommonData subclass; it starts null.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class TeamPkData(
    var teamPKInfo: TeamPKInfo? = null
):CommonData()
