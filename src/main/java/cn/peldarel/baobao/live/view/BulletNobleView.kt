/*
 * Shows one noble user's danmaku bullet, with a border, a portrait, a level badge and a message
 * whose clickable sender name posts an EventBus event. bind fills the views from a LiveMsgData and
 * picks the content background by noble level. createBulletAnimator then measures the bound text
 * and builds a linear slide from the right screen edge to past the left edge. The animator reads
 * mData, so bind must be called first.
 */
package cn.peldarel.baobao.live.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.NobleLevel
import cn.peldarel.baobao.live.msg.MsgBindUtil
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.widget.BBImageView

import org.greenrobot.eventbus.EventBus

import kotlin.math.ceil

@SuppressLint("CheckResult")
class BulletNobleView(context: Context) :
    BaseView<LiveMsgData>(context, R.layout.bullet_noble) {
    private val borderView: ImageView = mRootView.findViewById(R.id.border)
    private val portraitView: BBImageView = mRootView.findViewById(R.id.portrait)
    private val msgContentView: DanmuView = mRootView.findViewById(R.id.msg_content)
    private val gradeView: BBImageView = mRootView.findViewById(R.id.grade)

    init {
        // Set once here so the name span added in bind can take taps.
        msgContentView.movementMethod = CustomLinkMovementMethod.getInstance()
    }


    /**
     * Scroll speed stays at two screen widths per 5400 ms. Bullets wider than the screen travel
     * farther and get a longer duration; narrower ones run 5400 ms to -screenW.
     */
    fun createBulletAnimator(): ObjectAnimator {
        msgContentView.paint.color = MsgBindUtil.parseColor(mData!!.color)
        // Width of the text on one line, rounded up, before the fixed default_gap_94 offset is
        // added.
        val w = ceil(StaticLayout.getDesiredWidth(msgContentView.text, msgContentView.paint)).toInt()
        val rawBg = mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_94)

        val bgW = rawBg + w
        val screenW = ScreenUtil.getScreenWidth()
        val animator = if (bgW > screenW) {
            // Example: bgW 1500 and screenW 1080 give 2580 * 5400 / 2160 = 6450 ms.
            val duration = (bgW + screenW) * 5400 / (screenW * 2L)
            ObjectAnimator.ofFloat(rootView, "translationX", ScreenUtil.getScreenWidth().toFloat(), -bgW.toFloat())
                .setDuration(duration)
        } else ObjectAnimator.ofFloat(rootView, "translationX", ScreenUtil.getScreenWidth().toFloat(), -screenW.toFloat())
            .setDuration(5400)
        animator.interpolator = LinearInterpolator()
        return animator
    }

    override fun bind(data: LiveMsgData?) {
        super.bind(data)
        // Stops here when nothing is bound or the user has no userBase.
        val data = mData ?: return
        if (data.user?.userBase == null) {
            return
        }
        // Levels other than these four leave mBg as an earlier bind set it.
        when (data.user!!.userNoble.nobleLevel) {
            NobleLevel.MARQUIS -> msgContentView.mBg = ContextCompat.getDrawable(mContext, R.drawable.dm_zhibo_houjue)
            NobleLevel.DUKE -> msgContentView.mBg = ContextCompat.getDrawable(mContext, R.drawable.dm_zhibo_gongjue)
            NobleLevel.KING -> msgContentView.mBg = ContextCompat.getDrawable(mContext, R.drawable.dm_zhibo_guowang)
            NobleLevel.EMPEROR -> msgContentView.mBg = ContextCompat.getDrawable(mContext, R.drawable.dm_zhibo_king)
        }
        // Raised so this bullet draws above its siblings.
        mRootView.bringToFront()
        BBImageLoader.bindPortraitBg(borderView, data.user!!.userZhibo.portraitBg)
        BBImageLoader.bindPortrait(portraitView, data.user!!.userBase.portraitUrl)
        // Names over six characters are cut, so "ABCDEFGH" gives "ABCDEF...:". Shorter names keep
        // the whole name plus a colon.
        val name = data.user!!.userBase.nickName!!
        val udata =
            if (name.length > 6) "${name.substring(0, 6)}...:" else "${data.user!!.userBase.nickName}:"
        val content = udata + data.content
        val text = SpannableStringBuilder(content)
        val colorSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.noble_bullet_name))
        // Both spans cover only the name prefix, so the content keeps the text color set at the
        // end of bind.
        text.setSpan(colorSpan, 0, udata.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Tapping the name posts event 3004 with the sender's user.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val nagvationView = widget as TextView
                //设置文本的点击后的颜色
                nagvationView.highlightColor = mContext.resources.getColor(cn.peldarel.adk.R.color.live_yellow)
                // event code posted when the sender's name is clicked
                EventBus.getDefault()
                    .post(EventBusMessage(3004, mData.user, false))

            }

            // Draws the name with no underline and in live_yellow.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = mContext.resources.getColor(cn.peldarel.adk.R.color.live_yellow)
            }
        }, 0, udata.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgContentView.text = text
        LiveBindingUserUtil.bindLevel(gradeView, data.user)
        msgContentView.setTextColor(MsgBindUtil.parseColor(data.color))
    }
}
