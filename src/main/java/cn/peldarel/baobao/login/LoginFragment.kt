/*
 * Runs a login screen that offers one-step login through the GYManager SDK, QQ, Weibo and WeChat
 * authorization, and a fallback to the phone login page of the hosting LoginActivity. On view
 * creation it binds the layout, refreshes remote config into BBAccount.sysNlinitLiveData, and
 * either asks for privacy consent or starts preLogin; an EventBus message of type 6013 also starts
 * preLogin. Every login entry passes through loginWithChecking, which requires the privacy
 * checkbox and then stored consent before loginProceed runs the chosen action. Successful
 * authorizations end in loginWithType, which builds a parameter map for LoginActivity.login, while
 * gyLoginStatus tracks the SDK flow and decides what the login button does.
 */
package cn.peldarel.baobao.login

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.FragmentLoginBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.sync.GySdk
import cn.peldarel.baobao.setting.ClickSpan
import cn.peldarel.devlib.IMainService
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.login.RxLogin
import com.alibaba.android.arouter.launcher.ARouter
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.util.HashMap

/**
 * The host must be a LoginActivity, because several methods cast requireActivity() to it and the
 * cast throws ClassCastException otherwise.
 */
class LoginFragment : BaseFragment() {

    /**
     * A value of 1 means privacy consent is given; initView loads it from KVStore key
     * "PRIVACY_CHECKED" with default 0, and loginProceed sets it to 1 in memory.
     */
    private var privacyState = 0

    private val tag = "LoginFragment__"

    val commonService: CommonService = RetrofitClient.retrofit.create(CommonService::class.java)

    /**
     * Assigned in onCreateView before EventBus registration, so an event that calls preLogin can
     * already use the binding.
     */
    lateinit var mBinding: FragmentLoginBinding

    /**
     * Resolved through ARouter and nullable, so loginProceed skips initPrivacySdks when no
     * implementation is found.
     */
    private var mainService: IMainService? = null

    /**
     * Rebuilt by setupGyLogin on every startGyLogin, just before eAccountLogin reads it.
     */
    lateinit var param: EloginActivityParam

    private var privacyCheckBox: CheckBox? = null
    private var loginButton: View? = null

    /**
     * preLogin acts only while this is INIT and nothing here sets it back to INIT, so the SDK flow
     * starts at most once per fragment instance.
     */
    private var gyLoginStatus = GyLoginStatus.INIT

    /**
     * INIT before any attempt, INITING while ePreLogin is pending, SUCCESS once authorization is
     * launched, FAIL when pre-login failed.
     */
    enum class GyLoginStatus {
        INIT, INITING, SUCCESS, FAIL
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentLoginBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        mBinding = binding
        mainService = ARouter.getInstance().navigation(IMainService::class.java)
        // Registration here is paired with unregistering in onDestroy. The view can be created
        // more than once in a fragment's lifetime, while onDestroy runs only once, so registration
        // is skipped when already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread; message types other
     * than 6013 are ignored.
     */
    @Subscribe
    public fun onEvent(event: EventBusMessage) {
        when (event.messageType) {
            6013 -> {
                preLogin()
            }
        }
    }
    /**
     * Does nothing unless status is INIT and GySdk is initialized. A still-valid cached result
     * goes straight to startGyLogin; otherwise ePreLogin runs first and startGyLogin follows only
     * from its success callback.
     */
    private fun preLogin() {
        if(gyLoginStatus == GyLoginStatus.INIT && GySdk.INSTANCE.isInitialized()){
            // 如果预登录结果有效，直接唤起授权页面
            if (GYManager.getInstance().isPreLoginResultValid) {
                setGyLoginStatus(GyLoginStatus.SUCCESS)
                startGyLogin()
            } else {
                // 预登陆成功后可以调用一键登录接口。
                setGyLoginStatus(GyLoginStatus.INITING)
                GYManager.getInstance().ePreLogin(
                    8000,
                    object : GyCallBack {
                        override fun onSuccess(p0: GYResponse?) {
                            setGyLoginStatus(GyLoginStatus.SUCCESS)
                            startGyLogin()
                        }

                        // FAIL rebinds the login button to the phone page through
                        // setGyLoginStatus.
                        override fun onFailed(p0: GYResponse?) {
                            setGyLoginStatus(GyLoginStatus.FAIL)
                        }
                    })
            }
        }
    }

    /**
     * Returns whether consent was already given at call time. When it was not, the result is false
     * and the dialog answers later: only data == true calls loginProceed, with no follow-up
     * action, which marks consent and initializes privacy SDKs.
     */
    private fun checkPrivacy() :Boolean{
        if (privacyState != 1) {
            val dialog = PrivacyDialog.newInstance()
            dialog.showNow(childFragmentManager, "PrivacyDialog")
            dialog.getEmitterObservable().subscribe {
                if (it.data == true) {
                    loginProceed()
                }
            }
        }
        return privacyState == 1
    }

    /**
     * Switches to the phone login page; used as the fallback after SDK failures and for the
     * other-phone option.
     */
    fun returnToLoginActivity(){
        (requireActivity() as LoginActivity).showPhoneLoginPage()
    }


    /**
     * Shows the SDK's privacy name as a link, hidden when the name is null or empty, then builds
     * param and requests the account login. On success the message must be JSON with data.token.
     */
    private fun startGyLogin(){
        val preLoginResult = GYManager.getInstance().getPreLoginResult()

        mBinding.gyPrivacy.text = preLoginResult?.getPrivacyName()
        mBinding.gyPrivacy.visibility = if (TextUtils.isEmpty(preLoginResult?.getPrivacyName())) View.GONE else View.VISIBLE
        RxView.clicks(mBinding.gyPrivacy).subscribe {
            BaseRouter.openWebPage(
                requireContext(),
                WebViewData(preLoginResult?.getPrivacyUrl())
            )
        }

        setupGyLogin()
        GYManager.getInstance().eAccountLogin(
            param,
            8000,
            object : GyCallBack {
                override fun onSuccess(p0: GYResponse?) {
                    // Recorded before parsing, so the attempt counts even when the token cannot be
                    // read.
                    LoginCache.getInstance().recordLoginAttempt()
                    try {
                        // A null response or message ends here silently; for a message
                        // {"data":{"token":"abc"}} the call becomes loginWithType(28, "abc", null,
                        // gyuid).
                        val msg = p0?.msg ?: return
                        val loginRes = JSONObject(msg).getJSONObject("data").getString("token")
                        loginWithType(
                            28,
                            loginRes,
                            null,
                            p0.gyuid
                        )
                    } catch (e: Exception) {
                        // Parsing errors are only printed, leaving the user on this screen.
                        e.printStackTrace()
                    }
                }

                override fun onFailed(p0: GYResponse?) {
                    returnToLoginActivity()
                }
            })
    }

    private fun initView() {
        // The observer keeps the binding in step with later updates, and the direct set gives it
        // the current value right away.
        BBAccount.sysNlinitLiveData.observe(viewLifecycleOwner){
            mBinding.setSysNlinit(it)
        }
        mBinding.setSysNlinit(BBAccount.sysNlinitLiveData.value)

        // When the flag is true, both Weibo and QQ buttons are hidden.
        val isXiaoMi = BdUtilHelper.isXiaomi
        mBinding.weibo.visibility = if(isXiaoMi) View.GONE else View.VISIBLE
        mBinding.qq.visibility = if(isXiaoMi) View.GONE else View.VISIBLE

        // Assigning the fetched config updates the observer above; images come from the new value.
        // Any failure is printed and the previous value stays.
        lifecycleScope.launchWhenCreated {
            try {
                BBAccount.sysNlinitLiveData.value = commonService.fetchSysNlinit()
                BBImageLoader.loadImage(mBinding.loginIcon, BBAccount.sysNlinitLiveData.value?.loginAdImgUrl)
                BBImageLoader.loadImage(mBinding.loginImage, BBAccount.sysNlinitLiveData.value?.loginImgUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        loginButton = mBinding.loginButton
        privacyCheckBox = mBinding.privacyCheckbox
        // Without stored consent the privacy dialog is shown and preLogin is not started here;
        // with consent the SDK flow starts at once.
        privacyState = KVStore.getInt("PRIVACY_CHECKED", 0)
        if (privacyState != 1) {
            checkPrivacy()
        } else {
            preLogin()
        }

        // tvPhone is the number view handed to the SDK in setupGyLogin; while it is blank the
        // other-phone option is hidden and the button shows the generic phone-login label.
        RxTextView.textChanges(mBinding.tvPhone).subscribe {
            if (it.isNullOrBlank()) {
                mBinding.tvOtherPhone.visibility = View.GONE
                mBinding.loginButton.text = resources.getString(R.string.login_phone)
            } else {
                mBinding.tvOtherPhone.visibility = View.VISIBLE
                mBinding.loginButton.text = resources.getString(R.string.login_phone_own)
            }
        }

        // Every third-party button goes through loginWithChecking, so no authorization starts
        // without checkbox and consent.
        RxView.clicks(mBinding.qq).subscribe {
            loginWithChecking {
                openQQ()
            }
        }

        RxView.clicks(mBinding.weibo).subscribe {
            loginWithChecking {
                openWeibo()
            }
        }
        RxView.clicks(mBinding.wx).subscribe {
            loginWithChecking {
                openWechat()
            }
        }
        RxView.clicks(mBinding.tvOtherPhone).subscribe {
            loginWithChecking {
                returnToLoginActivity()
            }
        }

        // Reveals the extra login options; nothing here hides them again.
        RxView.clicks(mBinding.tvOtherType).subscribe {
            mBinding.thirdView.visibility = View.VISIBLE
        }
        RxView.clicks(mBinding.btnClose).subscribe {
            (requireActivity() as BaseActivity).finishWithResult(BBResult(1,-1))
        }
        // LinkMovementMethod is needed for the ClickSpan clicks on appended text to be dispatched.
        mBinding.protocolRemind.movementMethod = LinkMovementMethod.getInstance()
        // The span covers the whole string; the URL comes from StategyManager config, or the
        // built-in address when any part of that chain is null.
        val spannableString = SpannableString(resources.getString(R.string.baobao_service))
        spannableString.setSpan(object : ClickSpan(context) {
            override fun onClick(widget: View) {
                BaseRouter.openWebPage(
                    requireContext(),
                    WebViewData(
                        StategyManager.getInstance().syncext?.conf?.baobaoServiceUrl
                            ?: "https://www.app.example/wap/ad/service.html"
                    )
                )
            }
        }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.protocolRemind.append(spannableString)
        // Joins the service link and the privacy link in one line of text.
        mBinding.protocolRemind.append("和")
        val spannableString2 = SpannableString(resources.getString(R.string.baobao_privacy))
        spannableString2.setSpan(object : ClickSpan(context) {
            override fun onClick(widget: View) {
                BaseRouter.openWebPage(
                    requireContext(),
                    WebViewData(
                        StategyManager.getInstance().syncext?.conf?.baobaoSecretUrl
                            ?: "https://www.app.example/wap/ad/privacy.html"
                    )
                )
            }
        }, 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.protocolRemind.append(spannableString2)
        animaStart()
    }

    /**
     * Wires the layout's views into the SDK parameters and sets the login click rule. Example: box
     * unchecked, number shown, canLoginToday true, so the remind dialog appears, then consent,
     * then the action ticks the box and clicks the button again.
     */
    private fun setupGyLogin() {
        param = EloginActivityParam().apply {
            setActivity(requireActivity()).setLoginButton(mBinding.loginButton)
                .setPrivacyCheckbox(mBinding.privacyCheckbox)
                .setNumberTextview(mBinding.tvPhone)
                .setPrivacyTextview(mBinding.gyPrivacy)
                .setSloganTextview(mBinding.sloganTextview)
                .setUiErrorListener { errorMsg -> BBLog.errorLog("UiErrorListener $errorMsg") }
                .setLoginOnClickListener {
                    loginWithChecking {
                        // After a failed pre-login, a shown number only yields a toast asking for
                        // another method.
                        if (gyLoginStatus == GyLoginStatus.FAIL && !mBinding.tvPhone.text.isNullOrBlank()) {
                            ToastUtil.showToast(requireContext(), "请换一种方式登录")
                        } else if (!mBinding.tvPhone.text.isNullOrBlank() && LoginCache.getInstance().canLoginToday()) {
                            // With the box already checked this branch does nothing further.
                            if (!mBinding.privacyCheckbox.isChecked) {
                                mBinding.privacyCheckbox.isChecked = true
                                mBinding.loginButton.performClick()
                            }
                        } else {
                            // No number or canLoginToday false falls back to the phone page.
                            returnToLoginActivity()
                        }
                    }
                }
        }
    }

    /**
     * First gate: a checked box passes directly; otherwise PrivacyRemindDialog is shown and any
     * emission, whatever its value, continues to the consent gate.
     */
    private fun loginWithChecking(runnable: Runnable?) {
        if (mBinding.privacyCheckbox.isChecked) {
            loginWhenPrivacyChecked(runnable)
            return
        }
        val dialog = PrivacyRemindDialog.newInstance()
        dialog.showNow(childFragmentManager, "PrivacyRemindDialog")
        dialog.getEmitterObservable().subscribe {
            loginWhenPrivacyChecked(
                runnable
            )
        }
    }

    /**
     * Second gate: without stored consent the PrivacyDialog must answer data == true, otherwise
     * the action is dropped.
     */
    private fun loginWhenPrivacyChecked(runnable: Runnable?){
        if (privacyState != 1) {
            val dialog = PrivacyDialog.newInstance()
            dialog.showNow(childFragmentManager, "PrivacyDialog")
            dialog.getEmitterObservable().subscribe {
                if (it.data == true) {
                    loginProceed(runnable)
                }
            }
        } else {
            loginProceed(runnable)
        }
    }

    /**
     * Consent is marked before SDK setup and the action, so later logins skip the PrivacyDialog.
     */
    private fun loginProceed(runnable: Runnable? = null) {
        privacyState = 1
        mainService?.initPrivacySdks()
        runnable?.run()
    }

    /**
     * Success maps to type 3 with the token's accessToken and openid; cancel, missing app and
     * other statuses only show a toast.
     */
    internal fun openQQ() {
        // Errors from the login stream show the generic failure toast.
        RxLogin.loginQQ(requireContext(), false).subscribe( {
            when (it.status) {
                cn.peldarel.oauth.login.OauthStatus.SUCCESS -> loginWithType(
                    3,
                    it.token?.accessToken, null, it.token?.openid
                )
                cn.peldarel.oauth.login.OauthStatus.CANCEL -> {
                    BdUtilHelper.showToastMessage(context, getString(R.string.cancel_auth))
                }
                cn.peldarel.oauth.login.OauthStatus.UNINSTALLED -> {
                    BdUtilHelper.showToastMessage(context, getString(R.string.qq_uninstalled))
                }
                else -> BdUtilHelper.showToastMessage(context, getString(R.string.fail_auth))
            }
        }, {
            BdUtilHelper.showToastMessage(context, getString(R.string.fail_auth))
        } )
    }

    /**
     * Builds the map for LoginActivity.login. Example: type 3 with "t" and "o" gives {type=3,
     * accessToken=t, openId=o} and channel "qq"; type 28 keeps "phone". Each branch's values must
     * be non-null or !! throws; other types send only "type".
     */
    private fun loginWithType(type: Int, accessToken: String?, code: String? = null, openId: String? = null) {
        val param: HashMap<String, String> = HashMap()
        param["type"] = type.toString()
        var p = "phone"
        when (type) {
            2 -> {
                param["code"] = code!!
                p = "weixin"
            }
            3 -> {
                param["accessToken"] = accessToken!!
                param["openId"] = openId!!
                p = "qq"
            }
            1 -> {
                param["accessToken"] = accessToken!!
                p = "weibo"
            }
            28 -> {
                param["accessToken"] = accessToken!!
                param["openId"] = openId!!
            }
        }
        (requireActivity() as LoginActivity).login(param, p)
    }

    /**
     * WeChat's accessToken is passed as the code argument, so the map carries it under "code" with
     * type 2.
     */
    internal fun openWechat() {
        RxLogin.loginWx(requireContext(), false).subscribe({
            when (it.status) {
                cn.peldarel.oauth.login.OauthStatus.SUCCESS -> loginWithType(
                    2,
                    null, it.token?.accessToken, null
                )
                cn.peldarel.oauth.login.OauthStatus.CANCEL -> {
                    BdUtilHelper.showToastMessage(context, getString(R.string.cancel_auth))
                }
                cn.peldarel.oauth.login.OauthStatus.UNINSTALLED -> {
                    BdUtilHelper.showToastMessage(context, getString(R.string.wx_uninstalled))
                }
                else -> BdUtilHelper.showToastMessage(context, getString(R.string.fail_auth))
            }
        }, {
            BdUtilHelper.showToastMessage(context, getString(R.string.fail_auth))
        } )
    }

    /**
     * RxView.clicks installs its own click listener, so any status except SUCCESS replaces the
     * button's listener with a route to the phone page behind loginWithChecking.
     */
    private fun setGyLoginStatus(gyLoginStatus: GyLoginStatus){
        this.gyLoginStatus = gyLoginStatus
        if(this.gyLoginStatus != GyLoginStatus.SUCCESS){
            RxView.clicks(mBinding.loginButton).subscribe {
                loginWithChecking {
                    returnToLoginActivity()
                }
            }
        }

    }

    /**
     * Both background animations share one LinearInterpolator so they move at constant speed.
     */
    private fun  animaStart() {
        val top = AnimationUtils.loadAnimation(context, R.anim.login_bg_top)
        val lin = LinearInterpolator()
        top.interpolator = lin
        mBinding.bgTop.startAnimation(top)
        val bottom = AnimationUtils.loadAnimation(context, R.anim.login_bg_bottom)
        bottom.interpolator = lin
        mBinding.bgBottom.startAnimation(bottom)
    }

    /**
     * Unlike QQ and WeChat there is no uninstalled case, so that status shows the generic failure
     * toast; success sends type 1 with only the access token.
     */
    fun openWeibo() {
        RxLogin.loginWeibo(requireContext(), false).subscribe( {
            when (it.status) {
                cn.peldarel.oauth.login.OauthStatus.SUCCESS -> loginWithType(
                    1,
                    it.token?.accessToken, null, null
                )
                cn.peldarel.oauth.login.OauthStatus.CANCEL -> {
                    BdUtilHelper.showToastMessage(context, getString(R.string.cancel_auth))
                }
                else ->{
                    BdUtilHelper.showToastMessage(context, getString(R.string.fail_auth))
                }
            }
        }, {
            BdUtilHelper.showToastMessage(context, getString(R.string.fail_auth))
        } )
    }
}
