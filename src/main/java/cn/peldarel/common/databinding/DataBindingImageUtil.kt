/*
 * Binds image URLs, resource keys and SVGA animations to Android views through data binding
 * adapters and static helpers that binding classes call. Plain images go to BBImageLoader; keys
 * are first turned into URLs by SysInit.getStaticResourceUrl. SVGA loaders record the URL they
 * show in a view tag (tag_data for URL loaders, svga_grade for key loaders), so a repeated bind
 * returns early. Several failure paths clear tag_data so the next bind retries. Decoded animations
 * keep their drawable after detach and share one attach listener, registered once per view as
 * marked by the item_key tag, which restarts playback on reattach. Gift animations are built into
 * a FrameLayout with per-layer text and bitmaps swapped in.
 */
package cn.peldarel.common.databinding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.lifecycleScope
import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.Svga
import cn.peldarel.adk.data.SvgaLayer
import cn.peldarel.baobao.gift.GiftHelper
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.util.ColorUtil
import cn.peldarel.common.util.FileUtil
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.widget.BBImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.BuglyLog
import java.io.FileInputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DataBindingImageUtil {

    /**
     * Shared by views loaded through loadSvga, setSvgaKey, setSvgaKeyAutoWidth and
     * setSvgaWithSuffix. Those views set clearsAfterDetached to false, so the drawable is kept on
     * detach. On reattach this listener jumps back to frame 0 with play set to true, for example
     * when a recycled list row comes back.
     */
    val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (v is SVGAImageView) {
                v.stepToFrame(0, true)
            }
        }

        // Nothing to undo on detach; the listener stays registered so every later reattach
        // restarts again.
        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    @BindingAdapter("bigimage_key")
    @JvmStatic
    fun setBigImageKey(imageView: ImageView, key: String?) {
        // A null or empty key leaves the image the view already shows; otherwise the key is
        // resolved to a full URL before the cached load.
        if (!key.isNullOrEmpty()) {
            BBImageLoader.loadImageCached(imageView, SysInit.getStaticResourceUrl(key))
        }
    }

    @BindingAdapter("bigimage_url")
    @JvmStatic
    fun setBigImageUrl(imageView: ImageView, key: String?) {
        // Same as bigimage_key except that the value is already a URL, so it goes to the cached
        // loader unchanged.
        if (!key.isNullOrEmpty()) {
            BBImageLoader.loadImageCached(imageView, key)
        }
    }

    @BindingAdapter("image_url")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?) {
        // A BBImageView gets the styled loader and any other ImageView the plain one. Unlike the
        // key adapters, a null url is still passed on to the loader.
        if (imageView is BBImageView) {
            BBImageLoader.loadStyledImageDefault(imageView, url)
        } else {
            BBImageLoader.loadImage(imageView, url)
        }
    }

    /**
     * Loads the picture at url as it is (the binding classes call this for portraits and covers).
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        BBImageLoader.loadImage(imageView, url)
    }

    @BindingAdapter("image_key")
    @JvmStatic
    fun setImageKey(imageView: ImageView, key: String?) {
        // Uses the uncached loader, unlike bigimage_key; a null or empty key loads nothing.
        if(!key.isNullOrEmpty()) {
            BBImageLoader.loadImage(imageView, SysInit.getStaticResourceUrl(key))
        }
    }

    /**
     * 完整的svga加载
     * @param svgaUrl svga链接
     * @param autoGone 是否自动隐藏动画
     * @param dynamicItem 需要执行动态替换图片
     *
     */
    @BindingAdapter("svga_url", "auto_gone", "dynamic_item", requireAll = false)
    @JvmStatic
    fun setSvgaUrl(
        imageView: SVGAImageView,
        svgaUrl: String?,
        autoGone: Boolean?,
        dynamicItem: SVGADynamicEntity?
    ) {
        // A blank URL empties the view and forgets the recorded URL, so a later bind of any URL
        // decodes afresh.
        if (svgaUrl.isNullOrBlank()) {
            imageView.setImageDrawable(null)
            imageView.setTag(R.id.tag_data, null)
            return
        }
        // A repeat URL returns early only when the view already holds an SVGADrawable. After a
        // plain image or a cleared view, the same URL is decoded again.
        if (svgaUrl == imageView.getTag(R.id.tag_data)) {
            if(imageView.drawable is SVGADrawable){
                // 如果已经加载过当前svga 且当前为svga动画图片 不再重复进行初始化
                return
            }
        }
        // Recorded before decoding starts so later binds can compare against it; onError and the
        // catch below clear it so the URL can be retried.
        imageView.setTag(R.id.tag_data, svgaUrl)
        imageView.visibility = View.VISIBLE
        try {
            val parser = SVGAParser.shareParser()
            val parseCompletion = object : SVGAParser.ParseCompletion {
                override fun onError() {
                    imageView.setTag(R.id.tag_data, null)
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // A caller-supplied dynamic entity wins; without one, an empty entity is used
                    // and no layer is replaced.
                    val _dynamicItem = dynamicItem ?: SVGADynamicEntity()

                    val drawable = SVGADrawable(videoItem, _dynamicItem)
                    imageView.setImageDrawable(drawable)
                    // Playback starts as soon as the drawable is set, unlike the other loaders
                    // here, which call stepToFrame.
                    imageView.startAnimation()
                }
            }

            // Lookup order: first a gift file found by FileUtil.getFileName of the URL, then a
            // network decode for strings starting with http, otherwise the string is treated as an
            // asset name. A gift file that is present therefore avoids any download.
            val giftFile = GiftHelper.getGiftFileByName(FileUtil.getFileName(svgaUrl))
            if (giftFile != null && giftFile.exists()) {
                parser.decodeFromInputStream(
                    FileInputStream(giftFile),
                    svgaUrl,
                    parseCompletion,
                    true
                )
            } else {
                if(svgaUrl.startsWith("http")){
                    BuglyLog.d("svgaurl",svgaUrl)
                    parser.decodeFromURL(URL(svgaUrl), parseCompletion)
                }else{
                    parser.decodeFromAssets(svgaUrl, parseCompletion)
                }
            }
            // The finish callback is installed only when autoGone is true. It empties the view,
            // forgets the URL and hides it, so binding the same URL again replays it. With false
            // or null, any callback set earlier stays in place.
            if (autoGone == true) {
                imageView.callback = object : SVGACallback {
                    override fun onFinished() {
                        imageView.setImageDrawable(null)
                        imageView.setTag(R.id.tag_data, null)
                        imageView.visibility = View.GONE
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }

                    override fun onRepeat() {
                    }

                    override fun onPause() {

                    }
                }
            }
        } catch (e: Exception) {
            // An exception while starting the decode, such as a malformed URL or an unopenable
            // file, forgets the URL so the next bind retries.
            e.printStackTrace()
            imageView.setTag(R.id.tag_data, null)
        }

    }

    /**
     * 普通的svga加载
     * @param svgaUrl svga资源链接
     * @param autoDetach 为 true 时，若已加载过相同链接则不再重复加载
     */
    @JvmStatic
    @JvmOverloads
    public fun loadSvga(
        imageView: SVGAImageView,
        svgaUrl: String?,
        autoDetach: Boolean = true
    ) {
        // Unlike setSvgaUrl, empty input leaves visibility unchanged, and the view is made visible
        // before the repeat check.
        if (svgaUrl.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            imageView.setTag(R.id.tag_data, null)
            return
        }
        imageView.visibility = View.VISIBLE
        if (autoDetach) {
            // With autoDetach, a repeated URL returns while tag_data still holds it. A failed
            // decode clears tag_data in onError or on an exception, so that URL is retried.
            if (imageView.getTag(R.id.tag_data) != null && svgaUrl == imageView.getTag(R.id.tag_data).toString()) {
                return
            }
        }
        // With autoDetach false, this line is always reached and the URL is decoded again even if
        // it is already shown.
        imageView.setTag(R.id.tag_data, svgaUrl)
        try {
            val parser = SVGAParser.shareParser()
            val parseCompletion = object : SVGAParser.ParseCompletion {

                override fun onError() {
                    imageView.setTag(R.id.tag_data, null)
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                    imageView.setImageDrawable(drawable)
                    // Keeps the drawable when the view detaches so attachStateListener can restart
                    // it later.
                    imageView.clearsAfterDetached = false
                    // item_key marks that the shared listener is already registered, so loading
                    // new URLs into the same view does not add it twice.
                    if (imageView.getTag(R.id.item_key) == null) {
                        imageView.addOnAttachStateChangeListener(attachStateListener)
                        imageView.setTag(R.id.item_key, "svga")
                    }
                    // Jumps to frame 0 with play set to true, which starts the animation from its
                    // beginning.
                    imageView.stepToFrame(0, true)
                }
            }
            val giftFile = GiftHelper.getGiftFileByName(FileUtil.getFileName(svgaUrl))
            if (giftFile != null && giftFile.exists()) {
                parser.decodeFromInputStream(FileInputStream(giftFile), svgaUrl, parseCompletion, true)
            } else {
                if(svgaUrl.startsWith("http")){
                    BuglyLog.d("svgaurl",svgaUrl)
                    parser.decodeFromURL(URL(svgaUrl), parseCompletion)
                }else{
                    parser.decodeFromAssets(svgaUrl, parseCompletion)
                }
            }
        } catch (e: Exception) {
            // A failure while starting the decode forgets both the URL and the listener mark.
            e.printStackTrace()
            imageView.setTag(R.id.tag_data, null)
            imageView.setTag(R.id.item_key, null)
        }

    }

    @BindingAdapter("svga_key")
    @JvmStatic
    fun setSvgaKey(imageView: SVGAImageView, svgaKey: String?) {
        // A blank key empties and hides the view. A key whose URL resolves to blank returns
        // without touching the view at all.
        if (svgaKey.isNullOrBlank()) {
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
            return
        }
        val svgaUrl = SysInit.getStaticResourceUrl(svgaKey)
        if (svgaUrl.isNullOrBlank()) {
            return
        }
        // svga_grade, not tag_data, records the resolved URL, so key loaders and URL loaders keep
        // separate records. Binding the same key twice returns here before anything is launched.
        if (imageView.getTag(R.id.svga_grade) != null && svgaUrl == imageView.getTag(R.id.svga_grade).toString()) {
            return
        }
        imageView.setTag(R.id.svga_grade, svgaUrl)

        // Runs the closure for this key on the IO dispatcher, then resumes on the main thread
        // before touching the view.
        MainScope().launch(Dispatchers.Main) {
            val videoItem = withContext(
                Dispatchers.IO,
                DataBindingImageUtilLoadSvgaByKeyVideoItemClosure1x1(svgaKey)
            )
            // If another key was bound while the IO work ran, svga_grade now holds that URL, and
            // this stale result is dropped. For example, if keys A and B are bound quickly and A
            // finishes last, A is ignored.
            if (imageView.getTag(R.id.svga_grade) != svgaUrl) {
                return@launch
            }
            // A null result hides the view instead of showing an empty animation.
            if (videoItem != null) {
                val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                imageView.setImageDrawable(drawable)
                imageView.clearsAfterDetached = false
                if (imageView.getTag(R.id.item_key) == null) {
                    imageView.addOnAttachStateChangeListener(attachStateListener)
                    imageView.setTag(R.id.item_key, "svga")
                }
                imageView.visibility = View.VISIBLE
                // Starting is posted so it runs after the current message, once the drawable and
                // visibility changes above have been applied.
                imageView.post {
                    imageView.stepToFrame(0, true)
                }
            } else {
                imageView.visibility = View.GONE
            }
        }

    }


    @BindingAdapter("svga_key_auto_width")
    @JvmStatic
    fun setSvgaKeyAutoWidth(imageView: SVGAImageView, svgaKey: String?) {
        if (svgaKey.isNullOrBlank()) {
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
            return
        }
        val svgaUrl = SysInit.getStaticResourceUrl(svgaKey)
        if (svgaUrl.isNullOrBlank()) {
            return
        }
        // The same repeat rule as setSvgaKey, using the shared svga_grade tag.
        if (imageView.getTag(R.id.svga_grade) != null && svgaUrl == imageView.getTag(R.id.svga_grade).toString()) {
            return
        }
        imageView.setTag(R.id.svga_grade, svgaUrl)

        MainScope().launch(Dispatchers.Main) {
            val videoItem = withContext(
                Dispatchers.IO,
                DataBindingImageUtilLoadSvgaByKeyAutoWidthVideoItemClosure1x1(svgaKey)
            )
            if (videoItem != null) {
                val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                imageView.setImageDrawable(drawable)
                imageView.clearsAfterDetached = false
                if (imageView.getTag(R.id.item_key) == null) {
                    imageView.addOnAttachStateChangeListener(attachStateListener)
                    imageView.setTag(R.id.item_key, "svga")
                }
                imageView.visibility = View.VISIBLE
                // Posted because the view's height is only known after layout; reading it
                // immediately could give 0.
                imageView.post {
                    videoItem.videoSize.width
                    videoItem.videoSize.height

                    val height = imageView.height

                    // 按动画宽高比，根据控件高度计算宽度
                    val targetWidth = height * videoItem.videoSize.width/videoItem.videoSize.height

                    val layoutParams = imageView.layoutParams

                    // Assigning layoutParams back triggers a new layout with the computed width,
                    // while the height stays as it was.
                    layoutParams.width = targetWidth.toInt()

                    imageView.layoutParams = layoutParams

                    imageView.stepToFrame(0, true)
                }



            } else {
                imageView.visibility = View.GONE
            }
        }

    }

    @BindingAdapter("svga_with_suffix")
    @JvmStatic
    fun setSvgaWithSuffix(imageView: SVGAImageView, url: String?) {
        // Only values ending in svga are accepted; for example, a url ending in .png empties and
        // hides the view.
        if (url.isNullOrBlank() || !url.endsWith("svga")) {
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        // A repeat of the last recorded URL returns early, even while that URL's decode is still
        // running.
        if (imageView.getTag(R.id.tag_data) != null && url == imageView.getTag(R.id.tag_data).toString()) {
            return
        }
        imageView.setTag(R.id.tag_data, url)
        try {
            val parser = SVGAParser.shareParser()
            val parseCompletion = object : SVGAParser.ParseCompletion {
                override fun onError() {
                    imageView.setTag(R.id.tag_data, null)
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                    imageView.setImageDrawable(drawable)
                    imageView.clearsAfterDetached = false
                    if (imageView.getTag(R.id.item_key) == null) {
                        imageView.addOnAttachStateChangeListener(attachStateListener)
                        imageView.setTag(R.id.item_key, "svga")
                    }
                    imageView.stepToFrame(0, true)
                }
            }
            val giftFile = GiftHelper.getGiftFileByName(FileUtil.getFileName(url))
            if (giftFile != null && giftFile.exists()) {
                // Same lookup order as setSvgaUrl: gift file, then http, then assets.
                parser.decodeFromInputStream(FileInputStream(giftFile), url, parseCompletion, true)
            } else if (url.startsWith("http")) {
                // A network decode failure that throws here clears both tags so the same URL can
                // be retried. A failure reported through onError clears tag_data only.
                try {
                    BuglyLog.d("svgaurl", url)
                    parser.decodeFromURL(URL(url), parseCompletion)
                } catch (e: Exception) {
                    e.printStackTrace()
                    imageView.setTag(R.id.tag_data, null)
                    imageView.setTag(R.id.item_key, null)
                }
            } else {
                parser.decodeFromAssets(url, parseCompletion)
            }
        } catch (e: Exception) {
            // Failures outside the network branch, such as the gift file failing to open, are only
            // printed, and tag_data keeps the URL as set above.
            e.printStackTrace()
        }
    }

    /**
     * 执行播放动画代码
     * @param svgaInfo 模板替换后svga信息
     * @param autoPlay 是否循环播放
     */
    internal fun playSvga(
        svgaArea:FrameLayout,
        svgaInfo:Svga,
        item: SVGAVideoEntity,
        callback: ICallback<Boolean>? = null,
        autoPlay: Boolean,
        stretchMode: Int = 0
        ) {
        // Each call replaces whatever the area showed with a fresh SVGAImageView. Sizes come from
        // the area's last measurement, which is 0 before it has been measured.
        svgaArea.removeAllViews()
        var maxWidth = svgaArea.measuredWidth
        var maxHeight = svgaArea.measuredHeight
        // The animation starts at twice its native size and is shrunk to fit according to
        // stretchMode.
        var width = (item.videoSize.width*2).toInt()
        var height = (item.videoSize.height*2).toInt()
        // 动画宽度不超过父布局则自行控制大小（动画将会被放大两倍）
        when (stretchMode) {
            // Mode 0 fits inside both bounds and keeps the aspect ratio. For example, a 200x100
            // animation doubles to 400x200; in a 300x300 area it is too wide, and since 2.0 > 1.0
            // it becomes 300 wide and 100*300/200 = 150 high.
            0 -> {
                if (width > maxWidth || height > maxHeight) {
                    // The zero checks guard the ratio division; when either height is 0, the
                    // height-bound branch below is taken.
                    if (height > 0 && maxHeight > 0 && width.toDouble() / height > maxWidth.toDouble() / maxHeight) {
                        height = (item.videoSize.height * maxWidth / item.videoSize.width).toInt()
                        width = maxWidth
                    } else {
                        width = (item.videoSize.width * maxHeight / item.videoSize.height).toInt()
                        height = maxHeight
                    }

                }
            }
            // Mode 1 limits only the height. For example, 200x100 doubles to 400x200; in an area
            // 100 high it becomes 200*100/100 = 200 wide and 100 high, and the width may exceed
            // the area.
            1 -> {
                if (height > maxHeight) {
                    width = (item.videoSize.width * maxHeight / item.videoSize.height).toInt()
                    height = maxHeight
                }
            }
            else -> {
                if (width > maxWidth) {
                    height = (item.videoSize.height * maxWidth / item.videoSize.width).toInt()
                    width = maxWidth
                }
            }
        }
        val params = FrameLayout.LayoutParams(width, height)
        params.gravity = Gravity.CENTER
        val svgaImageView = SVGAImageView(svgaArea.context)
        svgaImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // In SVGAImageView, loops 0 repeats without end and 1 plays a single pass.
        svgaImageView.loops = if (autoPlay) 0 else 1
        svgaImageView.setAdjustViewBounds(true)
        svgaImageView.clearsAfterDetached = false
        svgaArea.addView(svgaImageView, params)

        val dynamicEntity = SVGADynamicEntity()
        // 文字及图片动态替换
        svgaInfo.svgaLayer?.forEach {
            if (!it.text.isNullOrBlank() && !it.layer.isNullOrBlank()) {
                val textPaint = TextPaint()
                textPaint.textAlign = Paint.Align.CENTER
                // A non-zero border colour adds a stroke width and a shadow in that colour with
                // radius 2 and offset 2,2; 0 means no border.
                if (it.textBorderColor != 0L) {
                    textPaint.strokeWidth =
                        svgaArea.context.resources.getDimensionPixelOffset(R.dimen.default_gap_2)
                            .toFloat()
                    textPaint.setStrokeJoin(Paint.Join.ROUND)
                    textPaint.setShadowLayer(2f, 2f, 2f, ColorUtil.toArgbColor(it.textBorderColor))
                }
                textPaint.textSize = it.textSize.toFloat()
                textPaint.color = (ColorUtil.toArgbColor(it.textColor))
                textPaint.textAlign = Paint.Align.CENTER
                dynamicEntity.setDynamicText(it.text!!, textPaint, it.layer!!)

            }
            if (it.bitmap != null && !it.layer.isNullOrBlank()) {
                dynamicEntity.setDynamicImage(it.bitmap!!, it.layer!!)
            }
        }

        svgaImageView.setImageDrawable(SVGADrawable(item, dynamicEntity))
        // The callback is set before stepToFrame starts playback, so it sees the whole run; the
        // caller's ICallback may be null.
        svgaImageView.callback = DataBindingImageUtilPlaySvgaClosure2(callback)
        svgaImageView.stepToFrame(0, true)
    }

    @BindingAdapter("gain_background")
    @JvmStatic
    fun setGainBackground(view: View, gain: Int?) {
        // A null gain leaves the current background unchanged.
        if (gain == null) {
            return
        }
        // Branches are tried in order, so 0 gets bg_0 before the range containing it can match.
        // For example, -5 and 9 give bg_1, 45 gives bg_5, 100 gives bg_10, and 101 or more falls
        // through to bg_0.
        val res = when (gain) {
            0 -> {
                R.drawable.user_gain_bg_0
            }
            in Int.MIN_VALUE until 10 -> {
                R.drawable.user_gain_bg_1
            }
            in 10 until 20 -> {
                R.drawable.user_gain_bg_2
            }
            in 20 until 30 -> {
                R.drawable.user_gain_bg_3
            }
            in 30 until 40 -> {
                R.drawable.user_gain_bg_4
            }
            in 40 until 50 -> {
                R.drawable.user_gain_bg_5
            }
            in 50 until 60 -> {
                R.drawable.user_gain_bg_6
            }
            in 60 until 70 -> {
                R.drawable.user_gain_bg_7
            }
            in 70 until 80 -> {
                R.drawable.user_gain_bg_8
            }
            in 80 until 90 -> {
                R.drawable.user_gain_bg_9
            }
            in 90..100 -> {
                R.drawable.user_gain_bg_10
            }
            else -> {
                R.drawable.user_gain_bg_0
            }
        }
        view.setBackgroundResource(res)
    }


    /**
     * @param svgaInfo 传svga信息
     * @param isLoop 是否循环,默认：不循环
     * @param stretchMode 0为最小方向缩放展示（默认，根据宽高缩放，尽量完整展示动画），1为保持宽度缩放展示（根据高度缩放），2为保持高度缩放（根据宽度缩放）
     */
    @BindingAdapter("svgaInfo", "isLoop", "stretchMode", requireAll = false)
    @JvmStatic
    fun showSvgaGift(
        svgaArea: FrameLayout,
        svgaInfo: Svga?,
        isLoop: Boolean = false,
        stretchMode: Int = 0
    ) {
        // With requireAll false, missing isLoop and stretchMode attributes arrive as false and 0.
        val svgaUrl = svgaInfo?.url

        if (svgaUrl.isNullOrBlank()) {
            // 清理所有view
            svgaArea.removeAllViews()
            return
        }

        // The area's context must resolve to a BaseActivity, or the cast throws. The work runs in
        // that activity's lifecycleScope, so it is cancelled when the activity is destroyed.
        val scope = (BBContextUtil.getActivity(svgaArea.context) as BaseActivity).lifecycleScope

        val currentContext = svgaArea.context

        // Layer bitmaps are loaded one after another and written back into svgaInfo before the IO
        // closure receives it, so the closure sees them filled in.
        scope.launch(Dispatchers.Main) {

            // 先加载各图层的图片
            svgaInfo!!.svgaLayer?.forEachIndexed { index, item ->
                if (!item.pic.isNullOrBlank()) {
                    // Layers without pic keep whatever bitmap they already held.
                    svgaInfo.svgaLayer!![index].bitmap = loadBitmap(item, currentContext)
                }
            }

            withContext(
                Dispatchers.IO,
                DataBindingImageUtilShowSvgaGiftClosure1x2(svgaInfo, svgaArea, isLoop, stretchMode)
            )
        }

    }


    /**
     * 显示动图
     * @param imageView ImageView
     * @param url 图片地址
     */
    @BindingAdapter("image_url_fix")
    @JvmStatic
    fun setImageUrlFix(imageView: ImageView, url: String?) {
        BBImageLoader.loadImageWithSize(imageView, url, 0, 0, false)
    }


    @BindingAdapter("coverImageUrl")
    @JvmStatic
    fun setCoverImageUrl(imageView: ImageView, url: String?) {
        BBImageLoader.loadCoverImage(url, imageView)
    }



    private suspend fun loadBitmap(layer: SvgaLayer,context:Context): Bitmap? {
        // Suspends while the closure for this layer and context runs on the IO dispatcher, then
        // returns its Bitmap or null.
        return withContext(Dispatchers.IO, DataBindingImageUtilLoadBitmapClosure2(layer, context))
    }

    @BindingAdapter("svga_simple_url")
    @JvmStatic
    fun setSvgaSimpleUrl(
        imageView: SVGAImageView,
        svgaUrl: String?
    ) {
        // Goes through loadSvga with autoDetach true, so rebinding the URL the view already
        // records does nothing.
        loadSvga(imageView,svgaUrl)
    }

    /**
     * The gain grade's animation, named by its resource key (an empty key hides the view).
     */
    @JvmStatic
    fun loadGainGradeSvga(imageView: SVGAImageView, key: String?) {
        // Shares setSvgaKey's svga_grade record, so the same key bound through either entry point
        // is not loaded twice.
        setSvgaKey(imageView, key)
    }

    /**
     * Url loaders under the names the binding classes call; each loads like image_url.
     */
    @JvmStatic
    fun setBBImageUrl(imageView: BBImageView, url: String?) {
        setImageUrl(imageView, url)
    }

    @JvmStatic
    fun bindImageUrl(imageView: BBImageView, url: String?) {
        setImageUrl(imageView, url)
    }

    /**
     * Unlike setBBImageUrl and bindImageUrl, this goes straight to the plain loader, so the styled
     * path is skipped even though the view is a BBImageView.
     */
    @JvmStatic
    fun setSimpleImage(imageView: BBImageView, url: String?) {
        loadImage(imageView, url)
    }
}
