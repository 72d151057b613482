/*
 * Page wrapper whose pageData either tags every User with a DonateExtra or empties the list,
 * depending on lockStatus and isSelf.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class DonateData(
    @JvmField var userList: UserList? = null,
    var totalGainNum: Int = 0,
    var isSelf: Int = 0,
    var adminNum: Int = 0,
    val bolCanLockDonate: Int,
    var lockStatus: Int,
    var isEdit: Boolean = false,
    var user: User? = null
) : IPageWapper<User>() {
    override fun pageData(): IPage<User>? {
        // Users are cleared only when lockStatus is 2 and isSelf is 0.
        if(lockStatus != 2 || isSelf != 0) {
            userList?.user?.forEach {
                // For example, lockStatus 1 and isSelf 0 make the second flag true.
                it.tag = DonateExtra(isEdit, lockStatus != 0 && isSelf != 1)
            }
        } else {
            // The clear happens in place, so the user list stays empty afterwards.
            userList?.user?.clear()
            userList?.userNum = 0
        }
        return userList
    }
}
