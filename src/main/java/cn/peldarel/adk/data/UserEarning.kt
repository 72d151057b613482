/*
 * Carries a user's earning and withdrawal figures and an optional exchange list, on top of
 * CommonData.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class UserEarning(
        @JvmField var gainNum: Int,
        var earning: String?,
        var withdrawalToday: String?,
        var withdrawal: Int,
        var canWithdrawal: Int,
        var withdrawalErrMsg: String?,
        var exchangeList: ExchangeList?
):CommonData()
