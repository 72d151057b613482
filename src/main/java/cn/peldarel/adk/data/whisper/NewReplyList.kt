/*
 * Pages WhisperReplyData items: reply holds the entries and list exposes them for IPage, while
 * defaulted paging fields let the JVM overloads omit them.
 */
package cn.peldarel.adk.data.whisper

import cn.peldarel.adk.data.WhisperReplyData
import cn.peldarel.devlib.data.IPage
import java.io.Serializable
import java.util.LinkedList

data class NewReplyList @JvmOverloads constructor(
    var replyNum: Int,
    var floorNum: Long,
    var reply: LinkedList<WhisperReplyData> = LinkedList(),
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
): IPage<WhisperReplyData>, Cloneable, Serializable {
    public override fun clone(): Any {
        // Object.clone copies fields shallowly, so the clone shares the same reply LinkedList.
        return super.clone()
    }

    override val list: List<WhisperReplyData> get() = reply
}
