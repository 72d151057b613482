/*
 * Builds the routes for circle screens and video detail and starts them. Methods that take a
 * BaseActivity create a ResultObservable, pass its id as the request code and return that
 * observable bound to end at ON_DESTROY. The other methods just open a screen, except
 * getUserWhisperFragment, which returns a fragment instance. Arguments go into route extras by
 * key, and objects go through ARouter's object extras.
 */
package cn.peldarel.adk.router

import android.content.Context

import androidx.lifecycle.Lifecycle

import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.Circle
import cn.peldarel.adk.data.InputData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WhoCanSee
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.service.CircleReplyServiceWrapper
import cn.peldarel.devlib.callback.BBResult

import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Observable

import java.util.HashMap

object CircleRouter {
    @JvmStatic
    fun openItemDetail(
        context: Context,
        cWId: Long? = null,
        cWhisper: CWhisper? = null,
        from: String? = null
    ) {
        // Only a non-null id or object is put in the extras, so the detail screen may get either,
        // both or neither; from is always put, even when null.
        ARouter.getInstance().build("/circle/itemDetail").apply {
            if (cWId != null) {
                withLong("cWId", cWId)
            }
            if (cWhisper != null) {
                withObject("cWhisper", cWhisper)
            }
            withString("from", from)
        }.navigation(context)
    }

    @JvmStatic
    fun openInput(activity: BaseActivity, data: InputData): Observable<BBResult<InputData>> {
        // rs.observableId is passed as the request code, which ties this launch to rs; the 0, 0
        // transition opens the input screen with no enter or exit animation.
        val rs = ResultObservable<InputData>(activity)
        ARouter.getInstance().build("/circle/input")
            .withObject("data", data)
            .withTransition(0, 0)
            .navigation(activity, rs.observableId)
        // bindUntilEvent ends the returned stream when the activity reaches ON_DESTROY, so
        // subscribers are not kept past the activity's life; the methods below repeat this
        // pattern.
        return rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    @JvmStatic
    fun openReply(context: Context, cWhisper: CWhisper) {
        // When ensureLoggedInContext returns true, the method returns and no reply screen opens.
        if (ProfileRouter.ensureLoggedInContext(context)) {
            return
        }
        ARouter.getInstance().build("/circle/reply")
            .withObject("cWhisper", cWhisper)
            .navigation(context)
    }

    @JvmStatic
    fun openVideoDetail(
        activity: BaseActivity,
        item: CWhisper?,
        from: String,
        seekTo: Long,
        needDestroy: Boolean
    ): Observable<BBResult<HashMap<String, Any>>>? {
        // A null item returns null without setting replyText or navigating, so callers must handle
        // a null observable.
        return item?.let {
            // from is stored in a shared static field rather than in the route extras and is set
            // before the screen starts; each later call overwrites it.
            CircleReplyServiceWrapper.replyText = from
            val rs = ResultObservable<HashMap<String, Any>>(activity)
            ARouter.getInstance().build("/video/circledetail")
                .withObject("data", item)
                .withLong("seekTo", seekTo)
                .withTransition(R.anim.share_dialog_center_enter, 0)
                .withBoolean("needDestroy", needDestroy)
                .navigation(activity, rs.observableId)
            rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
        }
    }

    fun openMyCWhispers(activity: BaseActivity, yUId: String): Observable<BBResult<String>> {
        val rs = ResultObservable<String>(activity)
        ARouter.getInstance().build("/circle/mycwhisper").withString("yUId", yUId).navigation(activity, rs.observableId)
        return rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun openPost(activity: BaseActivity, circle: Circle? = null): Observable<BBResult<CWhisper>> {
        val rs = ResultObservable<CWhisper>(activity)
        // The circle extra is added only when a circle is given; otherwise the post screen gets no
        // circle key.
        ARouter.getInstance().build("/circle/post").apply {
            circle?.let { withObject("circle", circle) }
        }.navigation(activity, rs.observableId)
        return rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun openAtSelector(activity: BaseActivity): Observable<BBResult<User>> {
        val rs = ResultObservable<User>(activity)
        ARouter.getInstance().build("/circle/at").navigation(activity, rs.observableId)
        return rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun openWhoCanSee(activity: BaseActivity, vo: WhoCanSee?): Observable<BBResult<WhoCanSee>> {
        val rs = ResultObservable<WhoCanSee>(activity)
        // vo may be null, and in that case a null Serializable is put under the key who.
        ARouter.getInstance().build("/circle/whoCanSee").withSerializable("who", vo).navigation(activity, rs.observableId)
        return rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    @JvmStatic
    fun getUserWhisperFragment(yUId: String): BaseFragment {
        // navigation() with no context returns the target of a fragment route instead of starting
        // anything; the cast throws if the route yields null or something that is not a
        // BaseFragment.
        return ARouter.getInstance().build("/circle/uwhisperlist")
            .withString("yUId", yUId)
            .navigation() as BaseFragment
    }
}
