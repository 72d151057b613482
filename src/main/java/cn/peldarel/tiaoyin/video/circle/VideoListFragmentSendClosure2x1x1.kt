/*
 * Handles one finished picture upload by storing its returned key on that picture item. The reply
 * then goes to postReply only when the audio and picture parts both report ready. A missing part
 * counts as ready.
 */
package cn.peldarel.tiaoyin.video.circle

import cn.peldarel.adk.data.InputData
import cn.peldarel.adk.data.comment.PicItem
import cn.peldarel.common.data.UpPicData

internal class VideoListFragmentSendClosure2x1x1(
    private val picItem: PicItem,
    private val inputData: InputData,
    private val fragment: VideoListFragment,
) : (UpPicData) -> Unit {
    override fun invoke(upPicData: UpPicData) {
        picItem.picKey = upPicData.picKey
        if (inputData.audio?.isReady() == false) return
        if (inputData.pic?.isReady == false) return
        fragment.postReply(inputData)
    }
}
