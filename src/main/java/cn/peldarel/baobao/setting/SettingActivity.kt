/*
 * Builds the settings screen. onCreate inflates the data-bound layout, looks up IMainService
 * through ARouter, wires one click stream per row, fills the bindings and starts a cache-size
 * calculation. Each click goes through a private companion function that forwards to an instance
 * method, and most of those open a route or a web page. Clearing the cache is a round trip: the
 * click shows a progress indicator and starts ClearService, and custom message 2015000 later hides
 * it and recomputes the size. The message listener is registered in initData and removed in
 * onDestroy, so the two calls must stay paired.
 */
package cn.peldarel.baobao.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.dialog.LiveTimeDialog
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivitySettingBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.base.util.BBFile
import cn.peldarel.devlib.IMainService
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SettingActivity : BaseActivity() {
    /**
     * Filled from ARouter in onCreate and may stay null; in that case logout only finishes the
     * screen.
     */
    private var mainService: IMainService? = null

    lateinit var mBinding: ActivitySettingBinding

    /**
     * The clear flow waits for message 2015000. On it, the listener ends the progress shown by
     * clearData and reloads the displayed cache size.
     */
    private val mClearDataListener = object : CustomMessageListener(2015000) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            hideProgressBar()
            onClearDataMessage(this@SettingActivity)
        }
    }

    companion object {
        /**
         * Called from the clear-data listener; it recomputes the size shown on the blacklistItem
         * row.
         */
        fun onClearDataMessage(context: SettingActivity) {
            context.refreshSizeData()
        }

        /**
         * The companion click forwarders ignore the click value and call one instance method each,
         * and the body sets the target; this one opens the coin reward page.
         */
        private fun openProfilePage(context: SettingActivity, it: Any?) {
            context.openCoinReward()
        }

        private fun openH5Page(context: SettingActivity, it: Any?) {
            context.openH5Page()
        }

        private fun openMainPage(context: SettingActivity, it: Any?) {
            context.openYouthIntro()
        }

        private fun onClearClick(context: SettingActivity, it: Any?) {
            context.clearData()
        }

        private fun onLiveTimeClick(context: SettingActivity, it: Any?) {
            context.showLiveTimeDialog()
        }

        private fun openProfileEditPage(context: SettingActivity, it: Any?) {
            context.openWxHongbao()
        }

        private fun openProfileSettingsPage(context: SettingActivity, it: Any?) {
            context.openAbout()
        }

        private fun openMainPageForResult(context: SettingActivity, it: Any?) {
            context.openHelp()
        }

        private fun openCertificatePage(context: SettingActivity, it: Any?) {
            context.openCertificate()
        }

        private fun onLogoutClick(context: SettingActivity, it: Any?) {
            context.showLogoutDialog()
        }

        private fun openPrivacyPage(context: SettingActivity, it: Any?) {
            context.openPrivacySettings()
        }

        private fun openBlacklistPage(context: SettingActivity, it: Any?) {
            context.openBlacklistPage()
        }

        private fun openNotificationPage(context: SettingActivity, it: Any?) {
            context.openNotificationSettings()
        }

        /**
         * Runs only after the logout dialog is confirmed; finish runs even when mainService is
         * null.
         */
        private fun logout(context: SettingActivity) {
            context.mainService?.logout(false)
            context.finish()
        }

        /**
         * Emits one value, BBFile's total size, which refreshSizeData treats as bytes.
         */
        private fun emitCacheSize(it: ObservableEmitter<Int>) {
            it.onNext(BBFile.getTotalSize())
        }
    }

    private fun openCoinReward() {
        ProfileRouter.openCoinReward(this)
    }

    private fun openH5Page() {
        // Reads the LiveData value once; if it or zroomUnion is null, the web page gets a null
        // URL.
        val userSync = BBAccount.userSyncLiveData.value
        val data = WebViewData(userSync?.zroomUnion?.h5Url)

        BaseRouter.openWebPage(this,data)
    }

    private fun clearData() {
        // The progress stays visible until mClearDataListener receives its message.
        showDefaultProgress()
        ClearService.start(this)
    }

    private fun openYouthIntro() {
        MainRouter.openYouthIntro(this, false)
    }

    private fun openWxHongbao() {
        ProfileRouter.openWxHongbao(this)
    }

    private fun initData() {
        // Paired with the unregister call in onDestroy, which uses the same listener instance.
        registerMessageListener(this.mClearDataListener)

        val conf = StategyManager.getInstance().conf

        val userSync = BBAccount.userSyncLiveData.value

        val userSyncLiveData = BBAccount.userSyncLiveData
        // Keeps the live time row in step with later sync updates; a null chain sets the text to
        // null.
        userSyncLiveData.observe(this, androidx.lifecycle.Observer {
            mBinding.liveTimeItem.valueView.text = it?.user?.userZhibo?.liveTimeConf?.strTime
        })
        mBinding.user = BBAccount.user
        mBinding.userSync = userSync
        mBinding.sysextConfig = conf
        // Fills the row at once from the cached user; if the user or its live time config is null,
        // the text is left unchanged until the observer fires.
        BBAccount.user?.userZhibo?.liveTimeConf?.let {
            mBinding.liveTimeItem.valueView.text = it.strTime
        }
    }

    private fun openHelp() {
        MainRouter.openHelp(this, -1)
    }

    private fun openAbout() {
        ProfileRouter.openAbout(this)
    }

    private fun openPrivacySettings() {
        ProfileRouter.openAccountSetting(this)
    }

    private fun openNotificationSettings() {
        ProfileRouter.openNotifySetting(this)
    }

    private fun openCertificate() {
        val initData = SysInit.getSysInitData()
        BaseRouter.openWebPage(this,WebViewData(initData?.certificateUrl))
    }

    private fun openBlacklistPage() {
        ProfileRouter.openShowSetting(this)
    }

    private fun showLogoutDialog() {
        // The lambda runs only on confirmation and leads to logout, which also closes this screen.
        DialogHelper.showMessageDialog(this, null, resources.getString(R.string.logout_confirm)) {
            logout(this)
        }
    }

    private fun refreshSizeData() {

        // Computes the size on the io scheduler and writes it on the main thread; an error leaves
        // the row text unchanged.
        Observable.create(ObservableOnSubscribe<Int> {
            emitCacheSize(it)
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Converts bytes to megabytes with two decimals, e.g. 5242880 / 1024 / 1024 =
                    // 5.0, shown as 5.00(MB).
                    mBinding.blacklistItem.setDesc(String.format("%.2f(MB)", it / 1024f / 1024f))
                }, Consumer {

                })
    }

    private fun showLiveTimeDialog() {
        LiveTimeDialog.newInstance().show(supportFragmentManager, "LiveTimeDialog")
    }

    @SuppressLint("CheckResult")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be assigned here, before bindClickListeners, initData and refreshSizeData,
        // which all read it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting)

        mainService = ARouter.getInstance().navigation(IMainService::class.java)
        bindClickListeners()
        initData()
        refreshSizeData()
    }

    /**
     * As wired: notifyItem opens coin reward, clearCacheItem the H5 page, cacheItem WxHongbao,
     * accountItem about, feedbackItem help, helpItem the certificate, versionText the logout
     * dialog, privacyItem account settings, logoutItem show settings, aboutItem notify settings,
     * updateItem youth intro, blacklistItem clears data and liveTimeItem shows the live time
     * dialog.
     */
    private fun bindClickListeners() {
        RxView.clicks(mBinding.notifyItem.root).subscribe { openProfilePage(this, it) }

        RxView.clicks(mBinding.clearCacheItem.root).subscribe { openH5Page(this, it) }

        RxView.clicks(mBinding.cacheItem.root).subscribe { openProfileEditPage(this, it) }

        RxView.clicks(mBinding.accountItem.root).subscribe { openProfileSettingsPage(this, it) }

        RxView.clicks(mBinding.feedbackItem.root).subscribe { openMainPageForResult(this, it) }

        RxView.clicks(mBinding.helpItem.root).subscribe { openCertificatePage(this, it) }

        RxView.clicks(mBinding.versionText).subscribe { onLogoutClick(this, it) }

        RxView.clicks(mBinding.privacyItem.root).subscribe { openPrivacyPage(this, it) }

        RxView.clicks(mBinding.logoutItem.root).subscribe { openBlacklistPage(this, it) }

        RxView.clicks(mBinding.aboutItem.root).subscribe { openNotificationPage(this, it) }

        RxView.clicks(mBinding.updateItem.root).subscribe { openMainPage(this, it) }

        RxView.clicks(mBinding.blacklistItem.root).subscribe { onClearClick(this, it) }

        RxView.clicks(mBinding.liveTimeItem.root).subscribe { onLiveTimeClick(this, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in initData so the clear message no longer reaches this
        // activity.
        unregisterMessageListener(this.mClearDataListener)
    }


}
