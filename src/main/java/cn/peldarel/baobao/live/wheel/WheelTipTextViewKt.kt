/*
 * Sets the tip text, then shifts the view so its center sits under the center of wheel_btn_layout.
 * With no text or no such view, only the text is set.
 */
@file:JvmName("WheelTipTextViewKt")

package cn.peldarel.baobao.live.wheel

import android.graphics.Rect
import android.view.View
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.baobao.live.R

@BindingAdapter("android:text")
fun bindText(view: WheelTipTextView, text:String?) {
    view.text = text
    if (text == null) {
        return
    }
    var startLocation = 0
    ViewHelper.getRootView(view).findViewById<View>(R.id.wheel_btn_layout)?.let {
        val rect = Rect()
        it.getGlobalVisibleRect(rect)
        startLocation += rect.left + rect.width() / 2
    }?: run {
        return
    }
    view.measure(0, 0)
    // A button at left 300 with width 200 and a tip 120 wide give 400 − 60 = 340.
    view.translationX = (startLocation - view.measuredWidth / 2).toFloat()
}
