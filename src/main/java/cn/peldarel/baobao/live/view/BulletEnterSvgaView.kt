/*
 * Plays a full-width SVGA entrance animation for a live-room message. The animation's text layers
 * get the sender's nickname and the message text, and its picture layers get loaded bitmaps.
 * setData stores the message and its Svga description, and startAnimator must be called after it
 * because it reads both. startAnimator loads the pictures on a new thread with RxJava, then
 * rebuilds the layer list on the main thread. It decodes the animation from a cached gift file or
 * from the URL, binds the dynamic text and images, and starts playback; when playback finishes,
 * listener receives onAnimationEnd.
 */
package cn.peldarel.baobao.live.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.Svga
import cn.peldarel.adk.data.SvgaLayer
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.gift.GiftHelper
import cn.peldarel.baobao.live.GiftUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.msg.MsgBindUtil
import cn.peldarel.common.util.FileUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.BuglyLog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.FileInputStream
import java.net.URL
import org.apache.commons.lang3.StringUtils

@SuppressLint("CheckResult")
class BulletEnterSvgaView(context: Context) : BaseView<LiveMsgData>(context, R.layout.bullet_enter_svga) {

    /**
     * Shared between the loading and rendering steps: startAnimator empties its svgaLayer list and
     * then refills it with the loaded results.
     */
    private var svga: Svga? = null
    private val svgaView: SVGAImageView = mRootView.findViewById<SVGAImageView>(R.id.svga)!!
    /**
     * Called when playback finishes; a new ObjectAnimator is passed only because onAnimationEnd
     * requires an Animator argument.
     */
    var listener: Animator.AnimatorListener? = null

    /**
     * svga is assigned before the early return, so it is set even when the user base is missing;
     * only bringToFront is skipped in that case.
     */
    override fun setData(data: LiveMsgData) {
        super.setData(data)
        svga = this.data.svgaData
        this.data?.user?.userBase ?: return
        mRootView.bringToFront()
    }

    fun startAnimator() {
        // Returns without starting anything, so listener is not called when there is no layer
        // list.
        if(svga==null || svga!!.svgaLayer==null) return
        val observableList = ArrayList<Observable<SvgaLayer>>()
        val textList = ArrayList<SvgaLayer>()
        // A layer with a non-blank pic gets a bitmap-loading Observable, and a layer with only
        // text is set aside; a layer with neither is lost by the clear below.
        svga!!.svgaLayer!!.forEach {
            if (StringUtils.isNotBlank(it.pic)) {
                observableList.add(GiftUtil.loadSvgaLayerBitmap(mContext, it))
            } else if (StringUtils.isNotBlank(it.text)) {
                textList.add(it)
            }
        }
        // The list is rebuilt from the results: picture layers return as their loads emit, and
        // text layers are added after all loads complete.
        svga!!.svgaLayer!!.clear()

        // merge emits each layer as its load finishes, so picture layers can come back in a
        // different order; the callbacks below run on the main thread.
        Observable.merge(observableList).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<SvgaLayer> {
                override fun onNext(t: SvgaLayer) {
                    svga!!.svgaLayer!!.add(t)
                }

                // After an error merge stops, so onComplete never runs: nothing is decoded or
                // played and listener is not called.
                override fun onError(e: Throwable) {
                    observableList.clear()

                }

                override fun onComplete() {
                    svga!!.svgaLayer!!.addAll(textList)
                    val parser = SVGAParser.shareParser()
                    val lp = svgaView.layoutParams
                    val callback = object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val width = ScreenUtil.getScreenWidth()
                            // Keeps the video's aspect ratio at screen width, e.g. screen 1080 and
                            // video 750×1334 give 1080 × 1334 ÷ 750 ≈ 1920.96, so lp.height
                            // becomes 1920.
                            val newHeight = width * videoItem.videoSize.height / videoItem.videoSize.width
                            lp.height = newHeight.toInt()
                            lp.width = width
                            svgaView.layoutParams = lp
                            val data = this@BulletEnterSvgaView.data
                            var name = data?.user?.userBase?.nickName ?: ""
                            // A nickname "abcdefgh" becomes "abcde..."; names of five characters
                            // or fewer are kept as they are.
                            if (name.length > 5) {
                                name = name.substring(0, 5) + "..."
                            }
                            val dynamicItem = SVGADynamicEntity()

                            // The nickname span covers [0, name.length) and the message color
                            // covers the rest, e.g. "abcde..." plus "joined" gives spans 0–8 and
                            // 8–14.
                            val spanString = SpannableString(name + this@BulletEnterSvgaView.data.content)
                            spanString.setSpan(
                                NickNameSpan(
                                    this@BulletEnterSvgaView.data.user,
                                    mContext.resources.getColor(R.color.live_yellow)
                                ), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spanString.setSpan(
                                ForegroundColorSpan(MsgBindUtil.toArgbColor(this@BulletEnterSvgaView.data.color)),
                                name.length,
                                spanString.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // Each text layer gets the same combined string and differs only in
                            // its paint.
                            svga?.svgaLayer?.forEach { svgaLayer ->
                                if (StringUtils.isBlank(svgaLayer.pic) && !svgaLayer.layer.isNullOrBlank()) {
                                    val textPaint = TextPaint()
                                    // A border color of -1 gets no stroke or shadow; any other
                                    // value gets a stroke width and a shadow in that color.
                                    if (svgaLayer.textBorderColor != -1L) {
                                        textPaint.strokeWidth = mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_2).toFloat()
                                        textPaint.strokeJoin = Paint.Join.ROUND
                                        textPaint.setShadowLayer(2f,2f,2f,MsgBindUtil.toArgbColor(svgaLayer.textBorderColor))
                                    }
                                    textPaint.textSize = svgaLayer.textSize.toFloat()
                                    textPaint.color = MsgBindUtil.toArgbColor(svgaLayer.textColor)
                                    // The layout width is the single-line width of the text
                                    // rounded up, so the text is laid out on one line.
                                    var staticLayout = StaticLayout(spanString,textPaint, Math.ceil(StaticLayout.getDesiredWidth(spanString.toString(), textPaint).toDouble()).toInt(),
                                        Layout.Alignment.ALIGN_NORMAL,1f,0f, true
                                    )
                                    dynamicItem.setDynamicText(staticLayout, svgaLayer.layer!!)
                                }

                                // An image is bound only when a bitmap was loaded and the layer
                                // names a target.
                                if (StringUtils.isNotBlank(svgaLayer.pic) && svgaLayer.bitmap != null) {
                                    if (!svgaLayer.layer.isNullOrBlank()) {
                                        dynamicItem.setDynamicImage(svgaLayer.bitmap!!, svgaLayer.layer!!)
                                    }
                                }
                            }

                            val drawable = SVGADrawable(videoItem, dynamicItem)

                            svgaView.setImageDrawable(drawable)
                            svgaView.setCallback(object : SVGACallback {
                                override fun onFinished() {
                                    listener?.onAnimationEnd(ObjectAnimator())
                                }

                                override fun onStep(frame: Int, percentage: Double) {

                                }

                                override fun onRepeat() {
                                }

                                override fun onPause() {
                                }
                            })
                            svgaView.startAnimation()
                        }

                        // Parse failures are ignored, so no animation plays and listener is not
                        // called.
                        override fun onError() {
                        }

                    }
                    BuglyLog.d("svgaurl", svga!!.url)
                    // Use the cached gift file when present, otherwise load from the URL
                    val file = GiftHelper.getGiftFileByName(FileUtil.getFileNameFromUrl(svga!!.url))
                    if (file != null && file.exists()) {
                        // The URL is passed along with the cached stream, so the same cached file
                        // serves every message that uses this animation.
                        parser.decodeFromInputStream(FileInputStream(file), svga!!.url, callback, true)
                    } else {
                        val url = svga!!.url
                        parser.decodeFromURL(URL(url), callback)
                    }
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }
}
