/*
 * Wraps one GroupList as CommonData, gaining data-class equality, copy and toString.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class GroupCreate(val groupList : GroupList) : CommonData()
