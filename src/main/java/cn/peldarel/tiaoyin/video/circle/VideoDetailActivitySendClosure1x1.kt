/*
 * Handles a finished voice upload by storing the returned voice key on the reply's audio part,
 * then hands the reply to the activity's realAdd.
 */
package cn.peldarel.tiaoyin.video.circle

import cn.peldarel.adk.data.InputData
import cn.peldarel.adk.data.UpVoiceData
import cn.peldarel.adk.data.comment.PostAudio

internal class VideoDetailActivitySendClosure1x1(
    private val postAudio: PostAudio,
    private val inputData: InputData,
    private val activity: VideoDetailActivity,
) : (UpVoiceData) -> Unit {
    override fun invoke(upVoiceData: UpVoiceData) {
        postAudio.voiceKey = upVoiceData.voiceKey
        // A null pic counts as ready, so only an unfinished picture holds back realAdd.
        if (inputData.pic?.isReady == false) return
        activity.realAdd(inputData)
    }
}
