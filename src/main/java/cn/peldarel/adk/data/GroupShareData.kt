/*
 * Carries a GroupShare as a CommonData subclass, and share can be reassigned.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class GroupShareData constructor(var share: GroupShare) : CommonData()
