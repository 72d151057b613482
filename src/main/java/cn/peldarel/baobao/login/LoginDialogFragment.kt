/*
 * Runs the login dialog: it offers a one-key phone login through GYManager, a separate phone login
 * screen, and WeChat, QQ and Weibo sign-in, and gates each of them behind privacy consent. Every
 * login button goes through loginWithChecking, then onLoginWhenProxyChecked, then agreePrivacy,
 * which starts preLogin and then runs the chosen action. Tokens from the OAuth calls and from the
 * one-key login go through requestLogin and login to the server, and the answer goes through
 * onLogined to onLoginSuccess. The fields privacyChecked, loginState and loginChannel carry state
 * between these asynchronous callbacks.
 */
package cn.peldarel.baobao.login

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.DeviceTokenMananger
import cn.peldarel.adk.base.mananger.LbsManager
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.AppConfig
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.LoginDialogBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.baobao.setting.ClickSpan
import cn.peldarel.common.data.LoginData
import cn.peldarel.common.util.DeviceIDMananger
import cn.peldarel.devlib.IMainService
import cn.peldarel.devlib.app.AppInfoUtil
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.login.RxLogin
import com.alibaba.android.arouter.launcher.ARouter
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginDialogFragment : BaseDialogFragment() {

    /**
     * Inflated in onCreateView before init runs, so every later method can assume it is set.
     */
    lateinit var mBinding: LoginDialogBinding
    /**
     * Built by setupEloginParam and passed to eAccountLogin, which is only reached after that call
     * has assigned it.
     */
    lateinit var param: EloginActivityParam

    private var mainService: IMainService? = null

    /**
     * Both services are created once for each fragment instance from the shared Retrofit client
     * and are used inside lifecycleScope coroutines.
     */
    val commonService: CommonService = RetrofitClient.retrofit.create(CommonService::class.java)
    val userService: UserService = RetrofitClient.retrofit.create(UserService::class.java)

    private var loginData: LoginData? = null

    /**
     * A value of 1 means consent is given. It is read from KVStore key PRIVACY_CHECKED with a
     * default of 0, and agreePrivacy sets it to 1.
     */
    private var privacyChecked = 0

    private var rxPermissions: RxPermissions? = null

    /**
     * Holds -1 while the prelogin is pending or not yet run, 1 after it succeeds and 0 after it
     * fails. onLoginClickWithCheck reacts to the value 0.
     */
    private var loginState = -1

    /**
     * Overwritten by requestLogin for each of the login types 1, 2, 3 and 28.
     */
    private var loginChannel = "phone"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_dialog, container, false)
        // Can be null, so agreePrivacy calls initPrivacySdks on it through a safe call.
        mainService = ARouter.getInstance().navigation(IMainService::class.java)
        rxPermissions = RxPermissions(this)
        init()
        return mBinding.root
    }

    private fun init() {
        mBinding.loginIcon.visibility = if (BBAccount.showLoginAd()) View.VISIBLE else View.GONE
        val hasAuth = BdUtilHelper.isXiaomi
        mBinding.weiboLogin.visibility = if (hasAuth) View.GONE else View.VISIBLE
        mBinding.qqLogin.visibility = if (hasAuth) View.GONE else View.VISIBLE

        // Without stored consent, the privacy dialog is shown first and preLogin waits until the
        // user agrees. With consent, the prelogin starts straight away.
        privacyChecked = KVStore.getInt("PRIVACY_CHECKED", 0)
        if (privacyChecked != 1) {
            checkPrivacy()
        } else {
            preLogin()
        }

        BBAccount.getSysNlinitLiveData().observe(viewLifecycleOwner) {
            mBinding.setSysInit(it)
        }
        // Sets the current value right away so the binding does not wait for the observer's first
        // delivery. The observer above handles later changes.
        mBinding.setSysInit(BBAccount.getSysNlinitLiveData().value)

        // The phone number view is also handed to the one-key login SDK. When it is blank, the
        // button shows the plain phone label and the other-phone link is hidden. When it has text,
        // the button shows the "own number" label and the link appears.
        RxTextView.textChanges(mBinding.phoneNumber).subscribe {
            if (it.isNullOrBlank()) {
                mBinding.otherPhoneLogin.visibility = View.GONE
                mBinding.loginButton.text = resources.getString(R.string.login_phone)
            } else {
                mBinding.otherPhoneLogin.visibility = View.VISIBLE
                mBinding.otherPhoneLogin.text = resources.getString(R.string.login_phone_other)
                mBinding.loginButton.text = resources.getString(R.string.login_phone_own)
            }
        }
        // Each third-party button, and the other-phone link below, runs through loginWithChecking,
        // so consent is confirmed before any login starts.
        RxView.clicks(mBinding.qqLogin).subscribe {
            loginWithChecking { openQQ() }
        }
        RxView.clicks(mBinding.weiboLogin).subscribe {
            loginWithChecking { openWeibo() }
        }
        RxView.clicks(mBinding.wechatLogin).subscribe {
            loginWithChecking { openWechat() }
        }
        RxView.clicks(mBinding.otherPhoneLogin).subscribe {
            loginWithChecking { phoneLogin() }
        }

        RxView.clicks(mBinding.moreButton).subscribe {
            mBinding.moreLayout.visibility = View.VISIBLE
        }

        // Without LinkMovementMethod, the ClickSpan onClick handlers added below would never
        // receive taps.
        mBinding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        val serviceStr = SpannableString(getString(R.string.baobao_service))
        serviceStr.setSpan(object : ClickSpan(context) {
            override fun onClick(widget: View) {
                // Uses the URL from the strategy config when it exists, and the built-in page
                // otherwise.
                BaseRouter.openWebPage(
                    requireContext(), WebViewData(
                        StategyManager.getInstance().syncext?.conf?.baobaoServiceUrl
                            ?: "https://www.app-site.example/wap/ad/baobaoService.html"
                    )
                )
            }
        }, 0, serviceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.agreementText.append(serviceStr)
        // Joins the service link and the privacy link into a single line of text.
        mBinding.agreementText.append("和")
        val secretStr = SpannableString(resources.getString(R.string.baobao_privacy))
        secretStr.setSpan(object : ClickSpan(context) {
            override fun onClick(widget: View) {
                BaseRouter.openWebPage(
                    requireContext(), WebViewData(
                        StategyManager.getInstance().syncext?.conf?.baobaoSecretUrl
                            ?: "https://www.app-site.example/wap/ad/baobaoSecret.html"
                    )
                )
            }
        }, 0, secretStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.agreementText.append(secretStr)

        // A second observer on the same LiveData reloads the ad image each time a new value
        // arrives.
        BBAccount.getSysNlinitLiveData().observe(viewLifecycleOwner) {
            BBImageLoader.loadImage(mBinding.loginIcon, it.loginAdImgUrl)
        }
    }

    /**
     * Shows the privacy dialog when consent is missing. The dialog answers asynchronously, so the
     * return value reflects the flag at call time, not the user's choice.
     */
    private fun checkPrivacy(): Boolean {
        if (privacyChecked != 1) {
            val dialog = PrivacyDialog.newInstance()
            dialog.showNow(childFragmentManager, "PrivacyDialog")
            dialog.getEmitterObservable().subscribe {
                if (it.data == true && isAdded) {
                    agreePrivacy()
                }
            }
        }
        return privacyChecked == 1
    }

    /**
     * If the on-screen checkbox is unchecked, a reminder dialog appears, and any emission from it
     * continues to the stored-consent check. The emission's data is not examined.
     */
    private fun loginWithChecking(then: Runnable) {
        if (!mBinding.privacyCheckbox.isChecked) {
            val dialog = PrivacyRemindDialog.newInstance()
            dialog.showNow(childFragmentManager, "PrivacyRemindDialog")
            dialog.getEmitterObservable().subscribe {
                onLoginWhenProxyChecked(then)
            }
        } else {
            onLoginWhenProxyChecked(then)
        }
    }

    /**
     * This second gate checks the stored consent. The action runs only when the PrivacyDialog
     * emits data == true while the fragment is still added, or right away if consent is already 1.
     */
    private fun onLoginWhenProxyChecked(then: Runnable?) {
        if (privacyChecked != 1) {
            val dialog = PrivacyDialog.newInstance()
            dialog.showNow(childFragmentManager, "PrivacyDialog")
            dialog.getEmitterObservable()
                .subscribe {
                    if (it.data != true || !isAdded) {
                        return@subscribe
                    }
                    agreePrivacy(then)
                }
        } else {
            if (isAdded) {
                agreePrivacy(then)
            }
        }
    }

    /**
     * Order matters here. The flag is set first so later gates skip the dialog. The privacy SDKs
     * are initialised before preLogin uses them, and then the action runs while the prelogin may
     * still be in flight.
     */
    private fun agreePrivacy(then: Runnable? = null) {
        privacyChecked = 1
        mainService?.initPrivacySdks()
        preLogin()
        then?.run()
    }

    private fun preLogin() {
        // A cached prelogin result that is still valid is reused. Otherwise a new one is
        // requested, with the state held at -1 until a callback sets 1 or 0.
        if (GYManager.getInstance().isPreLoginResultValid) {
            setLoginState(1)
            setupOneKeyLogin()
        } else {
            setLoginState(-1)
            GYManager.getInstance().ePreLogin(8000, object : GyCallBack {
                override fun onSuccess(response: GYResponse?) {
                    setLoginState(1)
                    setupOneKeyLogin()
                }

                override fun onFailed(response: GYResponse?) {
                    setLoginState(0)
                }

            })
        }
    }

    private fun setupOneKeyLogin() {
        val preLoginResult = GYManager.getInstance().preLoginResult
        mBinding.privacyText.text = preLoginResult?.privacyName
        // The privacy text view is hidden when the SDK result gives no privacy name, either null
        // or empty.
        mBinding.privacyText.visibility = if (preLoginResult?.privacyName.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The click opens the SDK's privacy URL, which is captured from the result fetched above.
        RxView.clicks(mBinding.privacyText).subscribe {
            BaseRouter.openWebPage(
                requireContext(), WebViewData(
                    preLoginResult?.privacyUrl
                )
            )
        }

        // `param` is lateinit and only assigned when the fragment is added. If it is detached,
        // the one-key login is skipped.
        if (!isAdded) {
            return
        }
        setupEloginParam()
        GYManager.getInstance().eAccountLogin(param, 8000, object : GyCallBack {
            override fun onSuccess(response: GYResponse?) {
                // The attempt is recorded on success. A missing msg ends here, and a malformed
                // JSON body is only logged, so both end with no login request.
                LoginCache.getInstance().recordLoginAttempt()
                val msg = response?.msg ?: return

                try {
                    val resultData = JSONObject(msg)
                    // Expects msg to be JSON shaped like {"data":{"token":...}}. A missing key
                    // makes getJSONObject or getString throw, and the catch below handles it.
                    val data = resultData.getJSONObject("data")
                    val token = data.getString("token")
                    // Type 28 sends the token as accessToken and the SDK's gyuid as openId.
                    requestLogin(28, token, openid = response.gyuid)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failed one-key login is ignored here. The user can still use the other buttons.
            override fun onFailed(response: GYResponse?) {

            }
        })
    }

    private fun setupEloginParam() {
        if (!isAdded) {
            return
        }
        param = EloginActivityParam()
        // Hands the dialog's own views to the SDK. UI errors go to logUiError, and clicks on the
        // login button go to onLoginClicked.
        param.setActivity(requireActivity())
            .setLoginButton(mBinding.loginButton)
            .setPrivacyCheckbox(mBinding.privacyCheckbox)
            .setNumberTextview(mBinding.phoneNumber)
            .setPrivacyTextview(mBinding.privacyText)
            .setSloganTextview(mBinding.sloganText).setUiErrorListener(::logUiError).setLoginOnClickListener(::onLoginClicked)

    }

    private fun phoneLogin() {
        if (!isAdded) {
            return
        }
        (requireActivity() as BaseActivity).let { activity ->
            ProfileRouter.openPhoneLogin(activity).subscribe {
                // Only a result with code -1 is treated as a login, and its data is cast to
                // LoginData.
                if (it.code == -1) {
                    onLogined(it.data as LoginData)
                }
            }
        }
    }

    /**
     * Every path to the server ends here, from phoneLogin and from login.
     */
    private fun onLogined(data: LoginData) {
        if (!isAdded) {
            return
        }
        (requireActivity() as BaseActivity).hideLoading()

        // A server error shows the user message and stops, so onLoginSuccess does not run.
        if (data.hasError) {
            ToastUtil.show(requireContext(), data.error.usermsg)
            return
        }
        // Several linked accounts send the user to a chooser screen, and only a code -1 result
        // with data counts as success.
        if (data.userList.isNullOrEmpty()) {
            //直接登陆
            onLoginSuccess(data)
        } else {
            (requireActivity() as BaseActivity).let { activity ->
                ProfileRouter.loginAccount(activity, data).subscribe({
                    if (it.code == -1 && it.data != null) {
                        onLoginSuccess(it.data as LoginData)
                    }
                }, {
                })
            }
        }
    }

    private fun onLoginSuccess(data: LoginData) {
        // Stores isNewUser as true only when isReg equals 1.
        SharedPreferenceHelper.putBoolean("isNewUser", data.isReg == 1)
        trackLoginEvent(data.bbid)
        loginData = data
        FMAgentEt.riskId = data.type
        GoogleAdd.init(
            TbadkApplication.getInst()
                .applicationContext, AppInfoUtil.getChannel()
        )
        MessageManager.getInstance().removeMessage(1007001)
        // Sets the new uid before doSync and the sysInit calls, which run after it.
        BBAccount.setNewUid(data.uId)
        LbsManager.getInstance().refreshLocation(false)
        BBAccount.doSync()

        lifecycleScope.launch {
            try {
                BBAccount.getSysNlinitLiveData().value = commonService.fetchSysNlinit()
                val tokenType = DeviceTokenMananger.getTokenType()
                val deviceToken = DeviceTokenMananger.getToken(tokenType)

                // A blank device token selects the call without a token. Otherwise the token and
                // its type are sent with it.
                val o = if (deviceToken.isNullOrBlank()) {
                    // A null uId throws here inside the try, and the exception is only printed.
                    commonService.sysInitWithoutToken(data.uId!!)
                } else {
                    commonService.sysInit(data.uId!!, deviceToken = deviceToken, deviceTokenType = tokenType)
                }
                // Both subscriber objects are defined elsewhere in this class. The first one
                // receives the LoginData and this fragment.
                o.subscribe(LoginDialogFragmentOnLoginSuccessClosure1x1(data, this@LoginDialogFragment),
                    LoginDialogFragmentOnLoginSuccessClosure1x2)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun trackLoginEvent(bbid: Long) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());

        val params = ParametersBuilder().apply {
            // bbid is sent under the name user_pseudo_id, together with the device id from
            // SysInit.
            param("user_pseudo_id", bbid)
            param("device_id", SysInit.getDeviceId())
        }

        firebaseAnalytics.logEvent(
            "login",
            params.bundle
        )
    }

    private fun logUiError(message: String) {
        BBLog.errorLog("setUiErrorListener $message")
    }

    /**
     * The SDK calls this listener for taps on the login button. The view argument is not used.
     */
    private fun onLoginClicked(view: View) {
        loginWithChecking { onLoginClickWithCheck() }
    }

    private fun onLoginClickWithCheck() {
        // When the prelogin has failed (loginState 0) but a number is shown, the user gets a toast
        // and nothing else happens.
        if (loginState == 0 && !mBinding.phoneNumber.text.isNullOrBlank()) {
            ToastUtil.show(requireContext(), "请换一种方式登录")
            return
        }
        // When a number is shown and LoginCache allows another attempt today, an unchecked box is
        // ticked and the click is replayed so the SDK's own handler runs. If the box is already
        // ticked, nothing more is done here. Without a number, or once today's allowance is used
        // up, the phone screen opens.
        if (!mBinding.phoneNumber.text.isNullOrBlank() && LoginCache.getInstance().canLoginToday()) {
            if (!mBinding.privacyCheckbox.isChecked) {
                mBinding.privacyCheckbox.isChecked = true
                mBinding.loginButton.performClick()
            }
        } else {
            phoneLogin()
        }
    }

    fun setLoginState(i: Int) {
        loginState = i
        // For states -1 and 0, a click subscription on the login button is added that routes to
        // the phone login screen, behind the consent checks.
        if (i != 1) { //预取号不成功，事件重新绑定
            RxView.clicks(mBinding.loginButton).subscribe {
                loginWithChecking {
                    phoneLogin()
                }
            }
        }
    }

    private fun openWeibo() {
        RxLogin.loginWeibo(requireContext(), false)
            .subscribe({
                when (it.status) {
                    // Weibo sends its token as accessToken with type 1.
                    OauthStatus.SUCCESS -> requestLogin(1, it.token?.accessToken, null, null)
                    OauthStatus.CANCEL -> BdUtilHelper.showToast(context, getString(R.string.cancel_auth))
                    else -> {
                        BdUtilHelper.showToast(context, getString(R.string.fail_auth))
                    }
                }

            }, {
                BdUtilHelper.showToast(context, getString(R.string.fail_auth))
            })
    }

    private fun openWechat() {
        RxLogin.loginWx(requireContext(), false)
            .subscribe({
                when (it.status) {
                    // WeChat sends its token in the code parameter with type 2, not as
                    // accessToken.
                    OauthStatus.SUCCESS -> requestLogin(2, null, it.token?.accessToken, null)
                    OauthStatus.CANCEL -> BdUtilHelper.showToast(context, getString(R.string.cancel_auth))
                    OauthStatus.UNINSTALLED -> BdUtilHelper.showToast(
                        context,
                        getString(R.string.wx_uninstalled)
                    )
                    else -> BdUtilHelper.showToast(context, getString(R.string.fail_auth))
                }

            }, {
                BdUtilHelper.showToast(context, getString(R.string.fail_auth))
            })
    }

    private fun openQQ() {
        RxLogin.loginQQ(requireContext(), false)
            .subscribe({
                when (it.status) {
                    // QQ sends both the access token and the openid, both taken from the OAuth
                    // result, with type 3.
                    OauthStatus.SUCCESS -> requestLogin(3, it.token?.accessToken, null, it.token?.openid)
                    OauthStatus.CANCEL -> BdUtilHelper.showToast(context, getString(R.string.cancel_auth))
                    OauthStatus.UNINSTALLED -> BdUtilHelper.showToast(
                        context,
                        getString(R.string.qq_uninstalled)
                    )
                    else -> {
                        BdUtilHelper.showToast(context, getString(R.string.fail_auth))
                    }
                }
            }, {
                BdUtilHelper.showToast(context, getString(R.string.fail_auth))
            })
    }

    private fun requestLogin(type: Int, token: String?, code: String? = null, openid: String? = null) {
        val params = HashMap<String, String>()
        params["type"] = type.toString()
        // A type other than 1, 2, 3 or 28 adds only "type". For the types listed, a null required
        // value throws at the !! assertion.
        when (type) {
            1 -> {
                loginChannel = "weibo"
                params["accessToken"] = token!!
            }
            2 -> {
                loginChannel = "weixin"
                params["code"] = code!!
            }
            3 -> {
                loginChannel = "qq"
                params["accessToken"] = token!!
                params["openId"] = openid!!
            }
            28 -> {
                loginChannel = "phone"
                params["accessToken"] = token!!
                params["openId"] = openid!!
            }
        }
        login(params)
    }

    fun login(params: HashMap<String, String>) {
        // Adds the fields that every login request shares on top of the per-type parameters from
        // requestLogin.
        params["login"] = "1"
        params["tdBlackBox"] = FMAgentEt.blackBox2
        params["deviceOp"] = Build.VERSION.RELEASE
        // An empty string is sent when no device id is available.
        params["deviceId"] = DeviceIDMananger.instance.getDeviceId() ?: ""
        params["deviceOs"] = "Android"
        params["appName"] = AppConfig.getAppName()
        params["channel"] = AppInfoUtil.getChannel()

        lifecycleScope.launch {
            try {
                // Fetches the init data again only when the cached loginToken is missing or blank.
                // Otherwise the cached value is reused.
                if ((BBAccount.getSysNlinitLiveData().value)?.loginToken.isNullOrBlank()) {
                    BBAccount.getSysNlinitLiveData().value = commonService.fetchSysNlinit()
                }
                params["loginToken"] = (BBAccount.getSysNlinitLiveData().value)?.loginToken ?: ""
                onLogined(userService.fetchSysLogin(params))
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure, loading is hidden and a toast is shown, but only while the fragment
                // is still attached, because both steps need the activity or the context.
                if (isAdded) {
                    (requireActivity() as BaseActivity).hideLoading()
                    BdUtilHelper.showToast(context, getString(R.string.fail_auth))
                }
            }
        }
    }

}
