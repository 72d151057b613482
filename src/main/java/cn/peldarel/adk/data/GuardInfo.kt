/*
 * Carries guard settings plus a paged top-user list and time-price list; merge folds a later
 * response into this instance, replacing settings and accumulating users.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData
import java.io.Serializable

data class GuardInfo(
    var helpUrl: String  = "",
    var bolGuard: Int  = 0,
    var guardLimitDay: Int  = 0,
    var guardLimitDayDesc: String  = "",
    var topUserList: UserList = UserList(),
    var timePriceList: TimePriceList = TimePriceList(),
) : CommonData(),Serializable{
    fun merge(newData: GuardInfo) {
        helpUrl = newData.helpUrl
        bolGuard = newData.bolGuard
        guardLimitDay = newData.guardLimitDay
        guardLimitDayDesc = newData.guardLimitDayDesc
        timePriceList = newData.timePriceList

        topUserList.hasMore = newData.topUserList.hasMore
        topUserList.pageKey = newData.topUserList.pageKey
        topUserList.pageValue = newData.topUserList.pageValue
        // Users append without duplicate checks, and userNum sums counts, so 10 then 5 gives 15.
        topUserList.user.addAll(newData.topUserList.user)
        topUserList.userNum += newData.topUserList.userNum
    }
}
