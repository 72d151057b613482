/*
 * Pageable whisper list backed by a LinkedList capped at MAX_SIZE, exposed to IPage through list
 * and the paging fields. addWhisperData and mergeList append and then drop the oldest entries from
 * the head once past the cap, while insertWhisperData adds at the head without trimming.
 * filterWhisperList rebuilds the list without the ones ReportManager marks as reported, and clear
 * also nulls pageKey and pageValue.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.home.ReportManager
import cn.peldarel.devlib.data.IPage
import java.io.Serializable
import java.util.LinkedList

data class OldWhisperList @JvmOverloads constructor(
    var whisperNum: Int = 0,
    var topicName: String? = null,
    var whisper: LinkedList<OldWhisperData> = LinkedList(),
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = "",
) : IPage<OldWhisperData>, Cloneable, Serializable {
    /**
     * Shallow copy: the clone shares the same whisper LinkedList until filterWhisperList swaps in
     * a new one.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override val list: List<OldWhisperData> get() = whisper
    val size: Int get() = whisper.size

    fun addWhisperData(data: OldWhisperData?) {
        if (data == null) {
            return
        }
        whisper.add(data)
        // Trims from the head so the newest survive; with 5001 items only the first is removed.
        while (whisper.size > MAX_SIZE) {
            whisper.removeFirst()
        }
    }

    fun clear() {
        whisper.clear()
        pageKey = null
        pageValue = null
    }


    // Keeps only the whispers that the report manager does not know about.
    fun filterWhisperList() {
        val newWhisper = LinkedList<OldWhisperData>()
        for (w in whisper) {
            if (!ReportManager.getInstance().isReported(w.wId)) {
                newWhisper.add(w)
            }
        }
        whisper = newWhisper
    }

    fun mergeList(l: OldWhisperList?) {
        if (l == null) {
            return
        }
        hasMore = l.hasMore
        pageKey = l.pageKey
        pageValue = l.pageValue
        whisper.addAll(l.whisper)
        while (whisper.size > MAX_SIZE) {
            whisper.removeFirst()
        }
        // whisperNum is set to the count after trimming, not taken from l.
        this.whisperNum = whisper.size
    }

    fun getWhisper(location: Int): OldWhisperData? {
        // Out-of-range indexes return null instead of throwing.
        return if (location < 0 || location >= whisper.size) {
            null
        } else whisper[location]
    }

    fun insertWhisperData(data: OldWhisperData?){
        if (data == null) {
            return
        }
        whisper.addFirst(data)
    }

    fun removeWhisper(data: OldWhisperData){
        whisper.remove(data)
    }

    companion object {
        private const val MAX_SIZE = 5000
    }
}
