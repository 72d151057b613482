/*
 * Callback for a server reply about one whisper. An error shows its user message as a toast.
 * Success removes that whisper from the list and calls playVisible.
 */
package cn.peldarel.circle.circle.fragment

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData

class HomeCardFlowFragmentOnMoreClosure1x1(private val fragment: HomeCardFlowFragment,private val cWhisper: CWhisper) :
    (CommonData) -> Unit {
    override fun invoke(data: CommonData) {
        if (data.hasError) {
            BdUtilHelper.showToastMessage(fragment.requireContext(), data.error.usermsg)
            return
        }

        fragment.adapter.remove(cWhisper)
        fragment.playVisible()

    }

}
