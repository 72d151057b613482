/*
 * Pairs a GroupChatData with a mutable LinkedList of UserProfileData, as CommonData.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData
import java.util.LinkedList

data class GroupInfo(var group: GroupChatData, var userList: LinkedList<UserProfileData>) : CommonData()
