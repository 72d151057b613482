/*
 * Carries an optional, reassignable LiveMsgData alongside whatever CommonData provides.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class ZSendData(
    var msg: LiveMsgData?
) : CommonData()
