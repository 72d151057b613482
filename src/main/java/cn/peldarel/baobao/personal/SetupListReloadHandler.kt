/*
 * After a profile update, reloads the activity's tag conf unless the response reports an error. A
 * response with an error changes nothing.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.UserProfileResponse

internal class SetupListReloadHandler(private val activity: ProfileEditActivity) :
    (UserProfileResponse) -> Unit {
    override fun invoke(response: UserProfileResponse) {
        if (!response.hasError) {
            activity.loadTagConf()
        }
    }
}
