/*
 * Shows a live message as colored text and, once the gift's small image is ready, frames the
 * content with six copies of that gift's icon. Setting data applies the color right away. If the
 * gift is known, it subscribes to the small-gift download and rebuilds the text only when the same
 * message object is still current, so a late result for an earlier message is dropped. Each icon
 * is a vertically centered image span sized to a square dimension.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.gift.RxGiftDownloader
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.msg.MsgBindUtil

class MsgRocketView : AppCompatTextView {

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {}

    var data: LiveMsgData? = null
        set(value) {
            field = value
            // A null message is stored, but the current text and color stay as they are.
            if (value == null) {
                return
            }
            setTextColor(MsgBindUtil.toArgbColor(value.color))
            val gift = GiftManager.getInstance().getGiftById(value.giftId)
            // An unknown gift id shows the plain content and fetches no icons.
            if (gift == null) {
                text = value.content
                return
            }
            // The identity check reads the field, which later sets may have replaced. Errors are
            // ignored, and until the download succeeds the text from the previous message stays on
            // screen.
            RxGiftDownloader.createSmallGiftObservable(gift)
                .subscribe({ if (data === value) buildMessageText(value) }, {})
        }

    // Frames the content with three gift icons on each side
    private fun buildMessageText(data: LiveMsgData) {
        val spans = Array(6) {
            createGiftSpan(data.giftId)
        }
        val space = context.getString(R.string.live_space)
        val ssb = SpannableStringBuilder()
            ssb.append(space)
            ssb.append(space)
            ssb.append(space)
        ssb.append(data.content)
        // The span ranges assume each live_space string is one character long; for example,
        // content of length 2 gives start = 5, so the trailing icons cover 5, 6 and 7.
        val start = ssb.length
        ssb.append(space)
        ssb.append(space)
        ssb.append(space)

            ssb.setSpan(spans[0], 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(spans[1], 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(spans[2], 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(spans[3], start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(spans[4], start + 1, start + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(spans[5], start + 2, start + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text = ssb
    }

    /**
     * Each call looks the drawable up again and sets its bounds to a square of default_gap_50
     * pixels per side.
     */
    private fun createGiftSpan(giftId: Int): CenterVerticalImageSpan {
        val drawable = GiftManager.getInstance().getSmallGiftDrawable(giftId)!!
        drawable.setBounds(
            0,
            0,
            TbadkApplication.requireContext().resources.getDimensionPixelOffset(R.dimen.default_gap_50),
            TbadkApplication.requireContext().resources.getDimensionPixelOffset(R.dimen.default_gap_50)
        )
        return CenterVerticalImageSpan(drawable)
    }

}
