package cn.peldarel.adk.data.whisper

import androidx.annotation.Keep
import cn.peldarel.adk.data.OldWhisperData
import cn.peldarel.adk.data.WhisperReplyData
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class WhisperReplyList(
        var whisper: OldWhisperData,
        var replyList: NewReplyList
): IPageWapper<WhisperReplyData>() {
    /**
     * Sets myWhisper on every reply on each call; a null whisper user yields false.
     */
    override fun pageData(): IPage<WhisperReplyData> {
        // mark every reply as belonging to the current user's whisper when the author is self
        replyList.reply.forEach {
            it.isMyWhisper = whisper.user?.isSelf == 1
        }
        return replyList
    }
}
