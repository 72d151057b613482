/*
 * Wraps one page of users as an IPage. The user LinkedList is also served through the interface's
 * list property, next to the paging fields.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import java.util.LinkedList

data class UserBaseList @JvmOverloads constructor(
        var userNum:Int = 0,
        val user:LinkedList<UserBase> = LinkedList<UserBase>(),
        override var hasMore: Int = 0,
        override var pageKey: String? = "",
        override var pageValue: String? = ""
):IPage<UserBase>{
    /**
     * Returns the user reference itself, so changes to user are seen through list.
     */
    override val list: List<UserBase>
        get() = user
}
