/*
 * A singleton function object that takes a UserProfileResponse and ignores it when invoked.
 */
package cn.peldarel.baobao.login

import cn.peldarel.adk.data.UserProfileResponse

internal object AccountCompleteFragmentUpdateSexClosure1x1 : (UserProfileResponse) -> Unit {
    override fun invoke(it: UserProfileResponse) {

    }

}
