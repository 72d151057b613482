/*
 * A transparent popup sized to its content, built around a data-binding root. It closes on a touch
 * outside it or on the back key.
 */
package cn.peldarel.baobao.live.meet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding

class TipsPopupWindow(binding: ViewDataBinding) : PopupWindow() {
    init {
        val contentview = binding.root
        setContentView(contentview)

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A background drawable is set because some platform releases do not dismiss on outside
        // touches without one.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        // The root must be focusable to get key events, so its own listener can see the back key.
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only back is consumed; any other key returns false and goes on to normal
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    return true
                } else {
                    return false
                }
            }
        })
    }
}
