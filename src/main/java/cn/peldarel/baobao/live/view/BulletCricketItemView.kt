/*
 * Shows a full-width scrolling comment bullet. setData sets the text color and content, and
 * appends optional link text as a clickable span that opens linkUrl. It then calls checkBG, which
 * downloads a nine-patch picture and sets it on the separate background child view.
 * createScrollAnimator uses the same speed rule as the confession bullet, with a 10000 ms base.
 * Its measured width includes the text view's horizontal padding.
 */
package cn.peldarel.baobao.live.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.NinePatchDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.LinearInterpolator
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.msg.MsgBindUtil
import cn.peldarel.base.util.BBFile
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.image.NinePatchChunk
import org.apache.commons.lang3.StringUtils

/**
 * 通栏滚动评论
 */
@SuppressLint("CheckResult")
class BulletCricketItemView(context: Context) : BaseView<LiveMsgData>(context, R.layout.bullet_cricket_item_view) {

    private val msgContent: CricketDanmuView = mRootView.findViewById<CricketDanmuView>(R.id.msg_content)!!
    private val background: View = mRootView.findViewById<View>(R.id.background)!!

    init {
        msgContent.movementMethod = CustomLinkMovementMethod.getInstance()
    }

    /**
     * The cache file name is keyed on the URL's hashCode, and download errors are ignored. The
     * background child only changes when the file decodes to a valid nine-patch.
     */
    private fun checkBG(){
        val bgPic = data?.bgPic
        if (StringUtils.isNotBlank(bgPic)) {
            // If no cache file can be had, the method returns and the background stays unchanged.
            val f = BBFile.getFile("cache/ninepatch_" + (bgPic?.hashCode()?: 0)) ?: return
            BBDownload.downloadFile(f, bgPic!!).subscribe({
                // 下载完成后用点九图作为背景
                val bitmap = BitmapFactory.decodeFile(f.path)
                val chunk = bitmap?.ninePatchChunk
                if (bitmap != null && NinePatch.isNinePatchChunk(chunk)) {
                    val ninePatchDrawable = NinePatchDrawable(context.resources, bitmap, chunk,
                            NinePatchChunk.deserialize(chunk).padding, null)
                    background.background = ninePatchDrawable
                }
            }, {

            })
        }
    }

    fun createScrollAnimator(): ObjectAnimator {
        msgContent.paint.color = MsgBindUtil.toArgbColor(data!!.color)
        // The left and right padding is added so the whole text view, not just its glyphs, scrolls
        // off screen.
        val danmuWidth = Math.ceil(StaticLayout.getDesiredWidth(msgContent.text, msgContent.paint).toDouble()).toInt() + msgContent.paddingRight+msgContent.paddingLeft
        val screenWidth = ScreenUtil.getScreenWidth()
        val duration: Long
        val objectAnimator: ObjectAnimator
        if (danmuWidth > screenWidth) {
            // This scales 10000 ms per two screen widths. For example, a 1500 px bullet on a 1000
            // px screen takes 2500 * 10000 / 2000 = 12500 ms.
            duration = (danmuWidth + screenWidth) * 10000L / (screenWidth * 2L)
            objectAnimator = ObjectAnimator.ofFloat(rootView, "translationX",
                    ScreenUtil.getScreenWidth().toFloat(), -danmuWidth.toFloat()).setDuration(duration)
        } else {
            // Text no wider than the screen always travels two screen widths in a fixed 10000 ms.
            objectAnimator = ObjectAnimator.ofFloat(rootView, "translationX",
                    ScreenUtil.getScreenWidth().toFloat(), -screenWidth.toFloat()).setDuration(10000L)
        }
        objectAnimator.interpolator = LinearInterpolator()
        return objectAnimator
    }

    override fun setData(data: LiveMsgData?) {
        super.setData(data)
        // The view is brought to the front before the content check, so even a message with no
        // content is raised.
        mRootView.bringToFront()
        // With null content, no text, link or background is set.
        if (data?.content == null) return



        msgContent.setTextColor(MsgBindUtil.toArgbColor(this.data!!.color))

        val sb = SpannableStringBuilder(data.content)
        // The link is only appended when linkText is not blank. It follows the content directly
        // with no separator, and its span covers the whole link text.
        if(data.linkText.isNullOrBlank().not()){
            val spannableLink = SpannableStringBuilder(data.linkText)
            val clickableName = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Show type 1 is passed as a flag to the URL opener.
                    data.linkUrl?.let { SchemaUtil.openUrl(widget.context, it, data.showType == 1) }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    // The link's color comes from the message's linkColor, not from the text
                    // color, and the underline is removed.
                    ds.color = MsgBindUtil.toArgbColor(data.linkColor)
                }
            }
            spannableLink.setSpan(clickableName,0,spannableLink.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(spannableLink)
        }
        msgContent.text = sb

        // The background is checked last; its download finishes later and replaces the background
        // child's drawable only on success.
        checkBG()
    }

}
