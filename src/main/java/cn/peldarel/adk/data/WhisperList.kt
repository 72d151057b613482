/*
 * Holds one feed of whisper entries in a LinkedList that callers reach through IPage via list.
 * addWhisperData and mergeList append at the tail and then drop entries from the head until at
 * most MAX_SIZE remain. insertWhisperData prepends without that trim. mergeList also takes the
 * incoming page's hasMore and page cursor and recounts whisperNum. clear empties the list and
 * nulls the cursor.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.home.ReportManager
import cn.peldarel.devlib.data.IPage
import java.io.Serializable
import java.util.LinkedList

data class WhisperList @JvmOverloads constructor(
    @JvmField var whisperNum: Int = 0,
    @JvmField var topicName: String? = null,
    var whisper: LinkedList<WhisperData> = LinkedList(),
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<WhisperData>, Cloneable, Serializable {

    override val list: MutableList<WhisperData>
        get() = whisper

    /**
     * Number of whispers currently held.
     */
    fun getSize() = whisper.size

    fun addWhisperData(newData: WhisperData?) {
        if (newData == null) {
            return
        }
        whisper.add(newData)
        // Oldest entries sit at the head, so trimming keeps the newest 5000.
        while (whisper.size > MAX_SIZE) {
            whisper.removeFirst()
        }
    }

    fun clear() {
        whisper.clear()
        // Resets to null, not to the "" constructor default.
        pageKey = null
        pageValue = null
    }

    /**
     * Creates a shallow copy of an object.
     *
     * @return A shallow copy of the object.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // The copy shares the same whisper LinkedList, so appends through either object show in
        // both until filterWhisperList assigns a new list.
        return super.clone()
    }

    /**
     * 删除被举报的动态
     */
    fun filterWhisperList() {
        val list = LinkedList<WhisperData>()
        whisper.forEach {
            if (!ReportManager.getInstance().isReported(it.wId)) {
                list.add(it)
            }
        }

        // Swaps the reference rather than removing in place, so a list obtained earlier through
        // list keeps the reported entries.
        whisper = list
    }

    fun getWhisper(pos: Int): WhisperData? {
        return if (pos >= 0 && pos < whisper.size) {
            whisper[pos]
        } else null

    }

    fun insertWhisperData(newData: WhisperData?) {
        if (newData == null) {
            return
        }
        // No MAX_SIZE trim here, so a later append trims from the head and removes these prepended
        // entries first.
        whisper.addFirst(newData)
    }

    fun mergeList(newData: WhisperList?) {
        if (newData == null) {
            return
        }
        hasMore = newData.hasMore
        pageKey = newData.pageKey
        pageValue = newData.pageValue
        whisper.addAll(newData.whisper)

        // For example, 4999 held plus 3 merged gives 5002, so two head entries go and whisperNum
        // becomes 5000.
        while (whisper.size > MAX_SIZE) {
            whisper.removeFirst()
        }
        // Only mergeList brings whisperNum back in line with the list size.
        whisperNum = whisper.size
    }

    fun removeWhisper(data: WhisperData) {
        whisper.remove(data)
    }

    companion object {
        private const val MAX_SIZE = 5000
    }
    fun getWhisperNum(): Int = whisperNum
}
