/*
 * Shows a web page in a translucent, full-width window anchored to the bottom of the screen, with
 * a title bar, page file picking and an in-page payment flow. onCreate applies the theme, then
 * initViews inflates the layout, installs the WebView clients and sizes the window, and initData
 * registers with EventBus, restores the page data, attaches the script bridge, sets cookies and
 * loads the URL. The file-chooser callbacks are stored by the chrome client and answered later in
 * onActivityResult. Payment runs from an EventBus message through payNew, onPayNewDone and RxPay
 * to requestPayResult, which reloads the page or closes the activity.
 */
package cn.peldarel.adk.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.data.OrderData
import cn.peldarel.adk.core.data.PayResultData
import cn.peldarel.adk.core.socket.data.PushData
import cn.peldarel.adk.data.MallItem
import cn.peldarel.adk.data.SysNlinit
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.databinding.ActivityHalfWebBinding
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.webview.jsbradge.BaseJsBradgeObject
import cn.peldarel.adk.webview.jsbradge.ProfileJsObject
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.app.PackageInfoMananger
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.bean.OauthResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.pay.RxPay
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import java.net.URLDecoder
import java.util.HashMap
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class HalfWebActivity : BaseActivity() {

    /**
     * Describes the page to show; if it is still null after initData tries to restore it, the
     * activity finishes without loading anything.
     */
    @JvmField
    var mData: WebViewData? = null
    /**
     * Window height in pixels, read once by setWindowSize during onCreate; zero or below means two
     * thirds of the screen height.
     */
    @JvmField
    var mHeight: Int = 0

    /**
     * Single-URI callback from openFileChooser; cleared once it has received a value.
     */
    private var fileCallback: ValueCallback<Uri>? = null

    /**
     * Multi-URI callback from onShowFileChooser; it takes precedence over fileCallback when
     * results come back, and is cleared after use.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Assigned in initViews, which onCreate runs before initData, so every later use finds it set.
     */
    lateinit var mBinding: ActivityHalfWebBinding

    lateinit var mCommonService: CommonService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.TranslucentTheme)
        // initViews must come first because initData reads mBinding.
        initViews()
        initData(savedInstanceState)

    }

    /**
     * Exposes the shared bridge object to page scripts and gives it this activity; nothing happens
     * when no bridge is set.
     */
    private fun initJsBridge() {
        if (jsBridgeObject != null) {
            mBinding.webView.addJavascriptInterface(jsBridgeObject!!, "android")
            jsBridgeObject!!.setActivity(this)
        }
    }

    private var item: MallItem? = null

    /**
     * Message 3033 is answered by posting message 3023 with this activity attached; message 6014
     * expects a PushData in data1 (any other type throws ClassCastException) and starts a payment
     * with the event's flag.
     */
    @Subscribe
    fun onEvent(event: EventBusMessage) {
        when (event.messageType) {
            3033 -> {
                EventBus.getDefault().post(EventBusMessage(3023, this))
            }
            6014 -> {
                val data = event.data1 as PushData
                payNew(data, event.flag)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under "data" so initData can restore the page after the activity is recreated.
        outState.putSerializable("data", mData)
    }

    private fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mCommonService = RetrofitClient.retrofit.create(CommonService::class.java)
        // A restored value replaces whatever mData held before.
        if (savedInstanceState != null) {
            val serializable = savedInstanceState.getSerializable("data")
            if (serializable != null) {
                mData = serializable as WebViewData
            }
        }
        if (jsBridgeObject != null) {
            initJsBridge()
        }

        if (mData == null) {
            finish()
            return
        }
        // Cookies are set before loadUrl so the first request already carries them; uId comes from
        // the active account.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie("http://www.app.example/", "statusBarHeight=0")
        cookieManager.setCookie("http://www.app.example/", "uId=" + BBAccount.activeUid)
        mBinding.webView.loadUrl(SchemaUtil.appendFullScreenParam(mData?.url, false))
        // A transparent WebView background lets the translucent theme show through around the
        // page.
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT)
        mBinding.webView.background.alpha = 0
        mBinding.titleBar.setText(mData!!.title)
        mBinding.titleBar.setRightText(mData!!.rightText)
        mBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The right title button opens rightUrl in another half-height web page and does nothing
        // when rightUrl is null.
        mBinding.titleBar.setRightClickListener {
            if (mData != null && mData!!.rightUrl != null) {
                val data = WebViewData(mData!!.rightUrl!!)
                BaseRouter.openHalfWebPage(this@HalfWebActivity, data)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 1 is the one openImageChooser uses.
        if (requestCode == 1) {
            if (null == fileCallback && null == filePathCallback) {
                return
            }
            // Cancelling or returning no intent yields null, so a pending callback still receives
            // a value.
            val result = if (intent == null || resultCode != Activity.RESULT_OK)
                null
            else
                intent.data
            if (null != filePathCallback) {
                handleFileChooserResult(requestCode, resultCode, intent)
            } else if (null != fileCallback) {
                fileCallback!!.onReceiveValue(result)
                fileCallback = null
            }

        }
    }


    private fun initViews() {
        // The user agent gets " baobao/" plus the app version name appended.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_half_web)
        mBinding.webView.webViewClient = BBCommonWebViewClient()
        mBinding.webView.webChromeClient = BBCommonWebChromeViewClient()

        mBinding.webView.settings.userAgentString = mBinding.webView.settings.userAgentString + " baobao/" + PackageInfoMananger.getInstance().getVersionName()

        // Back first steps through the WebView history and finishes the activity only when there
        // is no page to go back to.
        RxView.clicks(mBinding.titleBar.backView).subscribe {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
                return@subscribe
            }
            finish()
        }

        setWindowSize()
    }



    private fun setWindowSize() {
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        val height = mHeight

        // For example, on a 1920-pixel-high screen with mHeight 0 the window is 1920 * 2 / 3 =
        // 1280 pixels high.
        params.height = if (height <= 0) ScreenUtil.getScreenHeight() * 2 / 3 else height
        window.attributes = params
    }

    /**
     * With several images picked and no dataString, the result is an array of every clip item URI;
     * when dataString is present, it replaces that with a single parsed URI; on cancel the
     * callback receives null.
     */
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != 1 || filePathCallback == null) {
            return
        }
        var results: Array<Uri>? = null

        if (resultCode == Activity.RESULT_OK && intent != null) {

            val dataString = intent.dataString
            val clipData = intent.clipData

            if (clipData != null) {
                val count = clipData.itemCount
                results = Array(count) { Uri.EMPTY }
                for (i in 0 until count) {
                    val item = clipData.getItemAt(i)
                    results[i] = item.uri
                }
            }

            if (dataString != null)
                results = arrayOf(Uri.parse(dataString))
        }

        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }


    inner class BBCommonWebChromeViewClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The page's own title is used only when mData gives no title.
            if (!StringHelper.isNotEmpty(mData!!.title)) {
                mBinding.titleBar.setText(title)
            }
        }

        /**
         * Returning true means this activity takes over the callback and answers it from
         * onActivityResult.
         */
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
            this@HalfWebActivity.filePathCallback = filePathCallback
            openImageChooser()
            return true
        }

        @JvmOverloads
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
            // Stored for onActivityResult to answer with a single URI.
            fileCallback = uploadMsg
            openImageChooser()
        }

    }

    inner class BBCommonWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // The title and the hardware layer are set only while the title bar is still empty.
            if (StringHelper.isNotEmpty(mBinding.titleBar.getText())) {
                return
            }
            mBinding.titleBar.setText(view.title)
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            BBLog.errorLog("shouldOverrideUrlLoading=$url")
            // The part after '#' is URL-decoded JSON; for example
            // "#%7B%22location_first%22%3A%22A%22%7D" decodes to {"location_first":"A"}, and "A"
            // is handed to a ProfileJsObject bridge if one is set. True is returned even when no
            // such bridge exists. Without '#', indexOf gives -1, so the whole URL is parsed,
            // throws, and falls through to handleSchema.
            if (url.startsWith("baobao://hometown")) {
                var substring: String
                try {
                    substring = url.substring(url.indexOf("#") + 1)
                    substring = URLDecoder.decode(substring, "utf-8")
                    val location = JSONObject(substring).optString("location_first")
                    if (jsBridgeObject != null && jsBridgeObject is ProfileJsObject) {
                        (jsBridgeObject as ProfileJsObject).setHometown(location, "")
                    }
                    return true
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

            } else if (url.startsWith("baobao://jump")) {
                try {
                    val substring = url.substring(url.indexOf("#") + 1)
                    val type = JSONObject(substring).optString("type")
                    if (type == "goBack") {
                        finish()
                        return true
                    } else if (type == "hideTitle") {
                        hideTitle()
                        return true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // Any other scheme the app recognises is handled outside the WebView.
            if (SchemaUtil.handleSchema(this@HalfWebActivity, url)) {
                return true
            }
            // Load other links in place, passing the current page as referer
            val referer = view.url ?: return false
            val additionalHttpHeaders = HashMap<String, String>()
            additionalHttpHeaders["Referer"] = referer
            view.loadUrl(url, additionalHttpHeaders)
            return true
        }


        override fun onLoadResource(view: WebView, url: String) {
            // Every resource URL is also offered to handleSchema; its result is ignored, so
            // loading continues either way.
            SchemaUtil.handleSchema(this@HalfWebActivity, url)
        }

    }


    /**
     * A WeChat order is tried before an Alipay one. WeChat needs the app installed, and its result
     * stream is bound to ON_DESTROY. Only FAIL or SUCCESS statuses report the result to the server
     * and reload the page; other statuses are ignored.
     */
    private fun onPayNewDone(data: OrderData) {
        hideProgressBar()

        if (data.hasError) {
            BdUtilHelper.showToast(this, data.error.usermsg)
            return
        }
        val rsp = data.weixin
        if (rsp != null) {
            if (!RxPay.isWxInstalled(this)) {
                BdUtilHelper.showToast(this, "微信未安装！")
                return
            }
            val wxOb = RxPay.wxPay(this@HalfWebActivity, rsp)
            wxOb?.bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)?.subscribe({ o: OauthResult<String> ->
                if (o.status === OauthStatus.FAIL || o.status === OauthStatus.SUCCESS) {
                    requestPayResult(data, o.status === OauthStatus.SUCCESS)
                    mBinding.webView.reload()
                }
            }, { it.printStackTrace() })
        } else {
            val aliRsp = data.ali
            if (aliRsp != null) {
                RxPay.aliPay(this@HalfWebActivity, aliRsp)
                        .subscribe({ o: OauthResult<String> ->
                            if (o.status === OauthStatus.FAIL || o.status === OauthStatus.SUCCESS) {
                                requestPayResult(data, o.status === OauthStatus.SUCCESS)
                                mBinding.webView.reload()
                            }
                        }, { it.printStackTrace() })

            } else {
                BBLog.debugLog("pay new no valid rsp")
            }
        }
    }

    /**
     * Request code 1 must match the check in onActivityResult.
     */
    private fun openImageChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The bridge lives in the companion object, so clearing it here also removes it for any
        // instance created later until it is set again.
        jsBridgeObject = null
    }

    private fun payNew(data: PushData, flag: Int) {
        item = data.item
        // Sends the flag, item id, the login token (null when no SysNlinit value is present),
        // blackBox2 and the push origin; errors are only printed.
        mCommonService.payNew(flag,
                data.item!!.itemId,
                (BBAccount.sysNlinitLiveData.value as SysNlinit?)?.loginToken,
                FMAgentEt.blackBox2, data.from)
                .subscribe({ order: OrderData ->
                    onPayNewDone(order)
                }, { it.printStackTrace() })
    }

    private fun requestPayResult(info: OrderData, isFinished: Boolean) {
        // The server result decides the outcome: an error shows its message, otherwise the page
        // reloads, and a result of 1 closes the activity.
        mCommonService.payResult(info.orderId, 3, 1)
                .subscribe({ data: PayResultData ->
                    if (data.hasError) {
                        BdUtilHelper.showToast(this@HalfWebActivity, data.error.usermsg)
                        return@subscribe
                    }
                    mBinding.webView.reload()
                    if (data.result == 1) {
                        finish()
                    }
                }, { it.printStackTrace() })
    }

    private fun hideTitle() {
        mBinding.titleBar.visibility = View.GONE
    }

    /**
     * Shared by every instance of this activity, not owned by any one of them.
     */
    companion object {
        // Bridge object exposed to page scripts as "android"
        private var jsBridgeObject: BaseJsBradgeObject? = null
    }

}
