package cn.peldarel.adk.webview

import android.content.Context
import cn.peldarel.baobao.router.BaseRouter

/**
 * Opens a URL in the app's web page; a blank URL opens nothing.
 */
object WebviewHandler {

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        BaseRouter.openWebPageByUrl(context, url)
    }

    @JvmStatic
    fun open(context: Context?, url: String?) = openUrl(context, url)

    @JvmStatic
    fun openWebView(context: Context?, url: String?) = openUrl(context, url)
}
