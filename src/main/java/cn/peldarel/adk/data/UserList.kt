/*
 * Accumulates pages of users into one linked list that callers read through the IPage contract.
 * mergeList appends each page, copies its paging state and trims the oldest entries to keep at
 * most 500 users, then sets userNum to the list size.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import java.io.Serializable
import java.util.LinkedList

data class UserList @JvmOverloads constructor(
    @JvmField var userNum: Int = 0,
    @JvmField val user: LinkedList<User> = LinkedList<User>(),
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<User>, Cloneable, Serializable {

    private val MAX_SIZE = 500

    fun clear() {
        user.clear()
        userNum = 0
    }

    fun mergeList(list: UserList?) {
        if (list == null) {
            return
        }
        hasMore = list.hasMore
        pageKey = list.pageKey
        pageValue = list.pageValue
        user.addAll(list.user)
        // Removing from the front keeps the newest entries; e.g. 480 users plus a 40-user page
        // leaves the last 500.
        while (user.size > MAX_SIZE) {
            user.removeAt(0)
        }
        userNum = user.size
    }

    public override fun clone(): UserList {
        try {
            // Object.clone makes a shallow copy, so the clone shares this instance's user list.
            val clone = super.clone() as UserList
            return clone
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return UserList()
    }

    override val list: List<User> get() {
        return user
    }

    fun isEmpty(): Boolean {
        // setUserNum can change userNum apart from the list, so either value being zero counts as
        // empty.
        return userNum == 0 || user.size == 0
    }


    fun getUser(): LinkedList<User> = user
    fun getUserNum(): Int = userNum
    fun setUserNum(num: Int) {
        userNum = num
    }
}
