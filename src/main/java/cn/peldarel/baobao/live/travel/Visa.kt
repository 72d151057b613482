/*
 * Describes one visa by name, picture URL, an optional UserBase and an integer status.
 */
package cn.peldarel.baobao.live.travel

import androidx.annotation.Keep
import cn.peldarel.adk.data.UserBase

@Keep
data class Visa(
    var name: String,
    var picUrl: String,
    var mostUser: UserBase?,
    var status: Int
)
