/*
 * Callback for a server reply about one whisper in the follow list. An error shows its user
 * message as a toast. Success removes that whisper and calls onDataLoaded.
 */
package cn.peldarel.circle.circle.fragment

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData

class HomeMyFollowFragmentOnMoreClosure1x1(private val fragment: HomeMyFollowFragment,private val cWhisper: CWhisper) :
    (CommonData) -> Unit {
    override fun invoke(data: CommonData) {
        if (data.hasError) {
            BdUtilHelper.showToastMessage(fragment.requireContext(), data.error.usermsg)
            return
        }

        fragment.adapter.remove(cWhisper)
        fragment.onDataLoaded()

    }

}
