/*
 * Provides the IMainService hooks that deal with the account: clearing local account data, logging
 * out, reacting to server status codes, and starting the privacy SDKs and FMAgentEt. logout calls
 * the server first. It clears local state, resets the new uid and risk id, refetches sync data and
 * opens the login page only when the server accepts the logout or the logout was asked for by the
 * server. onDealServerError maps 431 to a local logged-out flag and 430 to a server validity check
 * that may call logout(true). init and onStartup do nothing.
 */
package cn.peldarel.baobao

import android.content.Context
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.ActivityStateManager
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.connection.PollingManager
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.chat.BBChat
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.baobao.family.chat.FamilyMessageManager
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.devlib.IMainService
import cn.peldarel.devlib.newnetwork.RetrofitClient

class MainImpl : IMainService {
    /**
     * Both service proxies are built once, when the instance is made, from the shared Retrofit
     * client.
     */
    private val userService: UserService =
        RetrofitClient.retrofit.create(UserService::class.java)
    private val commonService: CommonService =
        RetrofitClient.retrofit.create(CommonService::class.java)

    override fun init(context: Context?) {

    }

    /**
     * Clears chat storage, sets the three last-message ids to 0, stops polling, resets live and
     * family message state and the saved syncext, and then drops the user.
     */
    override fun clearAccountData() {
        PersonalMessageManager.getInstance().deleteAllChat()
        BBChat.instance.lastMid = 0
        BBChat.instance.lastUMid = 0
        BBChat.instance.lastFmMid = 0
        PollingManager.getInstance().stopPolling()
        LiveMessageManager.getInstance().reset()
        StategyManager.getInstance().saveSyncext(null)
        FamilyMessageManager.getInstance().clearCache()
        BBAccount.userLiveData.value = null
        BBAccount.setUser(null)

    }

    /**
     * Needs the registered application to be a BBApplication, or the cast throws.
     */
    override fun initPrivacySdks() {
        ((AdpInterface.getApplication()) as BBApplication).initPrivacySdks()
    }

    override fun onDealServerError(status: Int) {
        // Any status other than 430 or 431 is ignored.
        when(status){
            // 431 only flips the login flag. It makes no server call and clears no data.
            431-> BBAccount.setHasLogin(false)
            430->{

                commonService.sysInvalid()
                    .subscribe ({
                        // Logs out only if the check returned no error and invalid is above 0. A
                        // failed request is only printed.
                        if (!it.hasError && it.invalid > 0) {
                            // true marks the logout as asked for by the server, so local data is
                            // cleared even if the server refuses the logout.
                            logout(true)
                        }
                    },{
                        it.printStackTrace()
                    })
            }
        }
    }

    override fun onStartup() {

    }

    override fun logout(isResponse: Boolean) {
        userService.sysLogout()
            .subscribe({
                // If the server reports an error, local data stays, so the user remains signed in
                // locally, unless the server itself asked for this logout.
                if (it.hasError && !isResponse) {
                    ToastUtil.showToast(TbadkApplication.getContext(), it.error.usermsg)
                    return@subscribe
                }

                // Local state is cleared only after the server accepts the logout (or asked for it),
                // and before the new uid and risk id are reset.
                clearAccountData()
                BBAccount.setNewUid(null)
                FMAgentEt.riskId = -1

                // The results of both follow-up requests are ignored, and their errors are only
                // printed.
                StategyManager.getInstance().fetchSyncext()
                    .subscribe({ }, { it.printStackTrace() })

                BBAccount.requestSysNlint()
                    .subscribe({ }, { it.printStackTrace() })

                // back to login; after a logout the server asked for, the login page says so
                (ActivityStateManager.sharedInstance().topActivity as? BaseActivity)
                    ?.let { ProfileRouter.openLogin(it, isResponse) }

            }, {
                // When the request fails, local data stays unless isResponse is true. In that case
                // the same cleanup runs as on success, but without the syncext fetch and the nlint
                // request.
                it.printStackTrace()
                if (isResponse) {
                    clearAccountData()
                    BBAccount.setNewUid(null)
                    FMAgentEt.riskId = -1
                    (ActivityStateManager.sharedInstance().topActivity as? BaseActivity)
                        ?.let { activity -> ProfileRouter.openLogin(activity, isResponse) }
                }
            })

    }

    override fun startFmAgent() {
        FMAgentEt.init()
    }


}
