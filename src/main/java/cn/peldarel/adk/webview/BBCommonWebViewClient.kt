/*
 * Gives SchemaUtil each navigation URL first, and reloads the ones it does not handle with the
 * current page as Referer. Every loaded resource also goes to SchemaUtil, and each finished page
 * switches the view to hardware layering.
 */
package cn.peldarel.adk.webview

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.peldarel.common.util.SchemaUtil

import java.util.HashMap

class BBCommonWebViewClient(private val webView: BBWebView): WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!SchemaUtil.handleSchema(view.context, url)) {
            // With no current page URL, returning false lets WebView load the URL itself.
            view.url?.let { referUrl ->
                val extraHeaders = HashMap<String,String>()
                extraHeaders["Referer"] = referUrl
                view.loadUrl(url, extraHeaders)
            } ?: return false
        }
        return true
    }

    override fun onLoadResource(view: WebView, url: String) {
        SchemaUtil.handleSchema(view.context, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
}
