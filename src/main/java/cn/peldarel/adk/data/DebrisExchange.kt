/*
 * CommonData result whose only field is a required, non-null Svga.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class DebrisExchange(
    var svga : Svga) : CommonData()
