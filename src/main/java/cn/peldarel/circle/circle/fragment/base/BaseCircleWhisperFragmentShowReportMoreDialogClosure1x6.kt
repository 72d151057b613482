/*
 * Handles the result of a request for one whisper: an error only produces a toast with the user
 * message, while success sets selfPub to 1.
 */
package cn.peldarel.circle.circle.fragment.base

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData

internal class BaseCircleWhisperFragmentShowReportMoreDialogClosure1x6(private val fragment: BaseCircleWhisperFragment, private val whisper: CWhisper) :
    Function1<CommonData, Unit> {
    override fun invoke(it: CommonData) {
        if (it.hasError) {
            BdUtilHelper.showToastMessage(
                this@BaseCircleWhisperFragmentShowReportMoreDialogClosure1x6.fragment.context, it.error.usermsg
            )
            return
        }
        whisper.selfPub = 1
        // Redraws only this whisper's row in the list so the new value shows.
        this@BaseCircleWhisperFragmentShowReportMoreDialogClosure1x6.fragment.mAdapter.notifyItemChangedWithData(whisper)
    }
}
