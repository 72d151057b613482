/*
 * Handles one picture upload result by storing the returned picKey on the captured PicItem. It
 * then calls fragment.realAdd only when the audio is absent or ready and the picture data is
 * absent or ready.
 */
package cn.peldarel.circle.circle.reply

import cn.peldarel.adk.data.InputData
import cn.peldarel.adk.data.comment.PicItem
import cn.peldarel.common.data.UpPicData
import com.maning.mndialoglibrary.MProgressDialog

class CircleReplyFragmentSendClosure2x1x1(
    private val item: PicItem,
    private val inputData: InputData,
    private val fragment: CircleReplyFragment
) : (UpPicData) -> Unit {
    override fun invoke(it: UpPicData) {
        // On failure this calls MProgressDialog.dismissProgress() and stops. The picKey stays unset.
        if (it.hasError) {
            MProgressDialog.dismissProgress()
            return
        }
        item.picKey = it.picKey
        val audio = inputData.audio
        // Both checks must pass. If either upload is still pending, sending is left to another
        // upload callback.
        if (audio == null || audio.isReady()) {
            val pic = inputData.pic
            if (pic == null || pic.isReady) {
                fragment.realAdd(inputData)
            }
        }
    }
}
