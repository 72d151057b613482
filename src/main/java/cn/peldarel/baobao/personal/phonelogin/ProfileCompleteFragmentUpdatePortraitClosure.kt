package cn.peldarel.baobao.personal.phonelogin

import cn.peldarel.adk.data.UserProfileResponse

/**
 * Success callback for the portrait update; it takes the response and ignores it.
 */
internal object ProfileCompleteFragmentUpdatePortraitClosure :

    (UserProfileResponse) -> Unit {
        override fun invoke(response: UserProfileResponse) {
            // Nothing to do when the portrait update succeeds.
        }
    }
