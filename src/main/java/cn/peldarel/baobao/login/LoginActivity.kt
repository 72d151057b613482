/*
 * Runs the login flow as a five-page ViewPager whose pages are the fragments list in order: login,
 * phone login, account picker, phone certification and profile completion. login() fills in the
 * request parameters, ensures a login token exists and sends the request. handleLoginData reaches
 * its result through an EventBus message of type 6012 or through the account fragment's callback.
 * It then shows an error, switches to the account picker, or records the account, runs sys init
 * and routes to certification, profile completion or finish. onCreate must set the binding and
 * call initViews before any callback runs, because every page switch indexes that list.
 */
package cn.peldarel.baobao.login

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.DeviceTokenMananger
import cn.peldarel.adk.base.mananger.LbsManager
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.baobao.AppConfig
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.certificate.CertificatePhoneFragment
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.personal.phonelogin.PhoneLoginFragment
import cn.peldarel.baobao.personal.phonelogin.ProfileCompleteFragment
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.LoginActivityBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.data.LoginData
import cn.peldarel.common.util.DeviceIDMananger
import cn.peldarel.devlib.IMainService
import cn.peldarel.devlib.app.AppInfoUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LoginActivity : BaseActivity(), ISubFragmentCallback {

    private var backPressTime = 0L

    val commonService = RetrofitClient.retrofit.create<CommonService>(CommonService::class.java)
    val userService = RetrofitClient.retrofit.create<UserService>(UserService::class.java)

    /**
     * Stays -1 until a sys init response is parsed, so finishing before that passes -1 in the
     * BBResult.
     */
    private var defaultTab = -1

    lateinit var binding: LoginActivityBinding

    /**
     * A plain field so the generated injector in this package can assign it from the intent extra
     * before onCreate reads it.
     */
    @JvmField
    var isKickoff = false

    private var mainService: IMainService? = null

    /**
     * Non-null only after a successful login that reached updateLoginData; onBack and onFinish use
     * it to decide on logout and on the profile page.
     */
    private var loginData: LoginData? = null

    private lateinit var loginFragment: LoginFragment

    lateinit var phoneLoginFragment: PhoneLoginFragment

    private lateinit var accountFragment: LoginAccountFragment

    lateinit var phoneCertFragment: PhoneCertFragment

    lateinit var profileCompleteFragment: ProfileCompleteFragment

    /**
     * Page indices used throughout follow this order: 0 login, 1 phone login, 2 account picker, 3
     * certificate, 4 profile.
     */
    lateinit var fragments: List<Fragment>

    private fun logLoginEvent(bbid: Long) {
        FirebaseAnalytics.getInstance(this)
            .logEvent(FirebaseAnalytics.Event.LOGIN) {
                this.param("user_pseudo_id", bbid)
                this.param("device_id",SysInit.instance.deviceId)
            }
    }


    /**
     * Only type 6012 is handled; data1 and data2 are cast directly, so other payload types throw
     * here.
     */
    @Subscribe
    fun onEvent(event: EventBusMessage) {
        when (event.messageType) {
            6012 -> {
                val loginData = event.data1 as LoginData
                val method = event.data2 as String
                handleLoginData(loginData, method)
            }

            else -> {}
        }
    }

    /**
     * Steps run in order and the first two cases return early, leaving account state untouched.
     */
    internal fun handleLoginData(loginData: LoginData, method: String = "") {
        hideProgressBar()
        if (loginData.hasError) {
            BdUtilHelper.showToastMessage(this, loginData.error.usermsg)
            return
        }
        // Several accounts came back: the account picker gets the data and its callback calls this
        // method again once one is chosen.
        if (loginData.userList?.isNotEmpty() == true) {
            accountFragment.loginData = loginData
            binding.viewPager.setCurrentItem(2, false)
            return
        }
        SharedPreferenceHelper.putBoolean("isNewUser", loginData.isReg == 1)
        logLoginEvent(loginData.bbid)
        updateLoginData(loginData)


        FMAgentEt.riskId = loginData.type
        GoogleAdd.init(applicationContext, AppInfoUtil.getChannel())
        MessageManager.getInstance().removeMessage(1007001)
        // A different uid than the stored one clears the previous account's data first;
        // mainService is set in onCreate, and the !! throws if it is still null.
        if (loginData.uId != BBAccount.instance.getNewUid()) {
            mainService!!.clearAccountData()
        }
        BBAccount.instance.setNewUid(loginData.uId)
        LbsManager.getInstance().uploadPosition()
        BBAccount.instance.doSync()
        // Runs in the lifecycle scope and is not awaited, so sys init below can start before it
        // finishes.
        lifecycleScope.launch {
            BBAccount.instance.sysNlinitLiveData.value = commonService.fetchSysNlinit()
        }

        val deviceToken = DeviceTokenMananger.instance.getTokenType()
        val list = DeviceTokenMananger.instance.getToken(deviceToken)
        // A null or blank token for the current type selects the token-less sys init call.
        val res = if (list.isNullOrBlank()) {
            // The !! on uId throws if the server returned no uid.
            commonService.sysInitWithoutToken(loginData.uId!!)
        } else {
            commonService.sysInit(loginData.uId!!, deviceToken = list, deviceTokenType = deviceToken)
        }
        res.subscribe({
            SysInit.instance.onSysInitLoaded(it)
            defaultTab = LoginDaultTabParser.instance.parseTabIndex(it.defaultTab)
            // Certification wins over registration: with isCertificateTel 1 and needReg 1, page 3
            // is shown, and onFinish from there then moves on to page 4.
            if (loginData.isCertificateTel == 1) { //登陆态需要实名认证
                showCertificatePage()
            } else if (loginData.needReg == 1) {
                showProfilePage()
            } else {
                finishWithResult(BBResult(RESULT_OK, defaultTab))
            }
        }, LoginActivityOnLoginedClosure3)

    }


    /**
     * Also called with null on logout, which clears the profile fragment's user.
     */
    private fun updateLoginData(data: LoginData?) {
        loginData = data
        profileCompleteFragment.user = loginData?.getCurrentUser()
        // When registration is still pending, the certificate page's button reads "next" because
        // the profile page follows it.
        if (loginData?.needReg == 1) {
            phoneCertFragment.setButtonText(getString(R.string.submit_next))
        }
    }

    private fun initViews() {
        loginFragment = LoginFragment()
        phoneLoginFragment = PhoneLoginFragment()
        phoneLoginFragment.setCallback(this)
        accountFragment = LoginAccountFragment()
        accountFragment.subFragmentCallback = this
        accountFragment.callback = ICallback {
            handleLoginData(it!!)
        }
        phoneCertFragment = PhoneCertFragment.newInstance()
        phoneCertFragment.callback = this
        profileCompleteFragment = ProfileCompleteFragment()
        profileCompleteFragment.callback = this
        fragments = mutableListOf(
            loginFragment,
            phoneLoginFragment,
            accountFragment,
            phoneCertFragment,
            profileCompleteFragment
        )

        // A limit equal to the page count keeps all five fragments alive, so their state survives
        // page switches.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.setAdapter(object : WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    1 -> {
                        // The current item equals 1 here, so the phone login keyboard is shown,
                        // and the certificate form is reset when returning to phone login.
                        phoneLoginFragment.setKeyboardVisible(binding.viewPager.currentItem == 1)
                        phoneCertFragment.reset()
                    }
                    3 -> {
                        phoneCertFragment.showKeyboard()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }


    /**
     * Mutates the caller's map by adding the common device and app fields before sending.
     */
    fun login(params: HashMap<String, String>, method: String) {
        showDefaultProgress()
        params.let {
            it["login"] = "1"
            it["tdBlackBox"] = FMAgentEt.blackBox2
            it["deviceOp"] = Build.VERSION.RELEASE
            it["deviceId"] = DeviceIDMananger.instance.getDeviceId() ?: ""
            it["deviceOs"] = "Android"
            it["appName"] = AppConfig.appName
            it["channel"] = AppInfoUtil.getChannel()
        }

        lifecycleScope.launch {
            // Inside the coroutine the token fetch finishes before sysLogin is called, so the
            // request carries a token whenever one could be fetched.
            if (BBAccount.instance.sysNlinitLiveData.value?.loginToken.isNullOrBlank()) {
                BBAccount.instance.sysNlinitLiveData.value = commonService.fetchSysNlinit()
            }
            // Falls back to an empty string if the fetch still gave no token.
            params["loginToken"] = BBAccount.instance.sysNlinitLiveData.value?.loginToken ?: ""
            userService.sysLogin(params).subscribe(
                LoginActivityLoginClosure1x1(this@LoginActivity, method),
                LoginActivityLoginClosure1x2
            )
        }
    }


    override fun finish() {
        super.finish()
        // A 0,0 transition makes the activity close without an animation.
        overridePendingTransition(0, 0)
    }

    /**
     * Called by sub-fragments when their step is done; leaving the certificate page with
     * registration pending continues to the profile page.
     */
    override fun onFinish() {
        if (fragments[binding.viewPager.currentItem] is PhoneCertFragment && loginData?.needReg == 1) {
            showProfilePage()
        } else {
            finishWithResult(BBResult(RESULT_OK, defaultTab))
        }
    }

    /**
     * On the first page the task moves to the background instead of finishing; on any other page
     * it returns to page 0 and logs out if a login was recorded.
     */
    override fun onBack() {
        hideProgressBar()
        if (binding.viewPager.currentItem == 0) {
            moveTaskToBack(true)
            backPressTime = 0
        } else {
            binding.viewPager.currentItem = 0
            if (loginData != null) {
                // Only a successful logout clears the stored data, the uid and the risk id (set to
                // -1).
                userService.sysLogout().subscribe({
                    updateLoginData(null)
                    BBAccount.instance.setNewUid(null)
                    FMAgentEt.riskId = -1
                }, LoginActivityOnBackClosure1x2)
            }
        }
    }

    /**
     * Order matters: binding before initViews, which touches binding.viewPager, and mainService
     * before any login result arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity)
        mainService = ARouter.getInstance().navigation(IMainService::class.java)
        if (isKickoff) {
            BdUtilHelper.showToastMessage(this, getString(R.string.force_logout_remind))
        }
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops 6012 events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val fragment = fragments[binding.viewPager.currentItem]
        // For the back key on a ProfileCompleteFragment or CertificatePhoneFragment page it
        // returns false without the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && (fragment is ProfileCompleteFragment || fragment is CertificatePhoneFragment)) {
            false
        } else super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Back is handled on key up for every page, so it always goes through onBack and never the
        // default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack()
            return true
        }
        return try {
            super.onKeyUp(keyCode, event)
        } catch (e: IllegalStateException) {
            finish()
            true
        }
    }

    private fun showCertificatePage() {
        // Passing false jumps straight to the page without scrolling through the ones between.
        binding.viewPager.setCurrentItem(3, false)
    }

    private fun showProfilePage() {
        binding.viewPager.setCurrentItem(4, false)
    }

    fun showPhoneLoginPage() {
        binding.viewPager.currentItem = 1
    }

    /**
     * Sub-fragments call this to switch pages, and the switch uses the pager's default animated
     * scroll.
     */
    override fun onPageSelected(currentPage: Int) {
        binding.viewPager.setCurrentItem(currentPage)
    }
}
