/*
 * Handles an audio upload result by storing the returned voiceKey on the captured PostAudio. When
 * the picture side is done, it posts the reply through fragment.realAdd.
 */
package cn.peldarel.circle.circle.reply

import cn.peldarel.adk.data.InputData
import cn.peldarel.adk.data.UpVoiceData
import cn.peldarel.adk.data.comment.PostAudio
import com.maning.mndialoglibrary.MProgressDialog

class CircleReplyFragmentSendClosure1x1(
    private val audio: PostAudio,
    private val inputData: InputData,
    private val fragment: CircleReplyFragment
) : (UpVoiceData) -> Unit {
    override fun invoke(it: UpVoiceData) {
        // On failure this calls MProgressDialog.dismissProgress() and stops, so nothing is posted.
        if (it.hasError) {
            MProgressDialog.dismissProgress()
            return
        }
        audio.voiceKey = it.voiceKey
        val pic = inputData.pic
        // A pending picture skips realAdd here. The picture upload callback sends the reply once
        // the audio is also ready.
        if (pic == null || pic.isReady) {
            fragment.realAdd(inputData)
        }
    }
}
