/*
 * Merges a page of whispers with optional ads, guide cards and a video whisper block into one
 * mixed list for paging. pageData refills the reused showList on every call and copies the paging
 * keys from whisperList. It then drops reported whispers and inserts the extra items in a fixed
 * order, so each insertion shifts the indices of the items placed after it.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.home.ReportManager
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class WhisperFlowData(
        var whisperList: WhisperList? = null,
        var videoWhisperList: WhisperList? = null,
        var showList: WhisperShowList = WhisperShowList(),
        var topicGuide: TopicGuideData? = null,
        var topicGuideNew: TopicGuideNewData? = null,
        var whisperGuide: WhisperGuideData? = null,
        var advertInfo: AdvertInfo? = null,
        var zroomGuide: ZFmRoomGuide? = null
) : IPageWapper<Any>() {
    // Rebuilds the display list: unreported whispers first, then ads and guide cards at their positions
    override fun pageData(): IPage<Any>? {
        // showList is a field kept across calls, so it is emptied first; otherwise each call would
        // append duplicates.
        showList.clear()
        // With no whisperList, hasMore falls back to 0 and both page keys become null.
        showList.hasMore = whisperList?.hasMore ?: 0
        showList.pageKey = whisperList?.pageKey
        showList.pageValue = whisperList?.pageValue
        whisperList?.whisper?.forEach {
            if (!ReportManager.getInstance().isReported(it.wId)) {
                showList.whisper.add(it)
            }
        }
        advertInfo?.let {
            if (it.adList != null) {
                if (it.adList.size > 0) {
                    val index = it.adList[0].position
                    // Only the first ad is used, and a position beyond the list size puts it at
                    // the front: size 3, position 5 gives index 0.
                    showList.whisper.add(if (showList.whisper.size >= index) index else 0, it.adList[0])
                }
            }
        }
        topicGuide?.let {
            // This position is one-based, and the card is dropped rather than clamped when the
            // list is too short.
            if (it.position > 0) {
                if (showList.whisper.size >= it.position - 1) {
                    showList.whisper.add(it.position - 1, topicGuide!!)
                }
            }
        }
        whisperGuide?.let {
            if (it.position > 0) {
               // This position is a zero-based index clamped to the list end: size 2, position 4
               // appends at index 2.
               val index = if (showList.whisper.size >=it.position)
                    it.position else showList.whisper.size
                showList.whisper.add(index, whisperGuide!!)
            }
        }
        topicGuideNew?.let {
            if (it.position > 0) {
                val index = if (showList.whisper.size >=it.position)
                    it.position else showList.whisper.size
                showList.whisper.add(index, topicGuideNew!!)
            }
        }
        zroomGuide?.let {
            if (it.roomList != null) {
                if (it.position > 0) {
                    val index = if (showList.whisper.size >=it.position)
                        it.position else showList.whisper.size
                    showList.whisper.add(index, zroomGuide!!)
                }
            }
        }
        videoWhisperList?.let {
            if (it.whisper?.size?:0 > 0) {
                // The video block goes at index 8, or at the end of a shorter list.
                val index = if (showList.whisper.size >=8)
                    8 else showList.whisper.size
                showList.whisper.add(index, videoWhisperList!!)
            }
        }
        return showList
    }
}
