/*
 * Accepts a UserProfileResponse and ignores it, so invoking it has no effect.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.UserProfileResponse

internal object ProfileEditActivityOnEditSignClosure1x1 : (UserProfileResponse) -> Unit {
    override fun invoke(response: UserProfileResponse) {
    }
}
