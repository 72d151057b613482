/*
 * Shows a scrolling confession bullet. setData builds one spanned line from the sender's name, the
 * "向" joiner, the host's name and the content. It colors both names, makes the sender's name
 * clickable, and loads the portrait and grade icon. createScrollAnimator reads data and the text
 * built here, so it only works after setData has set a message. It returns a linear translationX
 * animator that moves the root from the right screen edge until it has fully left on the left.
 */
package cn.peldarel.baobao.live.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.msg.MsgBindUtil
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.widget.BBImageView
import org.greenrobot.eventbus.EventBus

/**
 * 表白
 */
@SuppressLint("CheckResult")
class BulletConfession(context: Context) : BaseView<LiveMsgData>(context, R.layout.bullet_free_confession) {
    /**
     * The views come from the layout given to BaseView at construction; each !! throws if the
     * layout lacks that id.
     */
    private val portrait: BBImageView = mRootView.findViewById<BBImageView>(R.id.portrait)!!
    private val msgContent: DanmuView = mRootView.findViewById<DanmuView>(R.id.msg_content)!!
    private val grade: BBImageView = mRootView.findViewById<BBImageView>(R.id.grade)!!

    init {
        // Set once so that the clickable name span attached in setData can react to taps through
        // this movement method.
        msgContent.movementMethod = CustomLinkMovementMethod.getInstance()
    }

    fun createScrollAnimator(): ObjectAnimator {
        // The paint color is set before measuring because getDesiredWidth measures with this
        // paint.
        msgContent.paint.color = MsgBindUtil.toArgbColor(data!!.color)
        // The width is the text width rounded up, plus a fixed gap dimension.
        val danmuWidth = Math.ceil(StaticLayout.getDesiredWidth(msgContent.text, msgContent.paint).toDouble()).toInt() + context.resources.getDimensionPixelOffset(R.dimen.default_gap_94)
        val screenWidth = ScreenUtil.getScreenWidth()
        val duration: Long
        val objectAnimator: ObjectAnimator
        if (danmuWidth > screenWidth) {
            // The duration keeps the same speed as the short case, which covers two screen widths
            // in 5400 ms. For example, a 2160 px wide bullet on a 1080 px screen travels 3240 px
            // in 3240 * 5400 / 2160 = 8100 ms.
            duration = (danmuWidth + screenWidth) * 5400 / (screenWidth * 2L)
            objectAnimator = ObjectAnimator.ofFloat(rootView, "translationX",
                    ScreenUtil.getScreenWidth().toFloat(), -danmuWidth.toFloat()).setDuration(duration)
        } else {
            // Short text always travels from screenWidth to -screenWidth in a fixed 5400 ms, so it
            // fully leaves the screen at the end.
            objectAnimator = ObjectAnimator.ofFloat(rootView, "translationX",
                    ScreenUtil.getScreenWidth().toFloat(), -screenWidth.toFloat()).setDuration(5400L)
        }
        objectAnimator.interpolator = LinearInterpolator()
        return objectAnimator

    }

    override fun setData(data: LiveMsgData?) {
        super.setData(data)
        // Without a user base nothing is built, so the views keep whatever they showed before.
        if (this.data?.user?.userBase == null) return
        mRootView.bringToFront()
        BBImageLoader.loadStyledImageDefault(portrait, this.data!!.user!!.userBase.portraitSmall())

        var name = this.data!!.user!!.userBase.nickName ?: ""
        // Names longer than 6 characters are cut to 6 and get "...", so an 8-character name
        // becomes 9 characters. The spans below use this shortened length.
        if (name.length > 6) {
            name = name.substring(0, 6)
            name += "..."
        }

        val rawText = name + "向" + this.data!!.getHostUserName() + this.data!!.content
        val str = SpannableStringBuilder(rawText)
        // The yellow span covers index 0 to name.length, which includes any added "...".
        str.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.live_yellow)), 0,
                name.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Tapping the name sets the yellow highlight and posts an event carrying this message's
        // user.
        val clickableName = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).setHighlightColor(context.resources.getColor(cn.peldarel.adk.R.color.live_yellow))
                EventBus.getDefault().post(EventBusMessage(3004, this@BulletConfession.data!!.user, false))
            }

            // The underline that ClickableSpan draws by default is removed, and the name stays
            // yellow instead of taking the link color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = context.resources.getColor(cn.peldarel.adk.R.color.live_yellow)
            }
        }
        str.setSpan(clickableName, 0, name.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The host's name starts right after the sender's shortened name and the "向" joiner.
        val hostNameStart = name.length + "向".length
        // The span length comes from a second call to getHostUserName, so it only lines up if that
        // call returns the same name used in rawText.
        str.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.live_link)), hostNameStart, hostNameStart + this.data!!.getHostUserName().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        msgContent.text = (str)
        LiveBindingUserUtil.setLiveGradeIcon(grade, this.data!!.user)
        msgContent.setTextColor(MsgBindUtil.toArgbColor(this.data!!.color))
    }

}
