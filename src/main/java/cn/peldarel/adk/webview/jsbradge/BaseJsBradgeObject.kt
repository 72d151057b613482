package cn.peldarel.adk.webview.jsbradge

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The object a web page reaches as "android" through the JavaScript bridge; it knows the page's
 * activity while that lives.
 */
open class BaseJsBradgeObject {
    private var activityRef: WeakReference<Activity>? = null

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun getActivity(): Activity? = activityRef?.get()
}
