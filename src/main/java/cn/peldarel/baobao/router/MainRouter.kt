/*
 * Opens main-module screens through ARouter paths, with a few screens started directly by activity
 * class. The main page is opened with CLEAR_TOP in both of its methods, so any activities above an
 * existing instance are finished, and the tab index, refresh flag or push payload goes along as
 * extras. Screens that report back create a ResultObservable, start with its observableId as the
 * request code and return the observable bound to the activity's ON_DESTROY, leaving subscription
 * to the caller.
 */
package cn.peldarel.baobao.router

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.core.socket.data.PushData
import cn.peldarel.devlib.callback.BBResult
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable

object MainRouter {

    fun openMainPage(context: Context, maintab: Int, bolForceRefresh: Boolean = false) {
        ARouter.getInstance()
                .build("/main/mainpage")
                .withInt("maintab", maintab)
                .withBoolean("bolForceRefresh", bolForceRefresh)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context)
    }

    /**
     * The push payload is attached only when non-null; with SINGLE_TOP added to CLEAR_TOP, a main
     * page already on top receives the intent through onNewIntent instead of being recreated.
     */
    fun openMainPageWithPush(context: Context, data: PushData?) {
        ARouter.getInstance()
                .build("/main/mainpage")
                .also {
                    if (data != null) {
                        it.withSerializable("data", data)
                    }
                }
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(context)
    }

    fun openYouth(context: Context) {
        ARouter.getInstance()
                .build("/main/youth")
                .navigation(context)
    }

    /**
     * isExit is passed as an extra; the Int result comes back through the returned observable.
     */
    fun openYouthIntro(activity: BaseActivity, isExit: Boolean): Observable<BBResult<Int>> {
        val resultObservable = ResultObservable<Int>(activity)
        ARouter.getInstance()
                .build("/main/youthintro")
                .withBoolean("isExit", isExit)
                .navigation(activity, resultObservable.observableId)
        return resultObservable.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * type is passed as an extra; the screen's Int result comes back through the returned
     * observable.
     */
    fun openYouthPassword(activity: BaseActivity, type: Int): Observable<BBResult<Int>> {
        val resultObservable = ResultObservable<Int>(activity)
        ARouter.getInstance()
                .build("/main/youthpwd")
                .withInt("type", type)
                .navigation(activity, resultObservable.observableId)
        return resultObservable.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * The Int is boxed to Integer, which is Serializable, so withSerializable accepts it.
     */
    fun openHelp(context: Context, data: Int) {
        ARouter.getInstance().build("/main/help")
                .withSerializable("data", data)
                .navigation(context)
    }

    fun openContactUs(context: Context) {
        ARouter.getInstance().build("/main/contactus")
                .navigation(context)
    }

    fun openFeedback(context: Context) {
        ARouter.getInstance().build("/main/feedback")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context)
    }

    fun openSearch(context: Context) {
        ARouter.getInstance().build("/main/search")
                .navigation(context)
    }

    fun openAntiAppeal(context: Context) {
        ARouter.getInstance().build("/main/antiappeal")
                .navigation(context)
    }

    /**
     * Opens the whisper editor (the same page as WhisperRouter.submitWhisper).
     */
    fun openPost(context: Context, mindType: Int = 0, mindContent: String? = ""): Observable<BBResult<Int>> {
        // mindContent defaults to an empty string here, not null.
        return WhisperRouter.submitWhisper(context, mindType, mindContent)
    }

    /**
     * The song search page, to pick a song to sing: the result is the tapped SongInfo.
     */
    fun selectSong(activity: BaseActivity): Observable<BBResult<Any>> {
        val obv = ResultObservable<Any>(activity)
        // Started without ARouter, but the observableId is still the request code, so the result
        // reaches obv as with the routed screens.
        activity.startActivityForResult(Intent(activity, cn.peldarel.baobao.search.SearchSongActivity::class.java), obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /** A protocol text page: 0 the user protocol, 1 the anchor protocol, 2 the privacy text. */
    fun openProtocol(context: Context, type: Int) {
        // The type goes in the "data" extra.
        context.startActivity(Intent(context, cn.peldarel.baobao.setting.SettingProtocolActivity::class.java)
                .putExtra("data", type))
    }
}
