/*
 * Shows a bottom-anchored dialog with three buttons. Only the cancel button runs the caller's
 * callback before closing, and the other two just close it. createContentView sizes the window,
 * positions it and inflates the binding. setupContent then wires the button clicks through RxView,
 * so it relies on the binding already being inflated.
 */
package cn.peldarel.baobao.live.firstpaywheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.FirstpayCloseDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class FirstPayCloseDialog
constructor(
    context: Context,
    callback: () -> Unit
) :
    WheelBaseDialog(
        context
    ) {

    lateinit var binding: FirstpayCloseDialogBinding


    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private var callback: (() -> Unit)? = null

    // The constructor parameter is plain, so it is copied here into the nullable field that
    // onCallbackClick reads.
    init {
        this.callback = callback
    }

    // Runs the callback first and then dismisses; the emitted click value is not used.
    private fun onCallbackClick(o: Any?) {
        callback?.invoke()
        dismiss()
    }

    override fun setupContent() {
        // The returned subscriptions are not kept, which is why CheckResult is suppressed on the
        // class.
        RxView.clicks(binding.cancelButton).subscribe(Consumer { this.onCallbackClick(it) })
        RxView.clicks(binding.closeButton).subscribe(Consumer { this.onSecondButtonClick(it) })
        RxView.clicks(binding.giveUpButton).subscribe(Consumer { this.onThirdButtonClick(it) })

    }

    override fun createContentView() {

        setWidth(context.resources.getDimensionPixelOffset(R.dimen.default_gap_545))
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_366))
        setGravity(Gravity.BOTTOM)

        // The vertical offset is applied only when layoutParams is non-null.
        layoutParams?.let {
            it.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_366)
        }

        // The cast holds because the layout inflated is firstpay_close_dialog; setContentRoot then
        // hands its root to the base dialog.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.firstpay_close_dialog, null, false
        ) as FirstpayCloseDialogBinding
        setContentRoot(binding.root)
    }

    private fun onSecondButtonClick(o: Any) {
        dismiss()
    }


    private fun onThirdButtonClick(o: Any) {
        dismiss()
    }


}
