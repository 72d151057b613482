/*
 * Data class extending CommonData with one integer field, gId.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

class WfgTryrobot(val gId: Int) : CommonData()
