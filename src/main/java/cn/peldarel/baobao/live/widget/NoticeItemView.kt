/*
 * Shows one live-room notice as a banner that slides in from the right edge, scrolls text that is
 * too wide, waits, and then plays an exit animation. setData must run before show: it stores the
 * message and fills both text views, and show then picks a plain text banner or an SVGA animation
 * from the message's SVGA URL. Both paths lead to startSlideIn, whose end starts
 * startScrollAnimation, which in turn starts outAnim after a delay. When outAnim ends,
 * animationRunning is cleared and the callback fires. The SVGA path also fires the callback when
 * parsing fails, so the owner hears back in both outcomes.
 */
package cn.peldarel.baobao.live.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.NoticeItem
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.gift.GiftHelper
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.NoticeItemViewBinding
import cn.peldarel.baobao.live.msg.MsgBindUtil
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.common.util.FileUtil
import cn.peldarel.devlib.json.BBJsonUtil

import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.BuglyLog

import java.io.FileInputStream
import java.net.URL
import java.util.LinkedList

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class NoticeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var mBinding: NoticeItemViewBinding
    /**
     * Banner width used to size the SVGA. It is -1 until an SVGA finishes parsing, then 90% of the
     * screen width.
     */
    private var containerWidth = 0f
    /**
     * Holds the scroll animator from startScrollAnimation; the slide-in uses its own local
     * animator.
     */
    var animator: Animator? = null
    private var data: LiveMsgData? = null
    lateinit var outAnim: Animation
    /**
     * Visible width of the scrolling text area, and how far the text must scroll to show its end;
     * scrollDistance stays 0 when the text fits.
     */
    private var textWidth = 0
    private var scrollDistance = 0
    /**
     * True from the start of the slide-in until outAnim ends; show ignores calls while it is set.
     */
    var animationRunning = false
    private var svgaUrl: String? = null
    /**
     * Bound to the looper of the thread that constructs the view, and used to deliver the
     * parse-failure callback.
     */
    val mHandler = Handler()
    var callback: INoticeCallback? = null

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notice_item_view, this, true)
        containerWidth = -1f

        // When outAnim ends, the banner is finished and the owner is told, so it can remove this
        // view and show the next one.
        outAnim = AnimationUtils.loadAnimation(context, R.anim.anim_left_out)
        outAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                animationRunning = false
                callback?.onNotice()
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
        // Taps on the background and on the first text both go to the same click handler.
        RxView.clicks(mBinding.container).subscribe { onClickNotice() };
        RxView.clicks(mBinding.firstText).subscribe { onClickNotice() };

    }

    private fun showTextNotice() {
        mBinding.firstText.visibility = View.VISIBLE
        mBinding.container.setBackgroundResource(R.drawable.bg_gonggao)
        mBinding.container.setPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_23), 0, 0, 0)
        startSlideIn()
    }

    /**
     * Clears the text-banner background first, then decodes the SVGA from the locally cached gift
     * file named after the URL when that file exists, and otherwise downloads it from the URL.
     */
    private fun loadSvga(urlStr: String) {
        containerWidth = -1f
        mBinding.container.setBackgroundResource(0)
        mBinding.container.setPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_20), 0, 0, 0)
        val parser = SVGAParser.shareParser()
        val svgaParams = mBinding.svgaView.layoutParams
        val completion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Scales to 90% of the screen width and keeps the video's aspect ratio. For
                // example, a 1080 px screen gives 972 px, and a 750x120 video then gets
                // 972*120/750 = 155.52, truncated to 155 px tall.
                containerWidth = ScreenUtil.getScreenWidth() * 0.9f
                val height = containerWidth * videoItem.videoSize.height / videoItem.videoSize.width

                svgaParams.height = height.toInt()
                svgaParams.width = containerWidth.toInt()

                mBinding.svgaView.layoutParams = svgaParams

                // loadSvga is called only from show with a non-blank URL, so here the text area is
                // the banner width minus the default_gap_160 dimension.
                textWidth = if (svgaUrl.isNullOrBlank()) {
                    mBinding.divider.width
                } else {
                    (containerWidth - resources.getDimensionPixelOffset(R.dimen.default_gap_160)).toInt()
                }
                // Example: 900 px of text in a 600 px area scrolls 300 px; text that fits gives 0,
                // and the scroll step is skipped.
                scrollDistance = if (textWidth < mBinding.secondText.width) {
                    mBinding.secondText.width - textWidth
                } else {
                    0
                }
                val lp = mBinding.firstScroll.layoutParams
                lp.width = textWidth
                mBinding.firstScroll.layoutParams = lp

                startSlideIn()
                //动态修改图片
                val entity = SVGADynamicEntity()
                data?.let {
                    it.svgaData?.let {
                        it.svgaLayer?.let { layerList ->
                            for (svgaLayer in layerList) {
                                // An image layer is replaced only when its entry has a non-blank
                                // pic, a bitmap and a non-blank layer key; other layers keep the
                                // animation's own image.
                                if (!StringUtils.isNotBlank(svgaLayer.pic) || svgaLayer.bitmap == null || svgaLayer.layer == null || svgaLayer.layer!!.isBlank()) {
                                    continue
                                }
                                entity.setDynamicImage(svgaLayer.bitmap!!, svgaLayer.layer!!)
                            }

                        }
                    }
                }
                val drawable = SVGADrawable(videoItem, entity)
                mBinding.svgaView.setImageDrawable(drawable)
                mBinding.svgaView.startAnimation()
            }

            override fun onError() {
                // Posted through mHandler so the owner's callback runs on that handler's thread,
                // whatever thread the parser reports failure on; the owner then drops this banner
                // and moves on.
                mHandler.post { callback?.onNotice() }
            }
        }
        BuglyLog.d("svgaurl", urlStr)
        val file = GiftHelper.getGiftFileByName(FileUtil.getFileNameFromUrl(urlStr))
        // A cached file is decoded from disk, with the URL passed as its cache key; otherwise the
        // parser fetches the URL itself.
        if (file != null && file.exists()) {
            parser.decodeFromInputStream(FileInputStream(file), urlStr, completion, true)
        } else {
            parser.decodeFromURL(URL(urlStr), completion)

        }
    }

    /**
     * A non-blank click URL opens a web page. Otherwise, a positive zId that differs from the
     * current room posts event 3001 carrying that id, and a zId equal to the current room shows a
     * toast.
     */
    private fun onClickNotice() {
        if (data == null) {
            return
        }
        if (StringUtils.isNotBlank(data?.clickUrl)) {
            BaseRouter.openWebPage(context, WebViewData(data!!.clickUrl))
        } else {
            if (data != null && data!!.zId > 0) {
                if (data!!.zId != LiveMessageManager.getInstance().roomId) {
                    val message = EventBusMessage(3001)
                    message.data1 = data!!.zId
                    EventBus.getDefault().post(message)
                    return
                }
            }

            if (data != null && data!!.zId == LiveMessageManager.getInstance().roomId) {
                BdUtilHelper.showToastMessage(context, "您已在当前直播间")
            }
        }
    }

    private fun startSlideIn() {
        val scrWidth = ScreenUtil.getScreenWidth()
        // Moves the whole banner from one screen width to the right of its place back to its
        // place, over 1.5 s at constant speed.
        val animator = ObjectAnimator.ofFloat(this.mBinding.root, "translationX", scrWidth.toFloat(), 0f).setDuration(1500)

        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                startScrollAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            // Visibility is restored here because setData left the root and the first text
            // invisible; the running flag is also set here, so show is blocked from this point on.
            override fun onAnimationStart(animation: Animator) {
                mBinding.root.visibility = View.VISIBLE
                mBinding.firstText.visibility = View.VISIBLE
                animationRunning = true
            }
        })
        animator.start()
    }

    /**
     * Needs setData first, because data is dereferenced with !!. A blank SVGA URL selects the text
     * banner.
     */
    fun show() {
        if (animationRunning) {
            return
        }
        //显示svga或者文字
        svgaUrl = data!!.svgaData?.url
        if (svgaUrl.isNullOrBlank()) {
            showTextNotice()
        } else {
            loadSvga(svgaUrl!!)
        }
    }

    /**
     * Runs after the slide-in. It animates the text container's scrollX from 0 to scrollDistance
     * over 2 s, waits 3 s, then plays outAnim; with nothing to scroll, it just waits the 3 s.
     */
    fun startScrollAnimation() {
        if (svgaUrl.isNullOrBlank()) {
            // The text path measures here, once the slide-in has laid the text out.
            scrollDistance = maxOf(0, mBinding.secondText.width - mBinding.firstScroll.width)
        }
        if (scrollDistance > 0) {
            animator = ObjectAnimator.ofInt(this.mBinding.firstScroll, "scrollX", 0, scrollDistance)
            animator!!.duration = 2000
            animator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    postDelayed({ startAnimation(outAnim) }, 3000)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            animator!!.start()
        } else {
            postDelayed({ startAnimation(outAnim) }, 3000)
        }
    }

    /**
     * Keeps the banner hidden until the slide-in starts. content is first parsed as a JSON list of
     * NoticeItem; if that gives nothing, the raw content is shown, and otherwise each non-blank
     * item is appended in its own colour.
     */
    fun setData(data: LiveMsgData) {
        mBinding.root.visibility = View.INVISIBLE
        this.data = data
        mBinding.data = data

        var list: LinkedList<NoticeItem>? = BBJsonUtil.fromJson<LinkedList<NoticeItem>>(data.content,
            object : TypeToken<LinkedList<NoticeItem>>() {

            }.type)

        mBinding.firstText.visibility = View.INVISIBLE

        if (list.isNullOrEmpty()) {
            mBinding.firstText.text = data.content
            mBinding.secondText.text = data.content
        } else {
            val builder = SpannableStringBuilder()
            for (item in list) {
                if (item.text.isNullOrBlank()) {
                    continue
                }
                val start = builder.length
                builder.append(item.text)
                // SPAN_INCLUSIVE_EXCLUSIVE colours exactly this item's range [start,
                // builder.length), so each item keeps a separate colour.
                builder.setSpan(ForegroundColorSpan(MsgBindUtil.toArgbColor(item.color)), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            mBinding.secondText.text = builder
            mBinding.firstText.text = builder
        }

    }

}
