/*
 * Wraps a single StagListData value inside a CommonData subclass.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class StagList(val stagList: StagListData) : CommonData()
