/*
 * Data-binding adapters that set a lottery row's status label, join button, participant count and
 * draw time from the bound data. The three DrawItem adapters compare the current time, in seconds,
 * against the item's startTime and endTime window. An itemStatus of 1 or 2 takes priority over the
 * time checks. When no branch matches, for example after endTime with any other status, the text
 * and colour are left as they were. A null item leaves the view unchanged, except in bindJoinNum.
 */
package cn.peldarel.baobao.live.lottery

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.DrawItem
import cn.peldarel.baobao.live.data.DrawResultData

object LotteryBindUtil {
    @BindingAdapter("draw_status")
    @JvmStatic
    fun bindStatus(textView: TextView, item: DrawItem?) {
        item?.let {
            // current time in seconds
            val time = TimeHelper.currentTimeMillis() / 1000
            // Status wins over time: an item with status 2 shows the done text even if the current
            // time is before startTime.
            if(item.itemStatus == 2 || item.itemStatus == 1) {
                textView.text = textView.resources.getString(R.string.lottery_status_done)
                textView.setTextColor(textView.resources.getColor(R.color.draw_title_sel))
            } else if(time >= item.startTime && time < item.endTime) {
                textView.text = textView.resources.getString(R.string.lottery_status_undo)
                textView.setTextColor(textView.resources.getColor(R.color.draw_title_sel))
            } else if(time < item.startTime) {
                textView.text = textView.resources.getString(R.string.lottery_status_unstart)
                textView.setTextColor(textView.resources.getColor(R.color.hint_color))
            }

            // The background follows only the time, not the status, so it can disagree with the
            // label chosen above.
            if(time < item.startTime) {
                textView.setBackgroundResource(R.drawable.draw_status_unable)
            } else {
                textView.setBackgroundResource(R.drawable.draw_status_enable)
            }
        }

    }

    @BindingAdapter("draw_join_btn")
    @JvmStatic
    fun bindJoinButton(button: TextView, item: DrawItem?) {
        item?.let {
            val time = TimeHelper.currentTimeMillis() / 1000
            // The button is disabled only when status is 2 or the start has not come yet. A
            // status-1 item after endTime stays enabled, and none of the branches below restyles
            // it.
            button.isEnabled = !(item.itemStatus == 2 || time < item.startTime)
            if(item.itemStatus == 2) {
                button.text = button.resources.getString(R.string.lottery_joined)
                button.setBackgroundResource(R.drawable.lottery_joined)
                button.setTextColor(button.resources.getColor(R.color.white))
            } else if(time >= item.startTime && time < item.endTime) {
                button.text = button.resources.getString(R.string.lottery_tojoin)
                button.setBackgroundResource(R.drawable.lottery_goto_hall)
                button.setTextColor(button.resources.getColor(R.color.white))
            } else if(time < item.startTime) {
                button.text = button.resources.getString(R.string.lottery_prejoin)
                button.setBackgroundResource(R.drawable.lottery_pre_join)
                button.setTextColor(button.resources.getColor(R.color.hint_color))
            }
        }

    }

    @BindingAdapter("draw_join_num")
    @JvmStatic
    fun bindJoinNum(textView: TextView, item: DrawItem?) {
        val time = TimeHelper.currentTimeMillis() / 1000
        // Visibility is set even for a null item, so a null binding hides the count instead of
        // leaving a stale one.
        textView.visibility = if(item != null && time >= item.startTime) View.VISIBLE else View.GONE
        item?.let {
            val str = textView.resources.getString(R.string.lottery_join_num)
            textView.text = String.format(str, item.joinNum)
        }

    }


    @BindingAdapter("draw_open_time")
    @JvmStatic
    fun bindOpenTime(textView: TextView, data: DrawResultData?) {
        data?.let {

            val str = textView.resources.getString(R.string.lottert_open_desc)
            // resultTime is treated as seconds. The 1000L literal makes the product Long
            // milliseconds, which is what formatTime receives.
            textView.text = String.format(str, TimeHelper.formatTime(textView.resources.getString(R.string.lottery_time_format), data.resultTime * 1000L))


        }

    }
}
