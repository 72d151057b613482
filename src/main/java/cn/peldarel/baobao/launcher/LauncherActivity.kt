/*
 * Launch screen: it goes fullscreen and, when it is not the task root, routes the intent and
 * finishes at once. Otherwise it shows the layout and posts onWindowReady, which loads the start
 * picture, starts push and services, and then either opens the main page with push data or
 * schedules a login check. The login check is delayed 2 s when a start picture was shown. onStop
 * cancels the pending check and onStart reposts it, so navigation never happens while the activity
 * is stopped. Push data comes from a "data" extra or from a deep-link URI.
 */
package cn.peldarel.baobao.launcher

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.socket.data.PushData
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.R
import cn.peldarel.baobao.chat.PollingUtils
import cn.peldarel.baobao.databinding.LauncherActivityBinding
import cn.peldarel.baobao.push.CommonPushDataUtil
import cn.peldarel.baobao.push.PushHelper
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.common.util.DeviceIDMananger
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.bigkoo.pickerview.view.WheelTime
import com.zx.sdk.api.ZXID
import com.zx.sdk.api.ZXIDListener
import com.zx.sdk.api.ZXManager
import net.ixvaza.streaming.extern.codec.H264EncodeConfig

class LauncherActivity : BaseActivity() {
    lateinit var binding: LauncherActivityBinding
    /**
     * Today's date is written under this key each time the login flow is entered.
     */
    private val firstLoginKey = "FIRST_LOGIN_TODAY"
    /**
     * Tab opened on the main page; the login result with code -1 replaces it.
     */
    private var tabIndex = 0
    private var navigateRunnable: Runnable? = null
    /**
     * Holds the delayed login check until it runs. It clears itself first, so onStart never
     * reposts a check that has already run.
     */
    private var pendingCheckRunnable: Runnable? = null
    private var bgLoaded = false
    private val commonService = RetrofitClient.retrofit.create(CommonService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate. A value of 0 means privacy has not been confirmed, which
        // forces the login flow.
        val fcmChecked = KVStore.getInt("PRIVACY_CHECKED", 0)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)

        // A second launch into an existing task only routes the intent and closes, so the splash
        // never appears twice.
        if (!isTaskRoot) {
            handleRestartIntent(intent)
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.launcher_activity)
        navigateRunnable = Runnable { navigateToMain() }
        window.decorView.post { onWindowReady(fcmChecked) }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Reposted with no delay. For example, if the activity is stopped during the 2 s wait, the
        // check runs right away when the activity returns.
        pendingCheckRunnable?.let { window.decorView.post(it) }
    }

    override fun onStop() {
        super.onStop()
        window.decorView.removeCallbacks(navigateRunnable)
        // Keeps a stopped activity from navigating; onStart restores the check.
        window.decorView.removeCallbacks(pendingCheckRunnable)
    }

    private fun onWindowReady(fcmChecked: Int) {
        loadStartPicture()
        initPush()
        startServices()

        val pushData = parsePushData(intent)
        if (pushData != null) {
            MainRouter.openMainPageWithPush(this, pushData)
        } else {
            // With a start picture the check waits 2000 ms so the picture stays visible. Otherwise
            // it is posted with 0 ms and runs on a later loop pass.
            val delay = if (bgLoaded) 2000L else 0L
            val check = Runnable {
                pendingCheckRunnable = null
                checkLoginAndNavigate(fcmChecked)
            }
            pendingCheckRunnable = check
            window.decorView.postDelayed(check, delay)
        }
    }

    private fun navigateToMain() {
        MainRouter.openMainPage(this@LauncherActivity, tabIndex)
    }

    private fun checkLoginAndNavigate(fcmChecked: Int) {
        val today = TimeHelper.getTodayDate()

        // 隐私未确认或未登录时先进入登录流程
        if (fcmChecked == 0 || !BBAccount.hasLogin) {
            SharedPreferenceHelper.putString(firstLoginKey, today)
            // Any result code leads to navigation. Only code -1 changes the tab first. result!!
            // and data!! throw if the router emits null.
            ProfileRouter.openLogin(this, false).subscribe { result ->
                when (result!!.code) {
                    -1 -> tabIndex = result.data!!
                }
                navigateRunnable?.run()
            }
        } else {
             navigateToMain()
        }
    }

    private fun loadStartPicture() {
        val conf = StategyManager.getInstance().conf
        val startPicUrl = conf?.startPicUrl
        // A missing or blank URL returns here, so bgLoaded stays false and there is no splash
        // delay.
        if (startPicUrl.isNullOrBlank()) return
        startPicUrl?.let {
             binding.imageView.let { it1 ->
                BBImageLoader.loadStyledImageDefault(it1, startPicUrl)
            }
        }

        // Stretches the image view to the full screen width and height.
        val params = binding.imageView.layoutParams
        params.width = ScreenUtil.getScreenWidth()
        params.height = ScreenUtil.getScreenHeight()
        binding.imageView.requestLayout()
        bgLoaded = true
    }

    private fun initPush() {
        // For users who are not logged in, both ZXID lookup and push setup are skipped.
        if (!BBAccount.hasLogin) return

        ZXManager.getZXID(object : ZXIDListener {
            override fun onSuccess(zxidBean: ZXID) {
                // appAid is stored only when a non-blank ZXID value came back, with null as the
                // fallback when the key is absent.
                if (!zxidBean.value.isNullOrBlank()) {
                    DeviceIDMananger.getInstance().appAid = zxidBean.aids.optString("appAid", null)
                }

                // 拼装 ZXID 调试信息，当前未输出
                val msg = """
             卓信ID: ${zxidBean.value}
             appAid: ${zxidBean.aids.optString("appAid", null)}
             venderAid: ${zxidBean.aids.optString("venderAid", null)}
             失效时间: ${WheelTime.dateFormat.format(zxidBean.expiredTime)}
             SDK版本: ${ZXManager.getVersion()}
             """.trimIndent()
            }

            override fun onFailed(errorCode: Int, message: String) {
                BBLog.error("ZXID-onFailed", """
                错误码: $errorCode
                错误信息: $message
                sdk版本: ${ZXManager.getVersion()}
                """.trimIndent())
            }
        })

        // Any exception here is printed and swallowed, so launching continues.
        try {
            initPushService()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startServices() {
        PollingUtils.stopPolling(this)
        H264EncodeConfig.selectEncoder(this)
    }

    private fun handleNewIntent(intent: Intent) {
        // When ensureLoggedInContext returns true, the new intent is dropped.
        if (ProfileRouter.ensureLoggedInContext(this)) return
        parsePushData(intent)?.let { MainRouter.openMainPageWithPush(this, it) }
    }

    private fun handleRestartIntent(intent: Intent?) {
        if (intent == null || ProfileRouter.ensureLoggedInContext(this)) return
        parsePushData(intent)?.let { data ->
            if (!CommonPushDataUtil.dispatchPush(this, data)) {
                MainRouter.openMainPageWithPush(this, data)
            }
        }
    }

    private fun parsePushData(intent: Intent): PushData? {
        val data = intent.getSerializableExtra("data")
        // When the intent carries a URI, a String extra is never parsed.
        if (data !is PushData && intent.data != null) {
            val uri = intent.data
            return when {
                "baobao" == uri?.scheme && "//jump" == uri.encodedSchemeSpecificPart -> PushHelper.parsePushData(uri.encodedFragment)
                // Any other URI is handed to SchemaUtil for its side effect, and no push data is
                // returned.
                uri != null -> { SchemaUtil.handleSchema(this, uri.toString()); null }
                else -> null
            }
        }
        return when (data) {
            is PushData -> data
            is String -> PushHelper.parsePushData(data)
            else -> null
        }
    }
}
