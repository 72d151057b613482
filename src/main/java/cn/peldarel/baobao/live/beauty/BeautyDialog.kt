/*
 * Shows a beauty control panel as a dialog with a transparent background, full width, anchored to
 * the bottom and closed by tapping outside it. The constructor first initializes BeautyConfig,
 * then inflates the layout and places it in the window. Clicking the back view saves BeautyConfig
 * and then dismisses.
 */
package cn.peldarel.baobao.live.beauty

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.BeautyConfig
import cn.peldarel.baobao.live.databinding.BeautyControlDialogBinding
import com.jakewharton.rxbinding2.view.RxView

class BeautyDialog(context: Context) : Dialog(context, R.style.wheelDialog) {
    private var binding: BeautyControlDialogBinding

    init {
        BeautyConfig.init()
        setCanceledOnTouchOutside(true)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.beauty_control_dialog, null, false)

        // The `!!` throws during construction if the binding has no back view. Saving runs before
        // `dismiss()`, so closing through this view always persists the current settings.
        RxView.clicks(binding.beautyControlView.backView!!).subscribe {
            BeautyConfig.save()
            dismiss()
        }

        window?.setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val params = window?.attributes
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(cn.peldarel.adk.R.style.popup_dialog)
        window?.attributes = params
    }

    /**
     * Gives callers the inflated control view from the binding, so they can work with it after the
     * dialog is built.
     */
    val beautyControlView: BeautyControlView
        get() = binding.beautyControlView
}
