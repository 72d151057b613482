/*
 * Shows a small drop-down popup holding one line of gain text. bindGainInfo formats the current
 * amount and the amount still needed from a GainGradeInfo into a string resource.
 * showAndAutoDismiss anchors the popup under a view and closes it five seconds later. Both methods
 * use the same inflated binding, whose root view also holds the pending dismiss callback.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.GainGradeInfo
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.GainSimpleIntrPopupwindowBinding

/**
 * 收益説明popupwindow
 */
class GainSimpleIntrPopupWindow(context: Context) : PopupWindow() {
    /**
     * Inflated with no parent; its root becomes the content view and also hosts the delayed
     * dismiss callback.
     */
    private val binding = DataBindingUtil.inflate<GainSimpleIntrPopupwindowBinding>(LayoutInflater.from(context), R.layout.gain_simple_intr_popupwindow, null, false)
    /**
     * Kept as one instance so that removeCallbacks can cancel exactly this pending dismiss.
     */
    private val autoDismiss = Runnable { dismiss() }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        // Being outside-touchable and focusable lets a touch outside the window or the back key
        // close the popup.
        isOutsideTouchable = true
        isFocusable = true
    }

    fun bindGainInfo(gainGradeInfo: GainGradeInfo) {
        // Counts of 10000 or more are shown in units of 万 with two decimals: 12345 becomes 1.2345
        // and prints as "1.23万". Zero or negative counts show as "0".
        val haveBean = if (gainGradeInfo.gainNum > 0) {
            if (gainGradeInfo.gainNum >= 10000) {
                String.format("%.2f", gainGradeInfo.gainNum.toFloat() / 10000) + "万"
            } else "${gainGradeInfo.gainNum}"
        } else "0"
        // Same formatting for the remaining amount.
        val needBean = if (gainGradeInfo.gainNumToNext > 0) {
            if (gainGradeInfo.gainNumToNext >= 10000) {
                String.format("%.2f", gainGradeInfo.gainNumToNext.toFloat() / 10000) + "万"
            } else "${gainGradeInfo.gainNumToNext}"
        } else "0"
        // The resource string takes the two values in order, the current amount first and the
        // remaining amount second.
        binding.txt.text = String.format(binding.root.resources.getString(R.string.gain_simple_intro), haveBean, needBean)
    }

    /**
     * 展示并在5s后自动消失
     */
    fun showAndAutoDismiss(anchor: View) {
        showAsDropDown(anchor)
        // Clearing any earlier callback first makes repeated calls restart the five-second
        // countdown, so an older timer cannot close the popup early.
        binding.root.removeCallbacks(autoDismiss)
        binding.root.postDelayed(autoDismiss, 5000)
    }
}
