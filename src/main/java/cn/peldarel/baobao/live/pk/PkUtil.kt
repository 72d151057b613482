/*
 * Data-binding adapters that turn PK state from the live message data into images, visibility and
 * countdown text on individual views. Each adapter reads one value from the bound data, and most
 * keep the last value in a view tag so an identical rebind does nothing. Result badges (left,
 * right and RTC) are drawn for a change and then blanked 2000 ms later by a posted callback, while
 * the tag keeps the old value. The prop countdown keeps its Props in the R.id.data tag and its
 * timer in the plain tag, so the next bind can cancel it.
 */
package cn.peldarel.baobao.live.pk

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.core.widget.TbCountDownTimer
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.data.PkRound
import cn.peldarel.adk.data.Props
import cn.peldarel.adk.data.RtcUser
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object PkUtil {
    @BindingAdapter("pk_round")
    @JvmStatic
    fun bindPkRound(view: ImageView, data: LiveGetMsgData?) {
        // The round and part come from pkInfo when bolRtcZRoom is 1 and activity is 1, from
        // teamPKInfo whenever activity is 2, and are otherwise null and 0, which blanks the image
        // below; the !! calls require the chosen info object to be present.
        val round: PkRound?
        val part: Int
        if (data?.bolRtcZRoom == 1 && data?.rtcZRoom?.activity == 1) {
            round = data.rtcZRoom!!.pkInfo!!.pkRound
            part = data.rtcZRoom!!.pkInfo!!.part
        } else if (data?.rtcZRoom?.activity == 2) {
            round = data.rtcZRoom!!.teamPKInfo!!.pkRound
            part = data.rtcZRoom!!.teamPKInfo!!.part
        } else {
            round = null
            part = 0
        }

        // only parts 4000 and 5000 show a badge; 5000 shows the "over" image, 4000 the round number
        if (round == null || round.round == 0 || (part != 5000 && part != 4000)) {
            view.setImageResource(0)
            return
        }
        if (part == 5000) {
            view.setImageResource(if ((data?.bolBattle ?: 0) == 1) R.drawable.icon_bp_over else R.drawable.pk_over)
            return
        }
        // Round values outside 1 to 3 fall through and leave whatever image the view already
        // shows.
        when (round.round) {
            1 -> view.setImageResource(R.drawable.round_1)
            2 -> view.setImageResource(R.drawable.round_2)
            3 -> view.setImageResource(R.drawable.round_3)
        }
    }

    @BindingAdapter("pk_result_left")
    @JvmStatic
    fun bindPkResultLeft(imageView: ImageView, info: PkInfo?) {
        val result = info?.getFinalLeftResult()
        // The tag starts as null, so a first bind with a null info matches it and leaves the view
        // untouched.
        if (result == imageView.getTag(R.id.tag_type)) {
            return
        }

        imageView.setTag(R.id.tag_type, result)

        when (result) {
            0 -> imageView.setImageResource(R.drawable.icon_pk_fail)
            1 -> imageView.setImageResource(R.drawable.icon_zb_pingju)
            2 -> imageView.setImageResource(R.drawable.icon_pk_shengli)
            else -> imageView.setImageResource(0)
        }
        // The result stays in the tag after the image is cleared, so the same result arriving
        // again is not shown a second time.
        imageView.postDelayed({ clearLeftResult(imageView) }, 2000)
    }

    @BindingAdapter("pk_result_right")
    @JvmStatic
    fun bindPkResultRight(imageView: ImageView, info: PkInfo?) {
        val result = info?.getFinalRightResult()
        if (result == imageView.getTag(R.id.tag_type)) {
            return
        }

        imageView.setTag(R.id.tag_type, result)

        when (result) {
            0 -> imageView.setImageResource(R.drawable.icon_pk_fail)
            1 -> imageView.setImageResource(R.drawable.icon_zb_pingju)
            2 -> imageView.setImageResource(R.drawable.icon_pk_shengli)
            else -> imageView.setImageResource(0)
        }
        // Same timing as the left side: the badge shows for two seconds and a repeat of the same
        // result is ignored.
        imageView.postDelayed({ clearRightResult(imageView) }, 2000)
    }

    private fun clearLeftResult(imageView: ImageView) {
        imageView.setImageResource(0)
    }

    private fun clearRightResult(imageView: ImageView) {
        imageView.setImageResource(0)
    }

    @BindingAdapter("pk_round_line")
    @JvmStatic
    fun bindPkRoundLine(view: View, data: LiveGetMsgData?) {
        // Uses the same source rules as bindPkRound, but only the presence of a pkRound matters:
        // the view is visible when one is found and GONE otherwise.
        val round: PkRound?
        if (data?.bolRtcZRoom == 1 && data?.rtcZRoom?.activity == 1) {
            round = data.rtcZRoom!!.pkInfo!!.pkRound
            view.visibility = if (round == null) View.GONE else View.VISIBLE
            return
        }
        round = if (data?.rtcZRoom?.activity == 2) {
            data.rtcZRoom!!.teamPKInfo!!.pkRound
        } else
            null

        view.visibility = if (round == null) View.GONE else View.VISIBLE
    }

    @BindingAdapter("prop_countdown")
    @JvmStatic
    fun bindPropCountdown(textView: TextView, props: Props?) {
        if (props == null) {
            return
        }
        // Props are compared by endTime alone, so a new Props object with the same endTime keeps
        // the running timer.
        val oldData = textView.getTag(R.id.data) as Props?
        if (oldData != null && oldData.endTime == props.endTime) {
            return
        }

        // the running timer is kept in the view's plain tag
        oldData?.apply {
            (textView.tag as TbCountDownTimer?)?.cancel()
        }

        textView.setTag(R.id.data, props)
        // endTime is in seconds
        val remainTime: Long = (props.endTime - TimeHelper.getServerTimeMillis() / 1000) * 1000
        val timer = object : TbCountDownTimer(remainTime, 1000) {
            override fun onTick(millisecond: Long) {
                // Negative remaining times leave the current text unchanged.
                if (millisecond < 0) {
                    return
                }
                // The remaining time is rounded to the nearest second, so 9400 ms shows 9 and 9600
                // ms shows 10.
                textView.text = (millisecond / 1000.0f).roundToInt().toString()
            }

            override fun onFinish() {

            }
        }
        // The new timer is stored in the plain tag at once, where the next rebind looks for it to
        // cancel; the start is posted to the view's thread and skipped if a newer timer replaced it.
        textView.tag = timer
        textView.post({ textView.attachCountdownTimer(timer) })
    }


    /**
     * The comparison is by identity, so only the timer currently held in the tag is started.
     */
    private fun TextView.attachCountdownTimer(timer: TbCountDownTimer) {
        if (tag === timer) {
            timer.start()
        }
    }

    @BindingAdapter("rtc_result")
    @JvmStatic
    fun bindRtcResult(imageView: ImageView, user: RtcUser?) {
        // The previous user is kept in the tag_data tag, and the early return relies on RtcUser's
        // equality.
        val lastData = imageView.getTag(R.id.tag_data) as RtcUser?
        if (user == lastData) {
            return
        }

        // Only a change of activity or result redraws the badge, and a change of activity blanks
        // it first; a user that differs in other fields leaves the stored tag as it was.
        if (lastData?.activity != user?.activity || lastData?.result != user?.result) {
            if (user?.activity != lastData?.activity) {
                imageView.setImageResource(0)
            }
            imageView.setTag(R.id.tag_data, user)
            // A null user clears the badge.
            when (user?.result) {
                0 -> imageView.setImageResource(R.drawable.icon_pk_fail)
                1 -> imageView.setImageResource(R.drawable.icon_zb_pingju)
                2 -> imageView.setImageResource(R.drawable.icon_pk_shengli)
                else -> imageView.setImageResource(0)
            }
            // The tag keeps the user after the badge is cleared, so the same activity and result
            // arriving again draw nothing.
            imageView.postDelayed({ clearRtcResult(imageView) }, 2000)
        }
    }

    private fun clearRtcResult(imageView: ImageView) {
        imageView.setImageResource(0)
    }

}
