/*
 * Shows a styled short toast with the captured message whenever an RxJava value arrives, ignoring
 * the emitted value itself. accept forwards to showToastMessage, which works on one Toast stored
 * in BdUtilHelper.toastHolder and shared by every caller. On the first call it creates and styles
 * that toast; later calls only reset its text and duration before showing it again.
 */
package cn.peldarel.adp.lib.util

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import cn.peldarel.adp.R
import cn.peldarel.adp.base.BdBaseActivity
import cn.peldarel.adk.utils.BdUtilHelper

import io.reactivex.functions.Consumer

class BdUtilHelperCompanionShowToastClosure(private val context: Context, private val message: String) : Consumer<String> {
    override fun accept(t: String) {
        showToastMessage(t)
    }

    // Shows the captured message; the emitted value itself is not used.
    fun showToastMessage(value: String) {
        var gapPadding: Int
        // Styling runs only when the shared toast is created; reused toasts keep the background,
        // colour, padding and position set here.
        if (BdUtilHelper.toastHolder.toast == null) {
            BdUtilHelper.toastHolder.toast = Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            )
            BdUtilHelper.toastHolder.toast!!.view!!.setBackgroundResource(R.drawable.custom_toast_bg)
            // The context must be a BdBaseActivity, or this cast throws ClassCastException.
            gapPadding = (context as BdBaseActivity).resources.getDimensionPixelOffset(R.dimen.default_gap_30)
            BdUtilHelper.toastHolder.toast!!.view!!.findViewById<TextView>(android.R.id.message)!!.setTextColor(
                Color.WHITE
            )
            BdUtilHelper.toastHolder.toast!!.view!!.findViewById<TextView>(android.R.id.message)!!.setPadding(
                gapPadding,
                0,
                gapPadding,
                0
            )
            // Centred, then shifted vertically by 100 dp converted to pixels by dip2px.
            BdUtilHelper.toastHolder.toast!!.setGravity(Gravity.CENTER, 0, BdUtilHelper.toastHolder.dip2px(context, 100f))

        } else {
            // The reused toast gets the new message and a short duration.
            BdUtilHelper.toastHolder.toast!!.setDuration(Toast.LENGTH_SHORT)
            BdUtilHelper.toastHolder.toast!!.setText(message)
        }
        BdUtilHelper.toastHolder.toast!!.show()
    }
}
