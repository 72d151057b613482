/*
 * Describes a red packet: its content, status, total and remaining coins and counts, grabbed
 * coins, and user data; it is Serializable.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable

@Keep
data class RedData(
    var content: String,
    var status: Int,
    var totalCoin: Int,
    var leftCoin: Int,
    var grabCoin: Int,
    var totalNum: Int,
    var leftNum: Int,
    var redId: Int = 0,
    var user: User,
    var userList: UserList
) : CommonData(), Serializable
