/*
 * Shows a red-bag popup for certain gift messages in a live room; tapping its button asks the
 * server to claim the bag named by the message's redId. showDialog inflates the popup, shows it
 * through DialogHelper and closes it after five seconds, tapped or not. The tap handler first
 * checks login, then starts the zRed request and closes the popup without waiting for the reply.
 * showResultToast turns the reply into a custom centered toast, while server errors and network
 * errors get a plain toast.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.RedBagData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.json.JSONException

object MeteorShowerUtil {

    /**
     * Builds a long toast whose text depends on data.status. Status 1 shows the coin count and
     * keeps the layout's drawable, 2 and 3 remove the drawables and show fixed text, and any other
     * status keeps the layout's default text.
     */
    private fun showResultToast(context: Context, data: RedBagData) {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.redbag_succ_dialog_layout, null)
        val tv = view.findViewById<View>(R.id.text) as TextView
        when (data.status) {
            // 抢到钻石
            1 -> tv.text = "钻石+" + data.coin
            // 已经抢过
            2 -> {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tv.text = "已经抢过啦"
            }
            // 没抢到
            3 -> {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tv.text = "手慢没抢到 :("
            }
        }
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        // The negative y offset lifts the toast above center by default_gap_200 pixels.
        toast.setGravity(Gravity.CENTER, 0, -context.resources
                .getDimensionPixelSize(R.dimen.default_gap_200))
        toast.view = view
        toast.show()
    }

    fun showDialog(context: Context, data: LiveMsgData?) {
        // Only these three gift ids open the popup; any other id, or null data, does nothing.
        if (data != null && (data.giftId == 21 || data.giftId == 142 || data.giftId == 329)) {
            try {

                val redBagView = LayoutInflater.from(context)
                        .inflate(R.layout.redbag_dialog_layout, null)
                val redBagDialog =
                        DialogHelper.showViewDialog(context, redBagView, Gravity.CENTER, false) ?: return
                val getBag = redBagView.findViewById<View>(R.id.get_bag)!!
                redBagDialog.setCanceledOnTouchOutside(false)
                getBag.setOnClickListener {

                    // When this returns true, the tap sends no request and leaves the popup open.
                    if (ProfileRouter.ensureLoggedInContext(context)) {
                        return@setOnClickListener
                    }
                    RetrofitClient.retrofit.create(LiveService::class.java).zRed(data.redId).subscribe({
                        if (it.hasError) {
                            BdUtilHelper.showToast(context, it.error.usermsg)
                        } else {
                            showResultToast(context, it)
                        }
                    }, {
                        BdUtilHelper.showToast(context, "抢红包失败，请稍后再试")
                    })

                    // Runs right after the request starts, so the popup closes before the result
                    // arrives.
                    redBagDialog.dismiss()
                }

                // This timer also fires when a tap has already closed the popup.
                Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe { redBagDialog.dismiss() }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

}
