/*
 * A bottom-anchored dialog that asks for a whole number and passes it to the callback when confirm
 * is clicked. The constructor builds the binding, sets the content view, shows the dialog, styles
 * its window and opens the keyboard on the input field. Closing the dialog by any path hides the
 * keyboard again.
 */
package cn.peldarel.baobao.gift

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R
import cn.peldarel.adk.databinding.DialogLiansongBinding
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.others.KeyboardUtil
import com.jakewharton.rxbinding2.view.RxView

class LianSongDialog(
    context: Context,
    callback: ICallback<Int>
) :
    Dialog(context, R.style.wheelDialog) {

    lateinit var mBinding: DialogLiansongBinding
    private var callback: ICallback<Int>? = callback

    init {
        setCanceledOnTouchOutside(true)
        // This must run before mBinding.root is read below, because mBinding is lateinit and is
        // only assigned inside initViews.
        initViews()

        window?.setContentView(mBinding.root)
        // The dialog shows itself from its constructor, so creating an instance is enough to
        // display it.
        show()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val params = window?.attributes
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.popup_dialog)
        window?.attributes = params

        KeyboardUtil.showKeyboard(context, mBinding.input)
    }

    fun initViews() {
        mBinding = DataBindingUtil.inflate<DialogLiansongBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_liansong, null, false
        ) as DialogLiansongBinding

        RxView.clicks(mBinding.confirm).subscribe { onConfirmClick() }

        // Every dismissal goes through this listener, including the dismiss() after a confirmed
        // value, so the keyboard is always hidden on close.
        setOnDismissListener { onDialogDismissed(it) }
    }

    private fun onConfirmClick() {
        // Null or empty input returns early without calling the callback, and the dialog stays
        // open.
        if (mBinding.input.text == null || mBinding.input.text.length == 0) {
            return
        }
        // Text that is not a whole number within Int range is ignored and the dialog stays open.
        val value = mBinding.input.text.toString().toIntOrNull() ?: return
        // The callback receives the value before dismiss(), so it runs while the dialog is still
        // showing.
        callback?.callback(value)
        dismiss()
    }

    private fun onDialogDismissed(di: DialogInterface) {
        KeyboardUtil.hideKeyboard(context, mBinding.input)
    }
}
