/*
 * Holds a total withdrawal amount as a string, with an optional nullable withdrawal list.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class WithdrawList(
    var totalWithdrawal: String,
    var withdrawalList: WithdrawalListData? = null
): CommonData()
