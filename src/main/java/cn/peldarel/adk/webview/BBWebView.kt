package cn.peldarel.adk.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's WebView: JavaScript and DOM storage on, pages fit the view width.
 */
open class BBWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }
}
