/*
 * Result callback that checks the returned upload data. If it reports an error, the callback shows
 * the user-facing message as a toast through the fragment's context. Success produces no visible
 * effect.
 */
package cn.peldarel.tiaoyin.video.post

import cn.peldarel.adk.data.UpVoiceData
import cn.peldarel.adk.utils.BdUtilHelper

internal class PostVideoCompleteFragmentUploadVoiceClosure(
    private val fragment: PostVideoCompleteFragment
) : (UpVoiceData) -> Unit {
    override fun invoke(data: UpVoiceData) {
        if (data.hasError) {
            BdUtilHelper.showToastMessage(fragment.context, data.error.usermsg)
        }
    }
}
