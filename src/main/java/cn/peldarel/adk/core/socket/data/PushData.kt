/*
 * Serializable push message record with every field defaulting to zero, false or null; @Keep stops
 * code shrinking from removing or renaming it.
 */
package cn.peldarel.adk.core.socket.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.MallItem
import java.io.Serializable

@Keep
data class PushData(
    var pushId: Long = 0,
    @JvmField var pushType: Int = 0,
    @JvmField var type: String? = null,
    var body: String? = null,
    var badge: Int = 0,
    var interact: String? = null,
    var wId: Int = 0,
    var tId: Int = 0,
    var remind: Int = 0,
    var settings: Int = 0,
    var from: Int = 0,
    @JvmField var info: String? = null,
    var url: String? = null,
    var item: MallItem? = null,
    var yUId: String? = null,
    var openInApp: Boolean = false,
    var payload: Any? = null
) : Serializable {
    fun getPushType(): Int = pushType
    fun getType(): String? = type
}
