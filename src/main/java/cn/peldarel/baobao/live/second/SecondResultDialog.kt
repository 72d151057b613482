/*
 * Shows the outcome of one stopwatch round. It displays the time it was given in seconds with
 * three decimals, plus a success flag set when that time equals the 6000 ms value that
 * SecondDialog passes for a stop inside the challenge window. Both close buttons only dismiss,
 * while retry opens a fresh SecondDialog with the same gift and room before dismissing.
 */
package cn.peldarel.baobao.live.second

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import cn.peldarel.adk.core.widget.TbCountDownTimer
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.SecondResultBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import com.jakewharton.rxbinding2.view.RxView

class SecondResultDialog(
    private var gift: GiftItemData,
    private var room: RoomData,
    private var timeCost: Long,
    context: Context
) : WheelBaseDialog(context) {
    lateinit var binding: SecondResultBinding

    private fun onCloseClick(obj: Any) {
        dismiss()
    }

    private fun onDoneClick(obj: Any) {
        dismiss()
    }

    private fun onRetryClick(obj: Any) {
        // The new dialog is built before this one closes, so the user goes straight back to the
        // stopwatch screen.
        SecondDialog(context, gift, room)
        dismiss()
    }

    override fun setupContent() {
        binding.success = 6000L == timeCost
        // timeCost is in milliseconds: 6000 shows 6.000 and 99999 shows 99.999.
        binding.timeText.text = String.format("%.3f", timeCost / 1000f)
    }

    private var timer: TbCountDownTimer? = null
    override fun createContentView() {
        setWidth(context.resources.getDimensionPixelOffset(R.dimen.default_gap_556))
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_476))
        setGravity(Gravity.CENTER)
        binding = SecondResultBinding.inflate(LayoutInflater.from(context), null, false)
        setContentRoot(binding.root)
        RxView.clicks(binding.btnClose).subscribe {
            onCloseClick(it)
        }

        RxView.clicks(binding.btnCloseTop).subscribe {
            onDoneClick(it)
        }

        RxView.clicks(binding.btnTry).subscribe {
            onRetryClick(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }
}
