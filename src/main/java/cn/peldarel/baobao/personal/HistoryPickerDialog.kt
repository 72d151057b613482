/*
 * Offers the current month and the two months before it as three radio choices in a popup, and
 * passes the chosen month to the constructor's callback. The constructor sets up the window and
 * back-key handling, then builds the month list. The list must be filled before the radio labels
 * and the listener read it by index. Picking a button reports that button's month and closes the
 * popup.
 */
package cn.peldarel.baobao.personal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.HistoryPickerDialogBinding
import cn.peldarel.devlib.callback.ICallback
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedList

class HistoryPickerDialog(context: Context, private val callback: ICallback<MonthData>) :
    PopupWindow() {
    /**
     * After initMonths this holds three months, oldest first; indexes 0, 1 and 2 match
     * radioButton1, 2 and 3.
     */
    private val months = LinkedList<MonthData>()
    private val binding: HistoryPickerDialogBinding

    init {

        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate<HistoryPickerDialogBinding>(inflater, R.layout.history_picker_dialog, null, false)
        contentView = binding.root
        width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_302)
        height = WindowManager.LayoutParams.WRAP_CONTENT

        // Touches outside close the popup; a background drawable is set alongside, since
        // PopupWindow needs one on older platform versions for that to work.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The root must be focusable for its key listener to get the back key, which closes the
        // popup and is consumed; other keys are passed on.
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    return true
                }
                return false
            }

        })
        initMonths()
    }


    /**
     * Each month's range is found by moving the Calendar to day 1 and then to that month's actual
     * maximum, so February ends on the 28th or 29th.
     */
    private fun initMonths() {
        val sdf = SimpleDateFormat("yyyyMMdd")
        val c = Calendar.getInstance()
        val curMonth = c.get(Calendar.MONTH)
        val curYear = c.get(Calendar.YEAR)

        c.set(Calendar.DAY_OF_MONTH, 1)
        val start = sdf.format(c.time)
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
        val end = sdf.format(c.time)
        // Calendar months are 0-based, so the label adds one: in May, curMonth is 4 and the label
        // is 5月.
        months.add(MonthData(curMonth, "${curMonth + 1}月", start, end))

        // In January and February, one or both earlier months fall in the previous year; in
        // January the list ends as 11月, 12月, 1月.
        if (curMonth == 0) {
            c.set(curYear - 1, 10, 1, 0, 0, 0)
            var start = sdf.format(c.time)
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
            var end = sdf.format(c.time)
            months.addFirst(MonthData(10, "11月", start, end))

            c.set(curYear - 1, 11, 1, 0, 0, 0)
            start = sdf.format(c.time)
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
            end = sdf.format(c.time)
            months.add(1, MonthData(11, "12月", start, end))
        } else if (curMonth == 1) {
            c.set(curYear - 1, 11, 1, 0, 0, 0)
            var start = sdf.format(c.time)
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
            var end = sdf.format(c.time)
            months.addFirst(MonthData(11, "12月", start, end))

            c.set(curYear, 0, 1, 0, 0, 0)
            start = sdf.format(c.time)
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
            end = sdf.format(c.time)
            months.add(1, MonthData(0, "1月", start, end))
        } else {
            // In May (curMonth 4), month 2 goes to the front as 3月 and month 3 goes to index 1 as
            // 4月, giving 3月, 4月, 5月.
            c.set(curYear, curMonth - 2, 1, 0, 0, 0)
            var start = sdf.format(c.time)
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
            var end = sdf.format(c.time)
            months.addFirst(MonthData(curMonth - 2, "${curMonth - 1}月", start, end))

            c.set(curYear, curMonth - 1, 1, 0, 0, 0)
            start = sdf.format(c.time)
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
            end = sdf.format(c.time)
            months.add(1, MonthData(curMonth - 1, "${curMonth}月", start, end))
        }

        binding.radioButton1.text = months[0].monthStr
        binding.radioButton2.text = months[1].monthStr
        binding.radioButton3.text = months[2].monthStr

        // checkedChanges also emits the group's current state on subscribe; -1 (nothing checked)
        // is skipped so that opening the popup reports nothing.
        RxRadioGroup.checkedChanges(binding.radioGroup).subscribe {
            if (binding.radioGroup.checkedRadioButtonId == -1) {
                //no radio buttons are now checked
                return@subscribe
            }

            // Any ID other than the first two buttons maps to the third month.
            val m = when (it) {
                binding.radioButton1.id -> months[0]
                binding.radioButton2.id -> months[1]
                else -> months[2]
            }
            callback.callback(m)
            dismiss()
        }

    }

    /**
     * month is the 0-based Calendar month, and startTime and endTime are the month's first and
     * last day as yyyyMMdd.
     */
    data class MonthData(val month: Int, val monthStr: String, val startTime: String, val endTime: String)
}
