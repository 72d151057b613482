/*
 * Builds one bullet-comment row that scrolls across a live room, using a LiveMsgData. setData
 * fills in the frame, portrait and grade icon and a spanned message, which is either a fixed
 * prefix or a clickable nickname, followed by the content. It then sets the text color and calls
 * updateBackground. updateBackground picks the row height and background from the message type, a
 * downloaded nine-patch image, or the sender's noble level. createScrollAnimator measures the text
 * that setData placed and returns a linear translationX animator, so it belongs after setData, and
 * the caller starts it.
 */
package cn.peldarel.baobao.live.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Typeface
import android.graphics.drawable.NinePatchDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.NobleLevel
import cn.peldarel.baobao.live.msg.MsgBindUtil
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil
import cn.peldarel.base.util.BBFile
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.image.NinePatchChunk
import cn.peldarel.devlib.widget.BBImageView

import kotlin.math.ceil

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class BulletItemView(context: Context) :
    BaseView<LiveMsgData>(context, R.layout.bullet_item) {


    /**
     * Filled in setData with the image from the sender's portrait background.
     */
    private val borderView: ImageView = mRootView.findViewById<ImageView>(R.id.border)!!

    private val portraitView: BBImageView = mRootView.findViewById<BBImageView>(R.id.portrait)!!
    private val msgContentView: DanmuView = mRootView.findViewById<DanmuView>(R.id.msg_content)!!
    private val gradeView: BBImageView = mRootView.findViewById<BBImageView>(R.id.grade)!!

    init {
        // This movement method lets the ClickableSpan that setData puts on the nickname react to
        // taps.
        msgContentView.movementMethod = CustomLinkMovementMethod.getInstance()
    }

    /**
     * Checks run in this order: type 53, then type 10 with a non-blank bgPic, then noble level.
     * Each branch sets the height before the background. The noble branch falls back to the 64 gap
     * height and the plain bullet drawable for any other level or a missing user.
     */
    private fun updateBackground() {

        val bgPic = mData?.bgPic
        if (mData?.mType == 53) {
            msgContentView.setHeight(mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_64))
            msgContentView.mBg = ContextCompat.getDrawable(mContext, R.drawable.live_bullet_guanfang_bg)
        } else if (mData?.mType == 10 && StringUtils.isNotBlank(bgPic)) {
            msgContentView.setHeight(mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_74))
            // The cache file name comes from bgPic's hash, so the same URL reuses one file. If no
            // file can be obtained, the method returns with the height already set and mBg left as
            // it was.
            val file = BBFile.getFile("cache/ninepatch_${bgPic.hashCode()}") ?: return
            val it = BBDownload.downloadFile(file, bgPic!!)
            // Captured so the callback can tell whether this view was bound to another message
            // while the download ran.
            val boundData = mData

            // Download errors are ignored, so a failed fetch leaves the previous background in
            // place.
            it.subscribe({ _ ->

                    val bitmap = BitmapFactory.decodeFile(file.path)
                    val chunk = bitmap?.ninePatchChunk
                    // The drawable is applied only if the view still holds the same message
                    // instance and the decoded bitmap carries a valid nine-patch chunk. A bitmap
                    // without a chunk is skipped.
                    if (mData === boundData && bitmap != null && NinePatch.isNinePatchChunk(chunk)) {
                        val d = NinePatchDrawable(
                            mContext.resources,
                            bitmap,
                            chunk!!,
                            NinePatchChunk.deserialize(chunk).padding,
                            null
                        )
                        msgContentView.mBg = d
                    }

            }, { _ -> })
        } else {
            when (mData?.user?.userNoble?.nobleLevel) {
                NobleLevel.MARQUIS -> {
                    msgContentView.setHeight(mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_74))
                    msgContentView.mBg = ContextCompat.getDrawable(mContext, R.drawable.dm_zhibo_houjue)
                }
                NobleLevel.DUKE -> {
                    msgContentView.setHeight(mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_74))
                    msgContentView.mBg = ContextCompat.getDrawable(mContext, R.drawable.dm_zhibo_gongjue)
                }
                NobleLevel.KING -> {
                    msgContentView.setHeight(mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_74))
                    msgContentView.mBg = ContextCompat.getDrawable(mContext, R.drawable.dm_zhibo_guowang)
                }
                NobleLevel.EMPEROR -> {
                    msgContentView.setHeight(mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_74))
                    msgContentView.mBg = ContextCompat.getDrawable(mContext, R.drawable.dm_zhibo_king)
                }
                else -> {
                    msgContentView.setHeight(mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_64))
                    msgContentView.mBg = ContextCompat.getDrawable(mContext, R.drawable.live_bullet_bg)
                }
            }
        }
    }

    /**
     * 动画
     */
    fun createScrollAnimator(): ObjectAnimator {

        val pain = msgContentView.paint
        // The paint gets the message color before it is used to measure the text width.
        pain.color = MsgBindUtil.toArgbColor(mData!!.color)
        // 弹幕长度
        val desiredWidth =
            ceil(StaticLayout.getDesiredWidth(msgContentView.text, msgContentView.paint)).toInt() +
                    msgContentView.paddingRight + msgContentView.paddingLeft


        val screenWidth = ScreenUtil.getScreenWidth()

        val animator: ObjectAnimator

        // Long text travels desiredWidth + screenWidth px instead of 2 × screenWidth, and the
        // duration is scaled by the same ratio so both cases move at 2 × screenWidth per 5400 ms.
        // Example: desiredWidth 1620 and screenWidth 1080 give 5400 × 2700 / 2160 = 6750 ms,
        // ending when the last pixel leaves the left edge.
        if (desiredWidth > screenWidth) {
            val duration = 5400 * (desiredWidth + screenWidth) / (2L * screenWidth)

            animator = ObjectAnimator.ofFloat(
                rootView, "translationX",
                ScreenUtil.getScreenWidth().toFloat(),
                -desiredWidth.toFloat()
            ).setDuration(duration)
        } else {
            // Text no wider than the screen runs from the right edge to -screenWidth in 5400 ms,
            // which clears any width up to screenWidth.
            animator = ObjectAnimator.ofFloat(
                rootView, "translationX",
                ScreenUtil.getScreenWidth().toFloat(),
                -screenWidth.toFloat()
            ).setDuration(5400)
        }
        // Linear interpolation keeps the speed constant along the whole path.
        animator.interpolator = LinearInterpolator()
        return animator
    }

    /**
     * For messages without userBase, this returns right after the base class stores the data, so
     * text, portrait and background keep what the previous bind set.
     */
    override fun setData(data: LiveMsgData?) {
        super.setData(data)
        if (mData?.user?.userBase == null)
            return

        // Draws this row above its siblings in the parent.
        mRootView.bringToFront()

        BBImageLoader.loadImage(borderView, mData!!.user!!.userZhibo.getPortraitBg())

        val s: SpannableStringBuilder
        if (mData?.mType == 53) {

            gradeView.visibility = View.GONE
            portraitView.setImageResource(R.drawable.icon_guanfang)

            // Type 53 text is the fixed prefix plus content. indexOf(":") + 1 finds the end of the
            // prefix, so the yellow bold spans cover exactly the three prefix characters even when
            // the content has its own colons.
            val format = String.format("%1\$s%2\$s", "提示:", mData?.content)
            s = SpannableStringBuilder(format)
            s.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.live_yellow)), 0, format.indexOf(":") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            s.setSpan(StyleSpan(Typeface.BOLD), 0, format.indexOf(":") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        } else {

            BBImageLoader.loadStyledImageDefault(
                portraitView, mData!!.user!!.userBase.portraitSmall()
            )
            LiveBindingUserUtil.setLiveGradeIcon(gradeView, mData!!.user)

            val nick = mData!!.user!!.userBase.nickName!!

            // Nicknames longer than 8 characters are cut: "ABCDEFGHIJ" becomes "ABCDEFGH...:" (12
            // characters). Both spans below use that length, so they end just after the colon.
            val user = if (nick.length > 8) {
                nick.substring(0, 8) + "..." + ":"
            } else {
                "$nick:"
            }

            val n = "$user${mData?.content}"
            s = SpannableStringBuilder(n)
            s.setSpan(
                ForegroundColorSpan(mContext.resources.getColor(R.color.noble_bullet_name)), 0, user.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // A tap on the name posts event 3004 with the sender, the same message
            // BulletStationConfession posts on an avatar tap.
            s.setSpan(object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor = mContext.resources.getColor(
                        cn.peldarel.adk.R.color.live_yellow
                    )
                    EventBus.getDefault().post(EventBusMessage(3004, mData?.user, false))
                }

                // The name is drawn without an underline, in live_yellow.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = mContext.resources.getColor(cn.peldarel.adk.R.color.live_yellow)
                }
            }, 0, user.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }

        msgContentView.text = s

        // This base color applies to the content part not covered by a color span.
        msgContentView.setTextColor(MsgBindUtil.toArgbColor(mData!!.color))

        // Runs last because it reads mData's type, bgPic and noble level.
        updateBackground()
    }
}
