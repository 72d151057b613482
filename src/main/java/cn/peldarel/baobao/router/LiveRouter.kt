/*
 * Routes callers to live-room screens, dialogs and call features through ARouter paths, all as
 * functions of a stateless singleton. Dialog routes resolve the path to a fragment, cast it to
 * BaseDialogFragment and show it at once on the fragment manager of the activity behind the
 * context, returning silently when the context resolves to no activity. Routes that need an answer
 * create a ResultObservable, pass its observableId as the request code of the navigation and bind
 * the observable to the activity's ON_DESTROY. Room entries subscribe to it themselves and show
 * the app evaluation dialog on a result, while the other routes hand the observable back to the
 * caller.
 */
package cn.peldarel.baobao.router

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.RedResult
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.AppEvaluateUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.provider.ILiveService
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.image.BBContextUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable

object LiveRouter {

    /**
     * Shows the room's QR code dialog with the room and an optional url as arguments; nothing is
     * shown when the context has no activity behind it.
     */
    fun showQrcodeDialog(context: Context, room: RoomData, url: String?) {
        val activity = BBContextUtil.getActivity(context)
        val fragmentManager = activity?.supportFragmentManager ?: return
        // navigation(context) returns the fragment registered for the path, which is shown with
        // showNow so it is attached before this call returns.
        ARouter.getInstance().build("/live/qrcode")
                .withSerializable("room", room)
                .withString("url", url)
                .navigation(context)
                .let { it as BaseDialogFragment }
                .showNow(fragmentManager, "LiveQrcodeDialog")
    }

    /**
     * Shared entry for all room openings that want a result; the context must be a BaseActivity,
     * or the cast below throws ClassCastException. A null data and a zId of 0 are passed through
     * as given, so the room screen decides what to open from them.
     */
    fun gotoLivingRoom(context: FragmentActivity, data: RoomData? = null, zId: Long = 0, from: Int) {
        ResultObservable<String>(context as BaseActivity)
                .also {
                    // The navigation is started inside also, so the request code is the same
                    // observableId the returned observable listens for.
                    ARouter.getInstance().build("/live/room")
                            .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                            .withSerializable("room", data)
                            .withInt("from", from)
                            .withLong("zId", zId)
                            .navigation(context, it.observableId)
                }
                .bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
                .subscribe({
                    // Any result value from the room, whatever its content, triggers the
                    // evaluation dialog; errors are only printed.
                    AppEvaluateUtil.showAppEvaluateDialog(context)
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * Same as gotoLivingRoom with the same defaults; openLive and openLiveRoom below forward the
     * same way.
     */
    fun openLivingRoom(context: FragmentActivity, data: RoomData? = null, zId: Long = 0, from: Int) {
        gotoLivingRoom(context, data, zId, from)
    }

    fun openLive(context: FragmentActivity, data: RoomData? = null, zId: Long = 0, from: Int) {
        gotoLivingRoom(context, data, zId, from)
    }

    fun openLiveRoom(context: FragmentActivity, data: RoomData? = null, zId: Long = 0, from: Int) {
        gotoLivingRoom(context, data, zId, from)
    }

    /** A context that does not resolve to an activity opens the room by its id, without a result. */
    fun openRoom(context: Context, data: RoomData, entrancePage: Int) {
        val activity = BBContextUtil.getActivity(context)
        if (activity == null) {
            enterRoom(context, data.zId, entrancePage)
            return
        }
        // With an activity the room id comes from data.zId, and entrancePage is passed on as the
        // from value.
        gotoLivingRoom(activity, data, data.zId, entrancePage)
    }

    fun showRedCreateDialog(context: Context, zId: Long?) {
        // A null room id makes the call a no-op rather than opening a dialog without a room.
        if (zId == null) {
            return
        }
        val activity = BBContextUtil.getActivity(context)
        val fragmentManager = activity?.supportFragmentManager ?: return
        ARouter.getInstance().build("/live/redCreate")
                .withLong("zId", zId)
                .navigation(context)
                .let { it as BaseDialogFragment }
                .showNow(fragmentManager, "RedConfigDialog")
    }

    fun showRedInfoDialog(context: Context, zId: Long?) {
        if (zId == null) {
            return
        }
        val activity = BBContextUtil.getActivity(context)
        val fragmentManager = activity?.supportFragmentManager ?: return

        ARouter.getInstance().build("/live/redInfo")
                .withLong("zId", zId)
                .navigation(context)
                .let { it as BaseDialogFragment }
                .showNow(fragmentManager, "RedInfoDialog")
    }

    fun showRedRecordDialog(context: Context) {
        val activity = BBContextUtil.getActivity(context)
        val fragmentManager = activity?.supportFragmentManager ?: return
        ARouter.getInstance().build("/live/redRecord")
                .navigation(context)
                .let { it as BaseDialogFragment }
                .showNow(fragmentManager, "RedRecordDialog")
    }

    fun showRedResultDialog(context: Context, redResult: RedResult, zId: Long, yUId: String) {
        val activity = BBContextUtil.getActivity(context)
        val fragmentManager = activity?.supportFragmentManager ?: return
        ARouter.getInstance().build("/live/redResult")
                .withSerializable("redResult", redResult)
                .withLong("zId", zId)
                .withString("yUId", yUId)
                .navigation(context)
                .let { it as BaseDialogFragment }
                .showNow(fragmentManager, "RedResultDialog")
    }

    /**
     * Opens the same dialog path as showRedResultList, keyed by an id instead of a full result,
     * and uses the same fragment tag as showRedInfoDialog.
     */
    fun showRedResultListById(context: Context, redId: Int) {
        val activity = BBContextUtil.getActivity(context)
        val fragmentManager = activity?.supportFragmentManager ?: return
        ARouter.getInstance().build("/live/redResultList")
                .withInt("redId", redId)
                .navigation(context)
                .let { it as BaseDialogFragment }
                .showNow(fragmentManager, "RedInfoDialog")
    }

    /**
     * A null result is still passed to withSerializable, so the dialog receives a null "data"
     * argument.
     */
    fun showRedResultList(context: Context, result: RedResult?) {
        val activity = BBContextUtil.getActivity(context)
        val fragmentManager = activity?.supportFragmentManager ?: return
        ARouter.getInstance().build("/live/redResultList")
                .withSerializable("data", result)
                .navigation(context)
                .let { it as BaseDialogFragment }
                .showNow(fragmentManager, "RedInfoDialog")
    }

    /**
     * No city is passed here; openCityRecommendByCity opens the same path with a "city" extra.
     */
    fun openCityRecommend(context: Context) {
        ARouter.getInstance().build("/live/cityrecommend")
                .navigation(context)
    }

    /**
     * Opens the room with BROUGHT_TO_FRONT. The result observable is shared by both branches and is
     * bound to the activity's ON_DESTROY.
     */
    fun createRoom(context: BaseActivity, from: Int) {
        val observable = ResultObservable<String>(context)
        // Not logged in: open the login screen first and create the room afterwards
        if (!BBAccount.hasLogin) {
            // The room is only opened from inside the login result callback, and the emitted value
            // is ignored, so any emission from the login screen leads to navigation.
            ProfileRouter.openLogin(context, false)
                    .subscribe {
                        ARouter.getInstance().build("/live/room")
                                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                                .withInt("from", from)
                                .navigation(context, observable.observableId)
                        // Subscribing here, after navigation, keeps this branch the same as the
                        // logged-in branch below.
                        observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY).subscribe({
                            AppEvaluateUtil.showAppEvaluateDialog(context)
                        }, {
                            it.printStackTrace()
                        })
                    }
            return
        }
        // Logged in: no zId is sent, only from, so the room screen gets no room to join.
        ARouter.getInstance().build("/live/room")
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                .withInt("from", from)
                .navigation(context, observable.observableId)
        observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY).subscribe({
            AppEvaluateUtil.showAppEvaluateDialog(context)
        }, {
            it.printStackTrace()
        })
    }

    /** Starts a broadcast again, as createRoom does. */
    fun startLive(context: BaseActivity, from: Int) {
        createRoom(context, from)
    }

    /**
     * Unlike createRoom, no result is observed. initialType defaults to 0.
     */
    fun enterRoom(context: Context, zId: Long, from: Int, initialType: Int = 0) {
        // Every value the room screen reads is set explicitly, including initialType, so a context
        // without an activity can still open a room.
        ARouter.getInstance().build("/live/room")
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                .withLong("zId", zId)
                .withInt("from", from)
                .withInt("initialType", initialType)
                .navigation(context)
    }

    /**
     * The caller must subscribe to the returned observable to get the friend list's answer; it
     * stops at the activity's ON_DESTROY.
     */
    fun openFriendList(context: BaseActivity): Observable<BBResult<Boolean>> {
        val observable = ResultObservable<Boolean>(context)
        ARouter.getInstance().build("/live/friendlist")
                .navigation(context, observable.observableId)
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    fun openMyLoveGroup(context: Context) {
        ARouter.getInstance().build("/live/mylovegroup")
                .navigation(context)
    }

    /**
     * CLEAR_TOP finishes any activities above an existing chat screen in the task; the transition
     * plays enter-left on the new screen and holds the old one.
     */
    fun openChat(context: BaseActivity, chat: ChatData): Observable<BBResult<Boolean>> {
        val observable = ResultObservable<Boolean>(context)
        ARouter.getInstance().build("/live/msg")
                .withSerializable("chat", chat)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withTransition(R.anim.activity_enter_left, R.anim.activity_hold)
                .navigation(context, observable.observableId)
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Same path as openChat, but keyed by user and from, and with BROUGHT_TO_FRONT added to
     * CLEAR_TOP.
     */
    fun openChatWithUser(context: BaseActivity, user: User, from: Int): Observable<BBResult<Boolean>> {
        val observable = ResultObservable<Boolean>(context)
        ARouter.getInstance().build("/live/msg")
                .withSerializable("user", user)
                .withInt("from", from)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withTransition(R.anim.activity_enter_left, R.anim.activity_hold)
                .navigation(context, observable.observableId)
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    fun openEffects(context: Context) {
        ARouter.getInstance().build("/live/effects")
                .navigation(context)
    }

    fun openCallScreen(context: Context) {
        // The call path resolves to a service object, not a screen; openVoiceCall and
        // openVideoCall below resolve the same path and call a different method on it.
        val iLiveService = ARouter.getInstance().build("/live/call")
                .navigation(context) as ILiveService
        iLiveService.openCallScreen(context)
    }

    fun openZfmList(context: Context) {
        ARouter.getInstance().build("/live/zfmlist")
                .navigation(context)
    }

    fun openCityRecommendByCity(context: Context, city: String) {
        ARouter.getInstance().build("/live/cityrecommend")
                .withString("city", city)
                .navigation(context)
    }

    fun openLocalShare(context: Context, zId: Long): Observable<BBResult<Any>> {
        // The cast smart-casts context to BaseActivity for the rest of the method, and throws
        // ClassCastException for any other context.
        context as BaseActivity
        val observable = ResultObservable<Any>(context)
        ARouter.getInstance().build("/live/localshare")
                .withLong("zId", zId)
                .navigation(context, observable.observableId)
        return observable.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    fun openVoiceCall(context: Context) {
        val iLiveService = ARouter.getInstance().build("/live/call")
                .navigation(context) as ILiveService
        iLiveService.openVoiceCall(context)
    }

    fun openVideoCall(context: Context) {
        val iLiveService = ARouter.getInstance().build("/live/call")
                .navigation(context) as ILiveService
        iLiveService.openVideoCall(context)
    }

    /** The place search screen for one place name. */
    fun openPoi(context: Context, poi: String?) {
        ARouter.getInstance().build("/live/poi")
                .withString("poi", poi)
                .navigation(context)
    }

    /** The main page on its live tab (index 0). */
    fun openMain(context: Context) {
        // Same path and tab extra as MainRouter.openMainPage(context, 0), but without the
        // bolForceRefresh extra.
        ARouter.getInstance().build("/main/mainpage")
                .withInt("maintab", 0)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context)
    }

    /** The magic gift panel, as its push asks for it. */
    fun openMagicGiftInfo(context: Context) {
        // Built directly from the context instead of through an ARouter path.
        cn.peldarel.baobao.live.magic.MagicGiftDialog(context).show()
    }
}
