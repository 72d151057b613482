/*
 * Displays gift messages one at a time as a floating tip. enqueue adds them to pendingQueue and,
 * when idle, showNextTip hands the first one to setData, which sets a static gift image and calls
 * showTip. showTip plays the appear animation, starts an SVGA or frame animation and schedules
 * hideRunnable. When the appear animation ends, refreshTip styles the tip by count and restarts
 * the 2-second timer. hideTip plays the disappear animation, and at its end reset clears the view
 * and showNextTip pulls the next message. The running flag spans from setData to reset and gates
 * starting, hiding and late SVGA results.
 */
package cn.peldarel.baobao.gift.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adp.lib.util.BdAnimUtils
import cn.peldarel.baobao.gift.GiftHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.NewGiftTipsBinding
import cn.peldarel.common.databinding.DataBindingImageUtil
import cn.peldarel.common.util.FileUtil
import cn.peldarel.devlib.image.BBImageLoader
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.BuglyLog
import java.io.FileInputStream
import java.net.URL
import java.util.LinkedList
import org.apache.commons.lang3.StringUtils

class NewGiftTipsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {


    lateinit var mBinding: NewGiftTipsBinding


    private var currentGiftNum = 0   // 当前送礼数量
    lateinit var mData: LiveMsgData
    /**
     * While true, enqueue only queues, and hideTip and late SVGA results act. reset and setRunning
     * clear it.
     */
    private var running = false
    val TAG = "NewGiftTipsView"
    /**
     * 表示出现动画是否结束
     */
    private var appearEnded: Boolean = false
    /**
     * 帧动画的资源Id,如果为null表示帧动画没播放
     */
    private var giftFrames: IntArray? = null
    /**
     * 帧动画的Drawable
     */
    private var frameDrawable: AnimationDrawable? = null
    /**
     * Milliseconds per frame, so a 10-frame gift loops every 500 ms.
     */
    private val frameDuration = 50
    private var displayState: Int = STATE_DISPLAY
    /**
     * Taken from the config's giftInterval when a config exists, otherwise it stays 0.
     */
    private var interval = 0
    /**
     * FIFO: enqueue appends at the end and showNextTip takes from the front.
     */
    private val pendingQueue = LinkedList<LiveMsgData>()

    /**
     * Always removed before being posted, so at most one hide is pending at a time.
     */
    private val hideRunnable = Runnable {
        hideTip()
    }


    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.new_gift_tips, this, true)
        val data = StategyManager.getInstance().conf
        if (data != null) {
            interval = data.giftInterval
        }
        // Hidden until the first tip is shown.
        mBinding.root.visibility = View.GONE
    }


    private fun showTip() {
        // Draws the tip above its sibling views.
        mBinding.root.bringToFront()
        mBinding.root.removeCallbacks(hideRunnable)
        // Fallback hide in case the appear animation never reports its end; refreshTip resets this
        // timer.
        mBinding.root.postDelayed(hideRunnable, 2000L)
        loadGiftAnimation()
        mBinding.root.visibility = View.VISIBLE
        BdAnimUtils.startAnimations(arrayOf(mBinding.root), intArrayOf(R.anim.live_msg_appear)) {
            appearEnded = true
            refreshTip()
        }
    }


    private fun showNextTip() {
        // With an empty queue nothing happens, and the view stays hidden with running false.
        val pollFirst = pendingQueue.pollFirst()
        if (pollFirst != null) {
            setData(pollFirst)
        }
    }

    /**
     * Count tiers: up to 50, 51–100, 101–500, and above 500. For example, 120 gets the
     * msg_gift_500 colour, the live_small_gift_bg_500 background and zi.svga.
     */
    private fun refreshTip() {
        mBinding.giftNum.text = "X${mData.giftNum}"
        mBinding.root.animation?.let {
            // The listener is dropped only after the appear animation has finished, so the
            // animation is not cut short.
            if (appearEnded) {
                it.setAnimationListener(null)
                mBinding.root.clearAnimation()
            }
        }
        if(mData.giftNum <= 50){
            mBinding.giftNum.innerColor = resources.getColor(R.color.msg_gift_50)
            mBinding.giftNum.setTextColor(resources.getColor(R.color.msg_gift_50))
            mBinding.bg.background = resources.getDrawable(R.drawable.bullet_top_bg)
            DataBindingImageUtil.loadSvga(mBinding.svgaGiftNum,"lv.svga")
        }else if(mData.giftNum <= 100){
            mBinding.giftNum.innerColor = resources.getColor(R.color.msg_gift_100)
            mBinding.giftNum.setTextColor(resources.getColor(R.color.msg_gift_100))
            mBinding.bg.background = resources.getDrawable(R.drawable.live_small_gift_bg_100)
            DataBindingImageUtil.loadSvga(mBinding.svgaGiftNum,"lan.svga")
        }else if(mData.giftNum <= 500){
            mBinding.giftNum.innerColor = resources.getColor(R.color.msg_gift_500)
            mBinding.giftNum.setTextColor(resources.getColor(R.color.msg_gift_500))
            mBinding.bg.background = resources.getDrawable(R.drawable.live_small_gift_bg_500)
            DataBindingImageUtil.loadSvga(mBinding.svgaGiftNum,"zi.svga")
        }else{
            mBinding.giftNum.innerColor = resources.getColor(R.color.msg_gift_800)
            mBinding.giftNum.setTextColor(resources.getColor(R.color.msg_gift_800))
            mBinding.bg.background = resources.getDrawable(R.drawable.live_small_gift_bg_800)
            DataBindingImageUtil.loadSvga(mBinding.svgaGiftNum,"hong.svga")
        }
        mBinding.root.removeCallbacks(hideRunnable)
        // The tip therefore hides 2 seconds after the appear animation ends.
        mBinding.root.postDelayed(hideRunnable, 2000L)
    }

    private fun hideTip() {
        // Skips the hide when no tip is running, such as a timer that fires after reset or after
        // setRunning(false).
        if (!running) return
        BdAnimUtils.startAnimation(mBinding.root, intArrayOf(R.anim.gift_alpha_disappear)) {
            reset()
            showNextTip()
        }
        // Gift animations stop at once, while the disappear animation is still playing; reset and
        // the next tip wait for its end.
        stopAnimation()
    }


    private fun loadGiftAnimation() {
        val giftData = GiftManager.getInstance().getGiftById(mData.giftId)
        val svgaUrl = giftData?.svga?.url
        // A non-blank SVGA url takes priority; otherwise the gift's frame resources are used, if
        // it has any.
        if (StringUtils.isNotBlank(svgaUrl)) {
            loadSvga(giftData!!)
        } else {
            loadFrameAnimation()
        }
    }

    private fun loadFrameAnimation() {
        giftFrames = GiftManager.getInstance().getFrameResIds(mData.giftId)
        // Returns early when the gift has no frames or a drawable is already built. stopAnimation
        // clears frameDrawable, so each tip builds a fresh one.
        if (frameDrawable != null || giftFrames == null) {
            return
        }
        val animDrawable = AnimationDrawable()
        frameDrawable = animDrawable
        for (res in giftFrames!!) {
            val drawable = resources.getDrawable(res)
            val duration = frameDuration
            animDrawable.addFrame(drawable, duration)
        }
        animDrawable.isOneShot = false
        mBinding.gift.setImageDrawable(animDrawable)
        animDrawable.start()
    }

    private fun loadSvga(giftData: GiftItemData) {
        giftData?.svga?.let {
            if (it != null) {
                it?.url ?: return
                val parser = SVGAParser.shareParser()
                try {
                    val url = it.url
                    BuglyLog.d("svgaurl", url)
                    // The message is captured so a parse that finishes after this tip has stopped
                    // or moved on is ignored, using an identity comparison.
                    val requestData = mData
                    val callback = object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            if (!running || mData !== requestData) return
                            // Clears the static image so only the SVGA shows.
                            mBinding.gift.setImageResource(0)
                            val drawable = SVGADrawable(videoItem)
                            mBinding.svgaGift.setImageDrawable(drawable)
                            mBinding.svgaGift.startAnimation()
                        }

                        override fun onError() {
                        }
                    }
                    // 本地已有缓存文件时直接解析，否则从网络地址加载
                    var giftFile = GiftHelper.getGiftFileByName(FileUtil.getFileNameFromUrl(it.url))
                    if (giftFile == null || !giftFile.exists()) {
                        parser.decodeFromURL(URL(it.url), callback)
                    } else {
                        val inputStream = FileInputStream(giftFile)
                        parser.decodeFromInputStream(inputStream, it.url, callback, true)
                    }

                } catch (e: java.lang.Exception) {
                    // Failures such as a bad url or an unreadable file leave the static gift image
                    // in place.
                    e.printStackTrace()
                }
            }
        }
    }


    private fun stopAnimation() {
        frameDrawable?.stop()
        // Nulled so the next loadFrameAnimation rebuilds the drawable.
        frameDrawable = null
        mBinding.svgaGift.stopAnimation()
    }


    private fun setData(data: LiveMsgData) {
        mData = data
        mBinding.data = data
        displayState = STATE_DISPLAY
        currentGiftNum = data.giftNum

        // Static image: the first animation frame if the gift has frames, else the big gift
        // drawable, else gPicUrl. An unknown gift id leaves the image empty.
        giftFrames = GiftManager.getInstance().getFrameResIds(mData.giftId)
        if (giftFrames == null) {
            val giftData = GiftManager.getInstance().getGiftById(mData.giftId)
            val giftDrawable = GiftManager.getInstance().getBigGiftDrawable(giftData)
            if (giftDrawable != null) {
                mBinding.gift.setImageDrawable(giftDrawable)
            } else if (giftData != null) {
                BBImageLoader.loadImage(mBinding.gift, giftData.gPicUrl)
            }
        } else {
            mBinding.gift.setImageDrawable(resources.getDrawable(giftFrames!![0]))
        }


        // Each dequeued tip arrives after reset has cleared running, so every tip measures its
        // content unconstrained and starts in the lowest-tier style until refreshTip.
        if (!running) {
            running = true
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            mBinding.content.measure(widthSpec, heightSpec)
            mBinding.giftNum.innerColor = resources.getColor(R.color.msg_gift_50)
            mBinding.giftNum.setTextColor(resources.getColor(R.color.msg_gift_50))
            mBinding.bg.background = resources.getDrawable(R.drawable.bullet_top_bg)
        }
        showTip()
    }


    fun enqueue(giftTipsDataList: LinkedList<LiveMsgData>?) {
        // Null or empty lists are ignored. Otherwise the new items wait in the queue until the
        // current tip's disappear animation ends.
        giftTipsDataList ?: return
        if (giftTipsDataList.isEmpty()) {
            return
        }
        pendingQueue.addAll(giftTipsDataList)
        if (!running) {
            showNextTip()
        }

    }


    fun reset() {
        mBinding.data = null
        appearEnded = false
        mBinding.gift.setImageResource(0)
        mBinding.giftNum.text = ""
        mBinding.gift.clearAnimation()
        mBinding.root.clearAnimation()
        // Becomes INVISIBLE here, while init starts it as GONE.
        mBinding.root.visibility = View.INVISIBLE
        mBinding.svgaGiftNum.visibility = View.INVISIBLE
        currentGiftNum = 0
        mBinding.root.removeCallbacks(hideRunnable)
        displayState = STATE_HIDDEN
        // Lets the next showNextTip or enqueue start a new tip.
        running = false
    }


    fun getKey(): String {
        // Throws if no message has been set yet, because mData is lateinit.
        return mData.getGiftkey()
    }


    fun setRunning(running: Boolean) {
        // Setting false makes hideTip a no-op, makes pending SVGA results get dropped, and lets
        // enqueue start a new tip over the current one.
        this.running = running
    }


    companion object {
        private const val STATE_DISPLAY = 1   //gift正在显示

        private const val STATE_HIDDEN = 0
    }
}
