/*
 * Data class extending CommonData with one integer field, bolFreeSdan.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

class WolfJoinData(val bolFreeSdan: Int) : CommonData()
