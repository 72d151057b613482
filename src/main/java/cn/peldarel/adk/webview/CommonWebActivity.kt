package cn.peldarel.adk.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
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
import cn.peldarel.adk.core.socket.data.PushData
import cn.peldarel.adk.data.MallItem
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.databinding.ActivityWebBinding
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.webview.jsbradge.BaseJsBradgeObject
import cn.peldarel.adk.webview.jsbradge.ProfileJsObject
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.app.PackageInfoMananger
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.pay.RxPay

import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.functions.Consumer

import java.net.URLDecoder
import java.util.HashMap

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class CommonWebActivity : BaseActivity() {

    /**
     * Page description holding the url, title, right-hand text and rightUrl. Many paths here
     * dereference it with !!, so they depend on initData having finished the activity when it is
     * null.
     */
    @JvmField
    var mData: WebViewData? = null

    lateinit var mBinding: ActivityWebBinding

    /**
     * Pending single-Uri callback from the openFileChooser overloads, cleared once a result is
     * delivered.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending multi-Uri callback from onShowFileChooser. onActivityResult serves this one before
     * uploadMessage when both are set.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    lateinit var mCommonService: CommonService

    private var mallItem: MallItem? = null

    /**
     * The bridge this instance injected, kept so onDestroy clears the shared companion field only
     * if no later start() has replaced it.
     */
    private var mBridge: BaseJsBradgeObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initView must run first: initData uses the lateinit mBinding, and the bridge is attached
        // to its WebView.
        initView()
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
        // Comparing by identity keeps a newer activity's bridge in place when an older instance is
        // destroyed after it.
        if (bridgeObject === mBridge) {
            bridgeObject = null
        }
    }

    private fun injectJsBridge() {
        bridgeObject?.let {
            mBridge = it
            // Exposes the bridge to page scripts as window.android, then hands it this activity.
            mBinding.webView.addJavascriptInterface(it, "android");
            it.setActivity(this)
        }
    }

    private fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mCommonService = RetrofitClient.retrofit.create(CommonService::class.java)

        // Only the saved-state bundle is read here, under the same "data" key onSaveInstanceState
        // writes.
        savedInstanceState?.let {
            val data = it.getSerializable("data")
            data?.let {
                mData = it as WebViewData
            }
        }

        if (bridgeObject != null) {
            injectJsBridge()
        }

        // With no page data there is nothing to load, so the activity closes before any cookie or
        // load work.
        mData ?: let {
            finish()
            return
        }

        // Cookies are set before loadUrl so the first request to the host already carries the
        // status bar height and the active uid.
        val cm = CookieManager.getInstance()
        cm.setAcceptCookie(true)
        cm.setCookie("http://www.webapp.example/", "statusBarHeight=" + ViewUtil.getStatusBarHeight(this))
        cm.setCookie("http://www.webapp.example/", "uId=" + BBAccount.activeUid)
        // The url is passed through SchemaUtil.appendFullScreenParam with true before loading.
        mBinding.webView.loadUrl(SchemaUtil.appendFullScreenParam(mData?.url,true))
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mBinding.titleBar.setText(mData!!.title)
        mBinding.titleBar.setRightText(mData!!.rightText)
        mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)

        // The right-hand button opens rightUrl as a new web page and does nothing when rightUrl is
        // null.
        mBinding.titleBar.setRightClickListener { onRightClick() }
    }

    private fun onRightClick() {
        mData?.rightUrl?.let {
            BaseRouter.openWebPage(this, WebViewData(it))
        }
    }

    inner class BBCommonWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // Falls back to the document title only when the intent data left the title bar empty.
            if (StringHelper.isEmpty(mBinding.titleBar.getText())) {
                mBinding.titleBar.setText(view.title)
                mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            BBLog.errorLog("shouldOverrideUrlLoading=$url")
            // Expects the JSON after '#', URL-encoded; for example
            // "#%7B%22location_first%22%3A%22A%22%7D" decodes to {"location_first":"A"} and passes
            // "A" to a ProfileJsObject bridge. With no '#', indexOf gives -1, so the whole URL is
            // parsed, fails, and falls through.
            if (url.startsWith("baobao://hometown")) {
                try {
                    val json = URLDecoder.decode(url.substring(url.indexOf("#") + 1), "utf-8")
                    val obj = JSONObject(json)
                    val hometown = obj.optString("location_first")
                    bridgeObject?.let {
                        if (it is ProfileJsObject) {
                            it.setHometown(hometown, "")
                        }
                    }
                    // Consumed even when the bridge is missing or is not a ProfileJsObject.
                    return true
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

            } else if (url.startsWith("baobao://jump")) {
                try {
                    val json = URLDecoder.decode(url.substring(url.indexOf("#") + 1), "utf-8")
                    val obj = JSONObject(json)
                    val type = obj.optString("type")
                    // Only "goBack" and "hideTitle" are consumed; any other type continues to the
                    // generic schema handling below.
                    if ("goBack" == type) {
                        finish()
                        return true
                    } else if ("hideTitle" == type) {
                        hideTitleBar()
                        return true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            // URLs SchemaUtil does not claim are reloaded with the current page as Referer. If the
            // WebView has no current url, returning false lets it load the URL itself.
            if (!SchemaUtil.handleSchema(this@CommonWebActivity, url)) {
                val referer = view.url ?: return false
                val header = HashMap<String, String>()
                header["Referer"] = referer
                view.loadUrl(url, header)
            }
            return true
        }

        override fun onLoadResource(view: WebView, url: String) {
            // Every subresource URL is also offered to SchemaUtil; its return value is ignored, so
            // loading is never blocked here.
            SchemaUtil.handleSchema(this@CommonWebActivity, url)
        }
    }

    inner class BBCommonWebChromeViewClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Uses the page title only when the caller supplied none; relies on mData being
            // non-null.
            if (StringHelper.isEmpty(mData!!.title)) {
                mBinding.titleBar.setText(title)
            }
        }

        /**
         * Each openFileChooser overload stores the single-Uri callback and opens the same image
         * picker; the requested accept type and capture mode are not used.
         */
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
            uploadMessage = uploadMsg
            openChooser()
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
            uploadMessage = uploadMsg
            openChooser()
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            uploadMessage = uploadMsg
            openChooser()
        }

        // Android => 5.0
        @TargetApi(21)
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
            // Stored on the activity because the result arrives later in onActivityResult, not on
            // this client.
            this@CommonWebActivity.filePathCallback = filePathCallback
            openChooser()
            // Returning true signals that the app will deliver a value through filePathCallback.
            return true
        }
    }

    private fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        mBinding.webView.setWebViewClient(BBCommonWebViewClient())
        mBinding.webView.setWebChromeClient(BBCommonWebChromeViewClient())
        // Appends " baobao/<versionName>" to the default user agent so pages can detect the host
        // app and its version.
        mBinding.webView.getSettings()
            .setUserAgentString(mBinding.webView.getSettings().getUserAgentString() + " baobao/" + PackageInfoMananger.getInstance().versionName)
        RxView.clicks(mBinding.titleBar.getBackView()).subscribe { onBackClick() }
    }

    private fun onBackClick() {
        // Steps back through web history first and closes the activity only at the first page.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun openChooser() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        // The picker only offers images, whatever the page's input asks for.
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {

            // Results with this request code but no pending callback are ignored.
            if (uploadMessage == null && filePathCallback == null)
                return

            // A cancel or a missing intent yields null, which is still passed to the callback so
            // the pending request is closed.
            var result: Uri? = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data

            // The multi-Uri callback takes priority and is handled separately, leaving
            // uploadMessage untouched.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent)
                return
            }

            uploadMessage?.let {
                it.onReceiveValue(result)
                uploadMessage = null
            }

        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null)
            return

        var results: Array<Uri>? = null

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData: ClipData? = intent.clipData

            // Multi-select answers arrive in clipData; for example three picked images give a
            // three-element array.
            if (clipData != null) {
                val itemCount = clipData.itemCount
                results = Array(itemCount) { i -> clipData.getItemAt(i).uri }
            }

            // When the intent also has a data URI it replaces the clipData array, so the callback
            // then gets exactly that one Uri.
            dataString?.let {
                results = arrayOf(Uri.parse(it))
            }
        }

        filePathCallback?.onReceiveValue(results)
        // Cleared so a later result with this request code is ignored unless a new chooser call
        // sets it again.
        filePathCallback = null
    }

    private fun hideTitleBar() {
        mBinding.titleBar.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()

        // The try/catch keeps pages without window.eryuEmit from throwing; the callback result is
        // ignored. onStop sends the matching 'pageHide'.
        mBinding.webView.evaluateJavascript("try{window.eryuEmit.\$emit('pageShow',{webview:true},true)}catch(e){}") { s ->
        }
    }

    override fun onStop() {
        super.onStop()

        mBinding.webView.evaluateJavascript("try{window.eryuEmit.\$emit('pageHide',{webview:true},true)}catch(e){}") { s ->
        }
    }

    @Subscribe
    fun onEvent(busMessage: EventBusMessage) {
        // Only messages of type 6014 are handled; data1 must then be a PushData, and flag is used
        // as the order id argument.
        if (busMessage.messageType == 6014) {
            val pushData = busMessage.data1 as PushData
            requestPay(pushData, busMessage.flag)
        }
    }

    private fun requestPay(data: PushData, id: Int) {
        // Requires data.item to be non-null, since its itemId is dereferenced with !!.
        mallItem = data.item
        mCommonService.payNew(
            id,
            data.item!!.itemId,
            BBAccount.sysNlinitLiveData.value?.loginToken,
            FMAgentEt.blackBox2, data.from
        )
            .subscribe(Consumer { orderData ->
                handlePayOrder(orderData)
            }, Consumer {
                // On a network failure the progress bar is hidden and a retry toast is shown.
                hideProgressBar()
                BdUtilHelper.showToastMessage(this, "网络错误，请重试")
            })
    }

    private fun requestPayResult(data: OrderData, result: Boolean) {
        // On success without error the page reloads, and the activity closes only when the
        // server's result equals 1; failures are swallowed.
        mCommonService.payResult(data.orderId, 3, 1).subscribe(Consumer { data ->
            if (data.hasError) {
                BdUtilHelper.showToastMessage(this, data.error.usermsg)
            } else {
                mBinding.webView.reload()
                if (data.result == 1) {
                    finish()
                }
            }
        }, Consumer { })
    }

    private fun handlePayOrder(data: OrderData) {
        // The progress bar is hidden before any branch, so every outcome of the order request
        // clears it.
        hideProgressBar()
        if (data.hasError) {
            BdUtilHelper.showToastMessage(this, data.error.usermsg)
        } else if (data.weixin != null) {
            // WeChat must be installed before wxPay is tried; otherwise a toast is shown and
            // nothing is paid.
            if (!RxPay.isWxInstalled(this)) {
                BdUtilHelper.showToastMessage(this, "微信未安装！")
                return
            }

            RxPay.wxPay(this, data.weixin)?.let {
                // Bound to ON_DESTROY so a result arriving after the activity is gone is dropped.
                it.bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
                    .subscribe({ result ->
                        if (result.status == OauthStatus.SUCCESS) {
                            requestPayResult(data, result.status == OauthStatus.SUCCESS)
                            mBinding.webView.reload()
                        }
                    }, {})
            }
        } else if (data.ali != null) {
            // Unlike the WeChat branch, a successful Alipay payment reloads the page only through
            // requestPayResult.
            RxPay.aliPay(this, data.ali)
                .subscribe({ result ->
                    if (result.status == OauthStatus.SUCCESS) {
                        requestPayResult(data, result.status == OauthStatus.SUCCESS)
                    }
                }, {})
        } else {
            BBLog.debugLog("pay new no valid rsp")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Written under the key initData reads, so a recreated activity gets the same page data.
        outState.putSerializable("data", mData)
    }

    companion object {
        /**
         * Shared across instances: start() writes it, and the next initData injects it.
         */
        private var bridgeObject: BaseJsBradgeObject? = null

        private val FILE_CHOOSER_REQUEST_CODE = 1

        @JvmStatic
        fun start(context: Context, data: WebViewData?, bridge: BaseJsBradgeObject?) {
            // Null data or an empty url starts nothing.
            if (data == null || StringHelper.isEmpty(data.url)) {
                return
            }
            // URLs SchemaUtil handles itself never open this activity, and the stored bridge is
            // left unchanged.
            if(SchemaUtil.handleSchema(context,data.url!!)) {
                return
            }
            val starter = Intent(context, CommonWebActivity::class.java)
            // Set before startActivity so it is already in place when the new instance runs
            // initData.
            bridgeObject = bridge
            starter.putExtra("data", data)
            context.startActivity(starter)

        }
    }

}
