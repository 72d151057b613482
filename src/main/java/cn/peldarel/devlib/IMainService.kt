package cn.peldarel.devlib

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The main module's services, looked up through ARouter by modules that can't see it.
 */
interface IMainService : IProvider {
    /**
     * Drops the signed-in account's local data (chats, polling, live state, user).
     */
    fun clearAccountData()

    /**
     * Starts the third-party SDKs once the user has accepted the privacy policy.
     */
    fun initPrivacySdks()

    /**
     * Reacts to an account error number from the server (430: the session may be invalid, 431:
     * signed out).
     */
    fun onDealServerError(status: Int)

    fun onStartup()

    /**
     * Signs out on the server and then locally; isResponse tells that the server asked for it.
     */
    fun logout(isResponse: Boolean)

    fun startFmAgent()
}
