/*
 * A red packet result with id, rule URL, status and coin amount; curUser and redList may be null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable

@Keep
data class RedResult(
    var redId: Int,
    var ruleUrl: String,
    var curUser: User?,
    var status: Int,
    var coinNum: Int,
    var redList:List<RedResultItem>?
) : CommonData(), Serializable
