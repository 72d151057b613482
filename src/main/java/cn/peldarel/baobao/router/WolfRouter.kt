/*
 * Navigates to wolf screens through ARouter paths and runs the network calls that lead into a
 * game. showGameGuide and openSpectate call the service first and, only when the response has no
 * error, pass the game id and bolFreeSdan to openGameById; on an error they toast the server's
 * user message instead. When the caller is a BaseActivity, the game screen is started for a
 * result. A RESULT_OK result with data 1, for a user whose totalNum is zero or less, opens a
 * dialog whose confirm button calls showGameGuide, so the chain can repeat.
 */
package cn.peldarel.baobao.router

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.request.WolfService
import cn.peldarel.common.data.GameStatus
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.SharedPreferenceHelper
import cn.peldarel.oauth.bean.ShareItem

import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent

import io.reactivex.functions.Consumer

object WolfRouter{

    /**
     * Created once, when the object is first accessed, and shared by every method here and by
     * callers of getService.
     */
    private val service = RetrofitClient.retrofit.create(WolfService::class.java)

    fun getService():WolfService{
        return service
    }

    /**
     * The ShareItem is passed as an object extra and the game id as an int extra.
     */
    fun openUserListShare(c:Context,data: ShareItem, gId: Int){
        ARouter.getInstance()
                .build("/wolf/userlistshare")
                .withObject("data",data)
                .withInt("gId",gId)
                .navigation(c)
    }

    fun openMain(c:Context){
        ARouter.getInstance()
                .build("/wolf/main")
                .navigation(c)
    }

    fun openGame(c:Context,data: GameStatus){
        // A BaseActivity is given to ResultObservable and navigates with its request code; any
        // other context starts the screen without listening for a result.
        if(c is BaseActivity) {
            val resultObservable = ResultObservable<Int>(c)
            ARouter.getInstance()
                    .build("/wolf/game")
                    .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    .withObject("game_status", data)
                    .navigation(c,resultObservable.requestCode)
            // The subscription ends at the activity's ON_DESTROY event, so a result arriving after
            // that is not handled.
            resultObservable.bindUntilEvent(c, Lifecycle.Event.ON_DESTROY)
                    .subscribe(Consumer {
                        // The emitted item is cast to BBResult<Int>; its data holds the type the
                        // game screen sent back.
                        val r = it as BBResult<Int>
                        if(r.resultCode == Activity.RESULT_OK){
                            val type = r.data
                            if(type == 1){
                                val userData =
                                        BBAccountMananger.sharedInstance().userProfile ?: return@Consumer
                                // The guide dialog appears only for users with no recorded games:
                                // for example, totalNum 0 shows it and totalNum 3 does not.
                                if (userData.userWerewolf.userOutcome.totalNum <= 0) {
                                    val dialogView = LayoutInflater.from(c).inflate(R.layout.guide_dialog_layout, null)
                                    val dlg = DialogHelper.showCustomViewDialog(c, dialogView)
                                    // Confirm dismisses the dialog, logs robot_yes and starts
                                    // showGameGuide, which ends by calling openGameById and so
                                    // registers a new result listener.
                                    RxView.clicks(dialogView.findViewById<View>(R.id.confirm)!!).subscribe {
                                        dlg?.dismiss()
                                        MobclickAgent.onEvent(c, "robot_yes")
                                        showGameGuide(c)
                                    }
                                    // Cancel logs robot_no and only closes the dialog.
                                    RxView.clicks(dialogView.findViewById<View>(R.id.cancel)!!).subscribe {
                                        MobclickAgent.onEvent(c, "robot_no")
                                        dlg?.dismiss()
                                    }
                                }
                            }
                        }
                    })

        }else {
            ARouter.getInstance()
                    .build("/wolf/game")
                    .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    .withObject("game_status", data)
                    .navigation(c)
        }
    }

    /**
     * Uses the same result handling as openGame, but the screen receives gId and bolFreeSdan as
     * int extras instead of a GameStatus object.
     */
    fun openGameById(c:Context, gId: Int, bolFreeSdan:Int){
        if(c is BaseActivity) {
            val resultObservable = ResultObservable<Int>(c)
            ARouter.getInstance()
                    .build("/wolf/game")
                    .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    .withInt("gId", gId)
                    .withInt("bolFreeSdan", bolFreeSdan)
                    .navigation(c, resultObservable.requestCode)
            resultObservable.bindUntilEvent(c, Lifecycle.Event.ON_DESTROY)
                    .subscribe(Consumer {
                        val r = it as BBResult<Int>
                        if(r.resultCode == Activity.RESULT_OK){
                            val type = r.data
                            if(type == 1){
                                val userData =
                                        BBAccountMananger.sharedInstance().userProfile ?: return@Consumer
                                if (userData.userWerewolf.userOutcome.totalNum <= 0) {
                                    val dialogView = LayoutInflater.from(c).inflate(R.layout.guide_dialog_layout, null)
                                    val dlg = DialogHelper.showCustomViewDialog(c, dialogView)
                                    RxView.clicks(dialogView.findViewById<View>(R.id.confirm)!!).subscribe {
                                        dlg?.dismiss()
                                        MobclickAgent.onEvent(c, "robot_yes")
                                        showGameGuide(c)
                                    }
                                    RxView.clicks(dialogView.findViewById<View>(R.id.cancel)!!).subscribe {
                                        MobclickAgent.onEvent(c, "robot_no")
                                        dlg?.dismiss()
                                    }
                                }
                            }
                        }
                    })

        }else {
            ARouter.getInstance()
                    .build("/wolf/game")
                    .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    .withInt("gId", gId)
                    .withInt("bolFreeSdan", bolFreeSdan)
                    .navigation(c)
        }
    }

    fun showGameGuide(c:Context) {
        // Asks tryrobot for a game first; its gId is then used both to join and to open the game
        // screen.
        service.tryRobot().subscribe({ robot ->
            if (robot.hasError) {
                BdUtilHelper.showToast(c, robot.error.usermsg)
                return@subscribe
            }
            // The tryrobot flag is stored as soon as tryrobot succeeds, before the join result is
            // known.
            SharedPreferenceHelper.putBoolean("tryrobot", true)
            service.joinGame(robot.gId).subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(c, it.error.usermsg)
                    return@subscribe
                }
                // bolFreeSdan comes from the join response, while the id comes from the tryrobot
                // response.
                openGameById(c, robot.gId, it.bolFreeSdan)
            }, { })
        }, { })
    }


    fun openSpectate(c:Context,gId: Int){
        // The game screen opens only after spectateGame answers without an error, using the gId
        // passed in.
        service.spectateGame(gId).subscribe({
            if(it.hasError){
                BdUtilHelper.showToast(c,it.error.usermsg)
                return@subscribe
            }
            openGameById(c,gId,it.bolFreeSdan)
        }, { })
    }

}
