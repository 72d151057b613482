/*
 * Shows a small transparent popup reminder below the main tab pager with a coupon count and a pass
 * count. The constructor inflates the layout, makes the popup take focus so that the back key
 * closes it, and schedules its dismissal. showRemind fills in both counts and then displays the
 * popup.
 */
package cn.peldarel.baobao.launcher

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.MaintabsActivityBinding
import cn.peldarel.baobao.databinding.PopInteractRemindBinding
import cn.peldarel.devlib.image.BBContextUtil
import com.tencent.bugly.crashreport.BuglyLog

class PopInteractRemind(private val parentBinding: MaintabsActivityBinding) : PopupWindow() {
    private val binding: PopInteractRemindBinding
    /**
     * Set once showRemind displays the popup and never cleared, so each instance shows at most
     * once.
     */
    private var showing = false
    private var offset = 0

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parentBinding.rootLayout.context),
            R.layout.pop_interact_remind,
            parentBinding.rootLayout,
            false
        )
        contentView = binding.root
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        isOutsideTouchable = false
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The root must be focusable in touch mode to get the back key in the listener below.
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        binding.root.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // The three-second timer starts when the popup is built, not when it is shown, so a late
        // showRemind leaves less display time; it dismisses only while the content context is
        // still alive.
        binding.root.postDelayed({
            BuglyLog.d("PopInteractRemind", " " + contentView.isAttachedToWindow)
            if (BBContextUtil.isContextAlive(contentView.context)) {
                dismiss()
            }
        }, 3000)
    }

    fun showRemind(couponNum: Int, passNum: Int): Boolean {
        if (showing) return false
        // Nothing is shown when both counts are zero; one nonzero count is enough.
        if (couponNum == 0 && passNum == 0) return false
        offset = couponNum + passNum
        binding.setCurrent(couponNum)
        binding.setTotal(passNum)
        // X offset is three fifths of the screen width using integer division, for example 1080 /
        // 5 * 3 = 648 px; y moves up by one toolbar height.
        showAsDropDown(
            parentBinding.viewPager,
            ScreenUtil.getScreenWidth() / 5 * 3,
            -parentBinding.rootLayout.resources.getDimensionPixelSize(R.dimen.toolbar_height),
            Gravity.START
        )
        showing = true
        return true
    }
}
