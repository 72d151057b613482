/*
 * Shows one combo gift message with avatar, nickname, text and a gift image animated by SVGA or a
 * frame sequence, plus an "X n" counter that climbs. bindData loads the data, measures the layout
 * once and calls showGift, whose entry animation then starts the counter and the gift animation.
 * showGiftNum moves giftCount toward giftNumTarget and calls itself again when each number
 * animation ends; mergeGift can raise the target while that runs. A 2-second hideRunnable, posted
 * again on each step, fades the view out, resets it and notifies IDoneCallback. The shared
 * SmallGiftLayout.pendingGiftCount lets steps skip numbers when many gifts are waiting.
 */
package cn.peldarel.baobao.gift.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.widget.StrokeTextView
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adp.lib.util.BdAnimUtils
import cn.peldarel.baobao.gift.GiftHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.common.databinding.DataBindingImageUtil
import cn.peldarel.common.util.FileUtil
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.widget.BBImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.BuglyLog
import java.io.FileInputStream
import java.net.URL
import org.apache.commons.lang3.StringUtils

/**
 * 小礼物视图（连击）
 */
class SmallGiftItemView (context: Context, type: Int) :
    BaseView<LiveMsgData>(context,if(type == 1) R.layout.livemsg_center_small_gift_item else R.layout.livemsg_small_gift_item) {


    interface IDoneCallback {
        fun onDone()
    }

    /**
     * The count the counter climbs toward. bindData sets it, mergeGift can raise it through
     * onGiftNumChanged, and reset sets it to 0.
     */
    private var giftNumTarget: Int = 0
    /**
     * Set by the first bindData after measuring, cleared by reset. While false, hideRunnable does
     * nothing.
     */
    private var layoutDone: Boolean = false

    /**
     * The callback runs once the fade-out has finished and reset has run.
     */
    fun setDoneCallback(doneCallback: IDoneCallback) {
        this.doneCallback = doneCallback
    }

    private var doneCallback: IDoneCallback? = null
    /**
     * True only after showGift's entry animation ends. onGiftNumChanged does not start numbers
     * before then.
     */
    private var appeared: Boolean = false

    /**
     * False while a number animation is running and true once it ends, so a merge does not
     * interrupt a number mid-animation.
     */
    private var numAnimDone = false

    private var namePic: BBImageView? = null
    private var giftView: View? = null
    private var contentLayout: RelativeLayout? = null
    private var giftArea: View? = null
    private var nickNameView: TextView? = null
    private var portraitView: BBImageView? = null
    private var msgContentView: TextView? = null
    private var giftImage: ImageView? = null
    private var svgaGift: SVGAImageView? = null
    private var giftNumView: StrokeTextView? = null
    private var svgaGiftNum: SVGAImageView? = null
    /**
     * Built lazily by playFrameAnimation. stopAnimations sets it back to null, so the next play
     * builds it again.
     */
    private var frameAnimation: AnimationDrawable? = null

    //每帧持续时间
    private val frameDuration = 50
    //开始连击时的数量，每次叠加
    private var giftCount = 1
    //连击间隔
    private var giftInterval = 0

    private var giftItem: GiftItemData? = null

    //停留结束后淡出并重置
    private val hideRunnable = Runnable {
        // reset clears layoutDone, so a runnable still queued after a reset returns without doing
        // anything.
        if (!layoutDone) {
            return@Runnable
        }
        // stopAnimations runs at once, while reset and the done callback wait until the fade-out
        // animation ends.
        BdAnimUtils.startAnimation(giftView!!, intArrayOf(R.anim.gift_alpha_disappear), {
            reset()
            if (doneCallback != null) {
                doneCallback!!.onDone()
            }
        })
        stopAnimations()
    }

    /**
     * giftInterval stays 0 when StategyManager has no config, and 0 turns off step skipping in
     * showGiftNum.
     */
    init {
        namePic = mRootView.findViewById(R.id.namePic)
        giftView = mRootView.findViewById(R.id.gift_view)
        contentLayout = mRootView.findViewById(R.id.content)
        giftArea = mRootView.findViewById(R.id.gift_area)
        nickNameView = mRootView.findViewById(R.id.nickName)
        portraitView = mRootView.findViewById(R.id.portrait)
        msgContentView = mRootView.findViewById(R.id.msg_content)
        giftImage = mRootView.findViewById(R.id.gift)
        svgaGift = mRootView.findViewById(R.id.svga_gift)

        giftNumView = mRootView.findViewById(R.id.gift_num)
        svgaGiftNum = mRootView.findViewById(R.id.svga_gift_num)
        val config = StategyManager.getInstance().conf
        if (config != null) {
            giftInterval = config.giftInterval
        }
    }

    //连击目标数量变化
    private fun onGiftNumChanged(newTarget: Int) {
        // giftCount is the next number to show. The counter has caught up when it equals the old
        // target (one number left) or the old target + 1 (all shown). Example: old target 5,
        // giftCount 6, new target 8: if the last number animation has ended, showGiftNum carries
        // on with X6. Otherwise the end of that animation picks up the new target.
        val lastTarget = giftNumTarget
        giftNumTarget = newTarget
        //上次的数量已经显示完，继续显示数字
        if ((lastTarget == giftCount || lastTarget + 1 == giftCount) && appeared) {
            //等待动画结束，无缝衔接
            if (giftCount == 1 || numAnimDone) {
                showGiftNum()
            }
        }
    }

    /**
     * 播放礼物动画，有svga时播放svga，否则播放序列帧
     */
    private fun playGiftAnimation() {
        val svga = giftItem?.svga
        if (svga != null && StringUtils.isNotBlank(svga.url)) {
            playSvgaAnimation()
        } else {
            playFrameAnimation()
        }
    }

    //开始播放序列帧动画，重复播放
    private fun playFrameAnimation() {
        // Runs only when the gift has frame ids, at 50 ms per frame in a loop. If frameAnimation
        // already exists the call does nothing, so the running loop is not restarted.
        sTokenArray?.let {
            if (frameAnimation == null) {
                frameAnimation = AnimationDrawable()
                for (id in sTokenArray!!) {
                    frameAnimation!!.addFrame(mContext.resources.getDrawable(id), frameDuration)
                }
                frameAnimation!!.setOneShot(false)
                giftImage!!.setImageDrawable(frameAnimation)
                frameAnimation!!.start()
            }

        }

    }

    private fun playSvgaAnimation() {
        val parser = SVGAParser.shareParser()
        try {
            val svga = giftItem!!.svga!!
            BuglyLog.d("svgaurl",svga.url)
            val completion = object : SVGAParser.ParseCompletion {
                // The static image is cleared only after parsing succeeds. onError is empty, so on
                // failure the image from bindData stays.
                override fun onComplete(videoItem: SVGAVideoEntity) {

                    //隐藏图片
                    giftImage!!.setImageResource(0)
                    svgaGift!!.visibility = View.VISIBLE

                    val drawable = SVGADrawable(videoItem)
                    svgaGift!!.setImageDrawable(drawable)
                    svgaGift!!.startAnimation()

                }

                override fun onError() {

                }
            }

            // Uses a locally cached file named after the URL's file name when one exists, and
            // otherwise decodes from the network. Any exception is only printed.
            var f = GiftHelper.getGiftFileByName(FileUtil.getFileNameFromUrl(svga.url))

            if (f != null && f.exists()) {
                val inputStream = FileInputStream(f)
                parser.decodeFromInputStream(inputStream, svga.url, completion)
            } else {
                val url = URL(svga.url)

                parser.decodeFromURL(url, completion)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopAnimations() {
        frameAnimation?.let {
            it.stop()
            frameAnimation = null
        }
        svgaGift!!.stopAnimation()
    }

    //淡入动画后执行数字
    private fun showGift() {

        // bringToFront places this item above its siblings in the parent.
        mRootView.bringToFront()
        //隐藏三个控件
        giftImage!!.visibility = View.INVISIBLE
        svgaGift!!.visibility = View.INVISIBLE
        giftView!!.visibility = View.INVISIBLE
        // The hide is posted before the entry animation, so the item leaves after 2 s even if no
        // number step ever runs. Each step posts it again.
        mRootView.removeCallbacks(hideRunnable)
        mRootView.postDelayed(hideRunnable, 2000L)
        // giftView and giftImage each get their own entry animation. When they end, the item
        // counts as appeared and the counter and gift animation start.
        BdAnimUtils.startAnimations(
                arrayOf(giftView!!, giftImage!!), intArrayOf(R.anim.live_msg_appear, R.anim.small_gift_appear),
                 {
            appeared = true
            showGiftNum()
            playGiftAnimation()
        })

    }


    //显示连击数字，数字动画结束后再次调用
    private fun showGiftNum() {
        svgaGiftNum!!.visibility = View.VISIBLE

        //首次并且一次到位，直接给lv动画
        if (giftCount == 1 && giftNumTarget == giftCount) {
            //直接显示连击lv动画
            DataBindingImageUtil.loadSvga(svgaGiftNum!!, "lv.svga")
            // The single-gift case shows only the lv.svga effect and pushes the hide back 2 s.
            mRootView.removeCallbacks(hideRunnable)
            mRootView.postDelayed(hideRunnable, 2000L)
            return
        }

        // Stops once the counter has passed the target. A later merge restarts it through
        // onGiftNumChanged.
        if (giftCount > giftNumTarget) {
            return
        }

        // The first number shown is X2, not X1. Example: giftNum_Min 1 and target 3 show X2, then
        // X3.
        if (giftCount == 1) {
            giftCount = 2
        }

        // The value shown now, kept before the increment below, picks the colour tier.
        val curGiftNum = giftCount
        giftNumView!!.text = "X" + giftCount
        giftNumView!!.visibility = View.VISIBLE
        val animation = giftView!!.animation
        //动画移除
        if (animation != null) {
            // The entry animation's listener is removed before clearing, so clearing cannot run
            // the appear callback a second time.
            if (appeared) {
                animation.setAnimationListener(null)
                giftView!!.clearAnimation()
            }

        }

        // Example: giftInterval 10 and pendingGiftCount 45 give pn = 4. With target 20 and
        // giftCount 5, the gap of 15 is at least 4, so the step is 4, giftCount becomes 9 and
        // pending becomes 41. Once the gap is under pn, steps drop back to 1 so the target is not
        // overshot. The shared pending count never goes below 0.
        var inter = 1
        if (giftInterval > 0) {
            val pn = Math.max(1, SmallGiftLayout.pendingGiftCount / giftInterval)
            if (giftNumTarget - giftCount < pn) {
            } else {
                inter = pn
            }
        }
        giftCount += inter
        SmallGiftLayout.pendingGiftCount = Math.max(SmallGiftLayout.pendingGiftCount - inter, 0)


        // There are four tiers by displayed number: up to 50, 51–100, 101–500, and above 500. Each
        // tier sets the text and stroke colour, the bubble background and the SVGA effect.
        if (curGiftNum <= 50) {
            giftNumView!!.strokeColor =(mContext.resources.getColor(R.color.msg_gift_50))
            giftNumView!!.setTextColor(mContext.resources.getColor(R.color.msg_gift_50))
            contentLayout?.background=(mContext.resources.getDrawable(R.drawable.live_small_gift_bg))
            DataBindingImageUtil.loadSvga(svgaGiftNum!!, "lv.svga")
        } else if (curGiftNum <= 100) {
            giftNumView!!.strokeColor=(mContext.resources.getColor(R.color.msg_gift_100))
            giftNumView!!.setTextColor(mContext.resources.getColor(R.color.msg_gift_100))
            contentLayout?.background=(mContext.resources.getDrawable(R.drawable.live_small_gift_bg_100))
            DataBindingImageUtil.loadSvga(svgaGiftNum!!, "lan.svga")

        } else if (curGiftNum <= 500) {
            giftNumView!!.strokeColor =(mContext.resources.getColor(R.color.msg_gift_500))
            giftNumView!!.setTextColor(mContext.resources.getColor(R.color.msg_gift_500))
            contentLayout?.background=(mContext.resources.getDrawable(R.drawable.live_small_gift_bg_500))
            DataBindingImageUtil.loadSvga(svgaGiftNum!!, "zi.svga")
        } else {
            giftNumView!!.strokeColor =(mContext.resources.getColor(R.color.msg_gift_800))
            giftNumView!!.setTextColor(mContext.resources.getColor(R.color.msg_gift_800))
            contentLayout?.background=(mContext.resources.getDrawable(R.drawable.live_small_gift_bg_800))
            DataBindingImageUtil.loadSvga(svgaGiftNum!!, "hong.svga")
        }
        numAnimDone = false

        // The four number animations play in sequence. Their end callback calls showGiftNum again,
        // which either shows the next number or stops at the target check.
        BdAnimUtils.startAnimation(
                giftNumView!!,
                intArrayOf(
                        R.anim.small_giftnum_1,
                        R.anim.small_giftnum_2,
                        R.anim.small_giftnum_3,
                        R.anim.small_giftnum_4
                ), {
            numAnimDone = true
            showGiftNum()
        })


        // The item stays for 2 s after the latest number step started.
        mRootView.removeCallbacks(hideRunnable)
        mRootView.postDelayed(hideRunnable, 2000L)
    }


    /**
     * 绑定数据
     *
     * @param data
     */
    override fun bindData(data: LiveMsgData) {
        super.bindData(data)

        // The counter starts at giftNum_Min and runs to giftNum.
        giftCount = data.giftNum_Min
        giftNumTarget = data.giftNum
        sTokenArray = GiftManager.getInstance().getFrameResIds(mData.giftId)

        giftItem = GiftManager.getInstance().getGiftById(mData.giftId)
        // Without frame ids, the image comes from GiftManager's big-gift drawable, or else from
        // gPicUrl. With frame ids, it shows the first frame until the animation starts.
        if (sTokenArray == null) {
            var drawable: Drawable? = null
            drawable = GiftManager.getInstance().getBigGiftDrawable(giftItem)
            if (drawable != null) {
                giftImage!!.setImageDrawable(drawable)
            } else {
                if (giftItem != null) {
                    BBImageLoader.loadImage(
                            giftImage!!, giftItem!!.gPicUrl
                    )
                }

            }
        } else {
            giftImage!!.setImageDrawable(mContext.resources.getDrawable(sTokenArray!![0]))
        }
        msgContentView!!.text = mData.content
        // A message with a null user throws here.
        val user = mData.user!!
        nickNameView!!.text = user.userBase.nickName
        BBImageLoader.loadStyledImageDefault(portraitView!!, user.userBase.portraitSmall())
        BBImageLoader.loadStyledImageDefault(namePic!!, mData.namePic)

        // Measuring happens once per bind cycle, until reset. The gift area's left margin is the
        // content's unconstrained measured width minus default_gap_62, and the colours are set
        // back to the lowest tier.
        if (!layoutDone) {
            layoutDone = true
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            contentLayout!!.measure(widthMeasureSpec, heightMeasureSpec)
            val margin = contentLayout!!.measuredWidth - mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_62)
            (giftArea!!.layoutParams as RelativeLayout.LayoutParams).setMargins(margin, 0, 0, 0)
            giftNumView!!.strokeColor=(mContext.resources.getColor(R.color.msg_gift_50))
            giftNumView!!.setTextColor(mContext.resources.getColor(R.color.msg_gift_50))
            contentLayout?.background=(mContext.resources.getDrawable(R.drawable.live_small_gift_bg))

            giftArea!!.requestLayout()
        }



        showGift()


    }

    //数据合并
    fun mergeGift(msg: LiveMsgData): Boolean {

        // Returns false when nothing is bound yet. Otherwise it returns checkIsSameAndMerge's
        // result, so the caller knows whether msg was absorbed.
        if (mData == null) {
            return false
        }
        val ret = mData.checkIsSameAndMerge(msg)
        // Runs whether or not the merge happened, passing the bound message's current giftNum as
        // the new target.
        onGiftNumChanged(mData.giftNum)
        return ret
    }


    fun reset() {
        // Clears the views and counters. Because layoutDone becomes false, a new bindData measures
        // again and any queued hide does nothing.
        appeared = false
        giftImage!!.setImageResource(0)
        nickNameView!!.text = ""
        giftNumView!!.visibility = View.INVISIBLE
        portraitView!!.setImageResource(0)
        //让动画停止

        giftImage!!.clearAnimation()
        giftNumView!!.clearAnimation()
        giftView!!.clearAnimation()
        giftView!!.visibility = View.INVISIBLE
        svgaGift?.visibility = View.INVISIBLE
        svgaGiftNum?.visibility = View.INVISIBLE
        giftNumTarget = 0
        mRootView.removeCallbacks(hideRunnable)
        giftCount = 0
        layoutDone = false
    }

    /**
     * Numbers not yet shown, because giftCount is the next value to display. Example: target 10
     * and giftCount 7 give 4. After the last step giftCount is 11, giving 0.
     */
    fun getRemainingCount(): Int {
        return giftNumTarget - giftCount + 1
    }

    fun isLayoutDone(): Boolean {
        return layoutDone
    }

    /**
     * Frame drawable ids for the bound gift. Null means the gift has no frame sequence.
     */
    private var sTokenArray: IntArray? = null


}
