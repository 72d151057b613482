/*
 * Handles the result of a request made for one whisper: on error it shows the result's user
 * message as a toast and returns early, otherwise it sets selfPub to 2.
 */
package cn.peldarel.circle.circle.fragment.base

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData

internal class BaseCircleWhisperFragmentShowReportMoreDialogClosure1x5(
    private val fragment: BaseCircleWhisperFragment,
    private val whisper: CWhisper
) : Function1<CommonData, Unit> {
    override fun invoke(it: CommonData) {
        if (it.hasError) {
            BdUtilHelper.showToastMessage(
                this@BaseCircleWhisperFragmentShowReportMoreDialogClosure1x5.fragment.context, it.error.usermsg
            )
            return
        }
        whisper.selfPub = 2
        // Redraws only the row holding this whisper so the changed selfPub value is displayed.
        this@BaseCircleWhisperFragmentShowReportMoreDialogClosure1x5.fragment.mAdapter.notifyItemChangedWithData(whisper)
    }
}
