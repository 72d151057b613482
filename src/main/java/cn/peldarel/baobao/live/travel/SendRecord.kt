/*
 * Holds one sent entry as a title plus its time kept as text.
 */
package cn.peldarel.baobao.live.travel

import androidx.annotation.Keep

@Keep
data class SendRecord(var title: String, var strTime: String)
