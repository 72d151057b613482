package cn.peldarel.baobao.router

import android.content.Context
import androidx.lifecycle.Lifecycle
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.BBAccount
import cn.peldarel.devlib.callback.BBResult
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable

object WhisperRouter {


    fun showShadowList(context: Context, type: String) {
        ARouter.getInstance().build("/whisper/shadowlist")
            .withString("mind_type", type)
            .navigation(context)
    }

    fun showStagWhisper(context: Context, stag: String, usedNum: Int) {
        ARouter.getInstance().build("/whisper/stagwhisper")
            .withString("stag_name", stag)
            .withInt("stag_num", usedNum)
            .navigation(context)
    }

    /**
     * The context must be a BaseActivity, because the cast throws otherwise. The result arrives
     * through an observable that is keyed by its id and disposed on ON_DESTROY.
     */
    fun submitWhisper(context: Context, mindType: Int=0, mindContent: String?=""):Observable<BBResult<Int>>{
        val baseActivity= context as BaseActivity
        val observable = ResultObservable<Int>(baseActivity)
        // When logged out, the login flow's observable is returned in place of the submit result,
        // and the submit page is not opened.
        if(!BBAccount.hasLogin){
            return ProfileRouter.openLogin(baseActivity)
        }
        ARouter.getInstance().build("/whisper/submitwhisper")
            .withInt("mind_type", mindType)
            .withString("mind_content", mindContent)
            .navigation(baseActivity, observable.observableId)
        return observable.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Opens a whisper's detail page (the whisper, its replies and the reply box); the result
     * carries the whisper as the page left it.
     */
    fun openDetail(activity: BaseActivity, whisper: WhisperData, hideKeyPad: Boolean = true): Observable<BBResult<WhisperData>> {
        val observable = ResultObservable<WhisperData>(activity)
        ARouter.getInstance().build("/whisper/detail")
            .withObject("data", whisper)
            .withBoolean("hideKeyPad", hideKeyPad)
            .navigation(activity, observable.observableId)
        return observable.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Opens the detail page to reply to the whisper, with the keyboard up when reply is true.
     */
    fun openReply(activity: BaseActivity, whisper: WhisperData, reply: Boolean): Observable<BBResult<WhisperData>> {
        return openDetail(activity, whisper, !reply)
    }

    /**
     * Opens a whisper's detail page without waiting for its result.
     */
    fun openWhisperDetail(context: Context, whisper: WhisperData) {
        ARouter.getInstance().build("/whisper/detail")
            .withObject("data", whisper)
            .navigation(context)
    }

    /**
     * Opens a topic's whispers: the shadow list asks for the topic id (sent as tId) under the
     * topic's name as its title.
     */
    fun openTopic(context: Context, tId: String, tName: String?) {
        ARouter.getInstance().build("/whisper/shadowlist")
            .withString("mind_type", tId)
            .withString("title", tName)
            .navigation(context)
    }

    /**
     * Opens the list of all topics.
     */
    fun openTopicGuide(context: Context) {
        ARouter.getInstance().build("/whisper/topiclist")
            .navigation(context)
    }

    /**
     * Opens a video whisper on the detail page, with the keyboard up when reply is true.
     */
    fun openVideoDetail(context: Context, whisper: WhisperData, reply: Boolean) {
        ARouter.getInstance().build("/whisper/detail")
            .withObject("data", whisper)
            .withBoolean("hideKeyPad", !reply)
            .navigation(context)
    }
}
