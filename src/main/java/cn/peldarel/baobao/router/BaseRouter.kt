/*
 * Opens the shared screens for portrait editing, expression detail, reporting, the lucky draw and
 * full or half-height web pages, by building ARouter paths with extras and navigating. Routes that
 * return an Observable create a ResultObservable on a BaseActivity, pass its observableId as the
 * ARouter request code, and return it bound through RxLifecycle so it completes at that activity's
 * ON_DESTROY. The web routes return without navigating when the context is null or the URL is null
 * or blank.
 */
package cn.peldarel.baobao.router

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import androidx.lifecycle.Lifecycle

import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.data.ExpressionAbsData
import cn.peldarel.adk.data.LuckyItem
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.devlib.callback.BBResult

import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Observable

object BaseRouter {

    /** The router under the name Java callers use. */
    @JvmField
    val instance: BaseRouter = this

    fun openEditPortrait(activity: BaseActivity, data: Uri, mode: Int): Observable<BBResult<Any>> {
        // The activity parameter is already a BaseActivity, so no cast is needed here, unlike in
        // openReport and openLucky.
        val result = ResultObservable<Any>(activity)
        ARouter.getInstance().build("/base/editportrait")
                .withParcelable("uri", data)
                .withInt("mode", mode)
                .addFlags(4194304)
                .navigation(activity, result.observableId)
        return result.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun openExpressionDetail(context: Context, data: ExpressionAbsData){
        ARouter.getInstance().build("/base/expressiondetail")
            .withSerializable("data", data)
            .navigation(context)
    }

    fun openHalfWebPage(context: Context, webViewData: WebViewData, height: Int = 0) {
        // A null or blank URL opens nothing; height defaults to 0 and is passed through unchanged.
        if (webViewData.url.isNullOrBlank()) {
            return
        }
        ARouter.getInstance().build("/base/halfwebpage").withSerializable("data", webViewData)
                .withInt("height", height)
                .withTransition(R.anim.up, R.anim.down).navigation(context)
    }

    fun openReport(context: Context, params: HashMap<String, String>): Observable<BBResult<Any>>? {
        // When ensureLoggedInContext returns true, no screen opens and null is returned, so
        // callers must handle a null Observable.
        if (ProfileRouter.ensureLoggedInContext(context)) return null
        // Throws ClassCastException unless context is a BaseActivity.
        val baseActivity = context as BaseActivity

        val result = ResultObservable<Any>(baseActivity)
        ARouter.getInstance().build("/base/report").withSerializable("params", params)
                .navigation(baseActivity, result.observableId)
        return result.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }

    fun openLucky(context: Context, data: LuckyItem, from: Int): Observable<BBResult<String>> {
        val baseActivity = context as BaseActivity
        val result = ResultObservable<String>(baseActivity)
        // An empty or null h5Url opens the native lucky screen with a request code. Otherwise a
        // web page opens with no request code, and the bound observable is still returned.
        if (TextUtils.isEmpty(data.h5Url)) {
            ARouter.getInstance().build("/base/lucky")
                    .withSerializable("data", data)
                    .withInt("from", from)
                    .withTransition(R.anim.lucky_enter, R.anim.activity_hold)
                    .navigation(baseActivity, result.observableId)
        } else {
            // An H5 lucky item is shown as a plain web page instead
            openWebPage(context, WebViewData(data.h5Url))
        }
        return result.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }

    fun openWebPage(context: Context?, webViewData: WebViewData){
        if (context == null || webViewData.url.isNullOrBlank()){
            return
        }
        ARouter.getInstance().build("/base/webpage").withSerializable("data", webViewData).navigation(context)
    }

    fun openWebPageByUrl(context: Context?, url: String?){
        if (context == null || url.isNullOrBlank()){
            return
        }
        ARouter.getInstance().build("/base/webpage").withSerializable("data", WebViewData(url)).navigation(context)
    }
}
