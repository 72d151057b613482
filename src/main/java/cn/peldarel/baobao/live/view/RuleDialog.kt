/*
 * Shows a web page inside a fixed-size wheel dialog. createContentView inflates the layout, stores
 * cookies for the app host, sets up the web view (transparent background, common client, extended
 * user agent) and makes the back control dismiss the dialog. setupContent then loads the URL, so
 * it needs createContentView to have run first, because webview is lateinit.
 */
package cn.peldarel.baobao.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import cn.peldarel.adk.webview.BBCommonWebViewClient
import cn.peldarel.adk.webview.BBWebView
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.app.PackageInfoMananger
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class RuleDialog : WheelBaseDialog {
    lateinit var webview: BBWebView
    private var url: String

    constructor(
        context: Context,
        url: String,
        width: Int,
        height: Int
    ) : super(context, width, height) {
        this.url = url
    }

    override fun createContentView() {
        setContentRoot(LayoutInflater.from(context).inflate(dialogType, null, false))
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The cookies are stored before setupContent calls loadUrl, so requests to this host carry
        // statusBarHeight=0 and the active account's uId.
        cookieManager.setCookie("http://www.app-host.example/", "statusBarHeight=" + 0)
        cookieManager.setCookie(
            "http://www.app-host.example/", "uId=" + BBAccount.activeUid
        )

        // The !! throws a NullPointerException if the inflated layout has no webview or back view.
        webview = contentView!!.findViewById<BBWebView>(R.id.webview)!!
        webview.setBackgroundColor(0)
        webview.setWebViewClient(BBCommonWebViewClient(webview))
        // Appends " baobao/" and the app version name to the default agent; with version 1.0 the
        // agent ends in " baobao/1.0".
        webview.getSettings()
            .setUserAgentString(
                webview.getSettings().userAgentString
                        + " " + "baobao/" + PackageInfoMananger.getInstance().getVersionName()
            )

        // Each click on the back view dismisses the dialog.
        RxView.clicks(contentView!!.findViewById<View>(R.id.back)!!)
            .subscribe(Consumer<Any> { o: Any? -> dismiss() })
    }

    override fun setupContent() {
        // If createContentView has not run, the lateinit webview throws
        // UninitializedPropertyAccessException here.
        webview.loadUrl(url)
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // One is MIXED_CONTENT_NEVER_ALLOW, so a secure page loads no insecure subresources.
        webview.getSettings().mixedContentMode = 1
    }
}
