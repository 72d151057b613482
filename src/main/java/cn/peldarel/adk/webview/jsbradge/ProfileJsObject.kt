package cn.peldarel.adk.webview.jsbradge

import android.webkit.JavascriptInterface

/**
 * Bridge of the profile pickers (home town, vocation): the page hands back the two levels of its
 * choice; the opening screen overrides the call it asked for.
 */
open class ProfileJsObject : BaseJsBradgeObject() {
    @JavascriptInterface
    open fun setHometown(tag: String, vocation: String) {
    }

    @JavascriptInterface
    open fun setVocation(arg1: String, arg2: String) {
    }
}
