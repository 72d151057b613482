/*
 * Smelting check result: the list of stuff items plus usable and used counts.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class SmeltCheckData (var stuffList: List<StuffItem>, var canUseNum:Int, var usedNum:Int):CommonData()
