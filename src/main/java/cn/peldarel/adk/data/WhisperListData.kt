/*
 * Wraps a WhisperList page together with optional topic, whisper, advert and room guide blocks,
 * and exposes the list to paging through pageData. mergeList appends an incoming page and replaces
 * each guide block only when the incoming one is non-null, so earlier blocks survive pages that
 * lack them. A merged topicGuide gets a random colour from a resource array. clearData resets the
 * list and most blocks, while zroomGuide and the selected item persist.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import java.io.Serializable
import java.util.Random

@Keep
data class WhisperListData(
    var whisperList: WhisperList = WhisperList(),
    var topicGuide: TopicGuideData? = null,
    var topicGuideNew: TopicGuideNewData? = null,
    var whisperGuide: WhisperGuideData? = null,
    var advertInfo: AdvertInfo? = null,
    var zroomGuide: ZFmRoomGuide? = null,
    private var mSelectedItem: WhisperData? = null,
) :
    IPageWapper<WhisperData>(), Serializable {

    fun mergeList(mergeData: WhisperListData?) {
        // A page with no whispers is ignored whole, including its guides, hasMore and page cursor.
        if (mergeData == null || mergeData.whisperList.getSize() == 0) {
            return
        }
        val guideColor =
            TbadkApplication.getContext().resources.getIntArray(R.array.guide_color)
        whisperList.mergeList(mergeData.whisperList)
        if (mergeData.topicGuide != null) {
            topicGuide = mergeData.topicGuide
            // nextInt(size) picks an index from 0 to size-1. The colour is written onto the object
            // shared with mergeData.
            topicGuide!!.backgroundColor = guideColor[Random().nextInt(guideColor.size)]
        }
        if (mergeData.topicGuideNew != null) {
            topicGuideNew = mergeData.topicGuideNew
        }
        if (mergeData.whisperGuide != null) {
            whisperGuide = mergeData.whisperGuide
        }
        if (mergeData.advertInfo != null) {
            advertInfo = mergeData.advertInfo
        }
        if (mergeData.zroomGuide != null) {
            zroomGuide = mergeData.zroomGuide
        }
    }

    fun isEmpty(): Boolean {
        return whisperList.getSize() == 0
    }

    val selectedItem: WhisperData?
        get() = mSelectedItem

    fun calSelectedIndex(selectedData: WhisperData) {
        // Stores the item itself; no index is computed.
        mSelectedItem = selectedData
    }

    fun clearData() {
        whisperList.clear()
        topicGuide = null
        topicGuideNew = null
        whisperGuide = null
        advertInfo = null
    }

    var listData: WhisperList
        get() = whisperList
        set(value) {
            // Replacing the list also changes what pageData returns.
            this.whisperList = value
        }

    override fun pageData(): IPage<WhisperData> {
        return whisperList
    }
}
