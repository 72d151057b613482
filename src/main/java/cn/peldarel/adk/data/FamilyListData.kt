/*
 * Carries the bolCreateFamily Int flag, a String reason and a family list as CommonData.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class FamilyListData(var bolCreateFamily: Int,
                          var notCreateReason: String,
                          val familyList: FamilyList) : CommonData()
