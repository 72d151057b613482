/*
 * Shows a dialog fragment whose window settings live in private fields set through setters and
 * applied in onStart, each time the dialog starts. Unlike the other base dialog it sets no dialog
 * style, keeps the vertical offset behind a separate enable flag, always applies width and height,
 * and reports dismissal to an optional listener instead of a hook method.
 */
package cn.peldarel.adk.core

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.peldarel.adk.R

import com.tencent.bugly.crashreport.BuglyLog

open class NewBaseDialogFragment : DialogFragment() {
    private var width = ViewGroup.LayoutParams.MATCH_PARENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var gravity = Gravity.BOTTOM
    private var animationStyle = R.style.popup_dialog
    private var cancelOnTouchOutside = true
    private var dismissOnBackKey = false
    private var dimAmount = 0f
    private var backgroundRes = -1
    /**
     * Receives the dismissal after the fragment's own handling; when null, nobody is told.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var yOffsetEnabled = false
    /**
     * Written to the window only while yOffsetEnabled is true, so the -1 default has an effect
     * only if the flag is turned on without a setYOffset call.
     */
    private var yOffset = -1

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog?.window?.apply {
            if (backgroundRes == -1) {
                setBackgroundDrawable(ColorDrawable(0x00000000))
            } else {
                setBackgroundDrawableResource(backgroundRes)
            }

            // The offset is set before gravity and layout; with gravity BOTTOM and yOffset 50 the
            // window ends 50 px above the bottom edge.
            if (yOffsetEnabled) {
                val attributes = attributes
                attributes.y = yOffset
                setAttributes(attributes)
            }


            setGravity(gravity)
            setWindowAnimations(animationStyle) //动画

            setDimAmount(dimAmount) //透明度
            // Width and height are applied in every case, including when an offset is used.
            setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window neither resizes nor pans when the soft keyboard opens, so a bottom dialog
        // stays where it is.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            dismissOnBackKey && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // One fragment per tag: the add is skipped when this fragment is already attached or the
        // tag is taken, and commit failures are logged, not thrown.
        if (!isAdded && manager.findFragmentByTag(tag) == null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            try {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                BuglyLog.d("BaseDialogFragment", e.message)
            }
        }
    }


    fun setBackgroundRes(backgroundRes: Int) {
        this.backgroundRes = backgroundRes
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


    fun setHeight(height: Int) {
        this.height = height
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setYOffset(yOffset: Int) {
        this.yOffset = yOffset
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.dismissListener = listener
    }

    fun setYOffsetEnabled(yOffsetEnabled: Boolean) {
        this.yOffsetEnabled = yOffsetEnabled
    }

    fun setWidth(width: Int) {
        this.width = width
    }

}
