/*
 * Holds a pageable list of whisper items and exposes it through IPage as list, together with the
 * paging fields hasMore, pageKey and pageValue. addWhisperData and mergeList append to the tail,
 * then drop entries from the head until at most 5000 remain. insertWhisperData adds to the head
 * without trimming. mergeList first takes the incoming page's paging fields, and clear empties the
 * items and sets both page keys to null.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import java.io.Serializable
import java.util.LinkedList

data class WhisperShowList @JvmOverloads constructor(

    var whisperNum: Int = 0,

    var topicName: String? = null, // 话题名 nullable

    var whisper: LinkedList<Any> = LinkedList<Any>(), // 使用 LinkedList

    override var hasMore: Int = 0,

    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<Any>, Cloneable, Serializable {

    override val list: List<Any>
        get() = whisper

    val size: Int
        get() = whisper.size

    // 添加单个 WhisperData
    fun addWhisperData(data: WhisperData?) {
        val dataToAdd = data ?: return // nullable 检查
        whisper.add(dataToAdd)
        // Example: with 5000 items, adding one gives 5001, so one entry is removed from the head.
        while (whisper.size > MAX_SIZE) {
            whisper.removeFirst()
        }
    }

    // 清理数据和分页标识
    fun clear() {
        whisper.clear()
        pageKey = null
        pageValue = null
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares the same whisper LinkedList as
        // the original.
        return super.clone()
    }



    /**
     * 在头部插入 WhisperData，不处理满的情况
     */
    // 插入 WhisperData 到队列头部
    fun insertWhisperData(data: WhisperData?) {
        val dataToInsert = data ?: return // nullable 检查
        whisper.addFirst(dataToInsert)
    }

    fun mergeList(newData: WhisperShowList?) {
        val dataToMerge = newData ?: return // nullable 检查
        hasMore = dataToMerge.hasMore
        pageKey = dataToMerge.pageKey
        pageValue = dataToMerge.pageValue
        whisper.addAll(dataToMerge.whisper)
        while (whisper.size > MAX_SIZE) {
            whisper.removeFirst()
        }
    }

    // 删除 WhisperData
    fun removeWhisper(data: WhisperData) {
        whisper.remove(data)
    }

    companion object {
        // 默认最大容量 5000
        private const val MAX_SIZE = 5000
    }
}
