/*
 * Shows a fragment-based dialog whose window is set up from plain fields when it starts. Callers
 * set size, gravity, offset, dim, animation, background and full-screen mode before showing.
 * onStart reads them all and applies them to the dialog's window, so a change made later takes
 * effect only when onStart runs again. show adds the fragment once per tag, and onDismiss forwards
 * to the onDialogDismiss hook that subclasses override.
 */
package cn.peldarel.adk.core

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.peldarel.adk.R
import cn.peldarel.adk.core.widget.LeakDialogFragment

import com.tencent.bugly.crashreport.BuglyLog

open class BaseDialogFragment : LeakDialogFragment() {
    /**
     * Width and height reach the window in the offset and default branches of onStart; the
     * full-screen branch always uses MATCH_PARENT for both.
     */
    @JvmField var width = ViewGroup.LayoutParams.MATCH_PARENT
    @JvmField var height = ViewGroup.LayoutParams.WRAP_CONTENT
    @JvmField var gravity = Gravity.BOTTOM
    @JvmField var animationStyle = R.style.popup_dialog
    @JvmField var cancelOnTouchOutside = true
    private var fullScreen = false
    @JvmField var dismissOnBackKey = false
    @JvmField var yOffset = 0 // 控制弹窗的Y整体偏移
    @JvmField var dimAmount = 0f
    /**
     * -1 means no resource was chosen, and onStart then gives the window a fully transparent color
     * background.
     */
    private var backgroundRes = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because DialogFragment reads the style when it builds the dialog, which
        // happens later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fullscreen_dialog_style)

    }

    override fun onStart() {
        super.onStart()
        setCancelable(true)
        val window = dialog?.window
        if (backgroundRes == -1) {
            window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        } else {
            window?.setBackgroundDrawableResource(backgroundRes)
        }
        window?.setGravity(gravity)
        window?.setDimAmount(dimAmount) //透明度
        window?.setWindowAnimations(animationStyle) //动画

        // A nonzero offset takes precedence over fullScreen: with yOffset 100 and gravity BOTTOM
        // the window sits 100 px above the bottom edge at the set width and height, and no
        // full-screen flags are applied.
        if (yOffset != 0) {
            val wlp = window?.attributes
            wlp?.y = yOffset
            wlp?.width = width
            wlp?.height = height
            window?.attributes = wlp
        } else if (fullScreen) {
            // Edge-to-edge layout: content may extend under the status bar, which is made
            // transparent, and the window fills the screen.
            window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                addFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                this.statusBarColor = 0
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT) //设置全面屏
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        } else {
            window?.setLayout(width, height)
        }

        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            dismissOnBackKey && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips the add when this fragment is already attached or another fragment holds the same
        // tag, so repeated calls do not stack dialogs.
        if (!isAdded && manager.findFragmentByTag(tag) == null) {
            try {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                // Allows showing after the host's state was saved, where commit would throw; any
                // other exception is logged to Bugly and swallowed.
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                BuglyLog.d("BaseDialogFragment", e.message)
            }
        }
    }

    fun getHeight(): Int {
        return height
    }

    fun setBackgroundRes(backgroundRes: Int) {
        this.backgroundRes = backgroundRes
    }

    /**
     * 设置弹窗是否使用全屏显示
     */
    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    /**
     * 设置弹窗之外触摸是否关闭弹窗
     */
    fun setCancelOnTouchOutside(cancelOnTouchOutside: Boolean) {
        this.cancelOnTouchOutside = cancelOnTouchOutside
    }

    /**
     * 弹窗显示后背景透明的程度，[0.0-1.0]，0代表完全透明，1表示完全不透明
     */
    fun setDimAmount(dimAmount: Float) {
        this.dimAmount = dimAmount
    }

    /**
     * 弹窗显示的位置
     */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    /**
     * 弹窗垂直方向的整体偏移
     */
    fun setYOffset(yOffset: Int) {
        this.yOffset = yOffset
    }

    /**
     * 设置是否返回键可以关闭弹窗
     */
    fun setDismissOnBackKey(dismissOnBackKey: Boolean) {
        this.dismissOnBackKey = dismissOnBackKey
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setAnimationStyle(animationStyle: Int) {
        this.animationStyle = animationStyle
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The hook runs after the base dismissal handling.
        onDialogDismiss(dialog)
    }

    /** Called when the dialog has been dismissed. */
    open fun onDialogDismiss(dialog: DialogInterface) {
    }
}
