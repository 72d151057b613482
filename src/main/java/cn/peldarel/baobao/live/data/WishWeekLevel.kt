package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.UserBase

data class WishWeekLevel(val level: Int, var reachUser: UserBase?, var userList: List<UserBase>?, val status: Int,
                         val giftList: List<WishWeekGift>?, val title: String) {

    // Built from userList on every read; only the first user is marked as VIP.
    var getCurUserList: List<WishWeekUser>? = null
        get() {
            // The backing field is never read, so assigning this property has no effect and each
            // read returns a new list.
            val list = arrayListOf<WishWeekUser>()
            userList?.forEachIndexed { i, userBase ->
                list.add(WishWeekUser(i == 0, userBase, status))
            }
            // An empty list, not null, comes back when userList is null.
            return list
        }
}
