/*
 * Handles the result of a request made for one whisper: on error it shows the result's user
 * message as a toast and changes nothing, otherwise it sets selfPub to 0.
 */
package cn.peldarel.circle.circle.fragment.base

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData

internal class BaseCircleWhisperFragmentShowReportMoreDialogClosure1x4(private val fragment: BaseCircleWhisperFragment, private val whisper: CWhisper) :
    Function1<CommonData, Unit> {
    override fun invoke(it: CommonData) {
        if (it.hasError) {
            BdUtilHelper.showToastMessage(
                this@BaseCircleWhisperFragmentShowReportMoreDialogClosure1x4.fragment.context, it.error.usermsg
            )
            return
        }
        whisper.selfPub = 0
        // Redraws only this whisper's row so the list shows the new selfPub value.
        this@BaseCircleWhisperFragmentShowReportMoreDialogClosure1x4.fragment.mAdapter.notifyItemChangedWithData(whisper)
    }
}
