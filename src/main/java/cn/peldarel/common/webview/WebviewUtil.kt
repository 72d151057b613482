package cn.peldarel.common.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.adk.data.WebViewData

/**
 * Opens web pages: in the app's web page, as a half-height page over the current screen, or in
 * the system browser. A null or blank URL opens nothing.
 */
object WebviewUtil {

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        BaseRouter.openWebPageByUrl(context, url)
    }

    @JvmStatic
    fun openFullScreenPage(context: Context, url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        BaseRouter.openWebPage(context, WebViewData(url))
    }

    /**
     * The transparent half page stretched to the full screen height.
     */
    @JvmStatic
    fun openFullScreenHalfPage(context: Context, url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        BaseRouter.openHalfWebPage(context, WebViewData(url), context.resources.displayMetrics.heightPixels)
    }

    /**
     * The page as a half page of the given height; it always sits at the bottom, whatever gravity
     * asks for.
     */
    @JvmStatic
    fun openWebDialog(context: Context?, url: String?, height: Int, gravity: Int) {
        if (context == null || url.isNullOrBlank()) {
            return
        }
        BaseRouter.openHalfWebPage(context, WebViewData(url), height)
    }

    @JvmStatic
    fun showInBrowser(context: Context, url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 没有浏览器，忽略
        }
    }
}
