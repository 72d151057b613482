/*
 * Loads images into views and bitmaps through Glide. Most entry points first check
 * BBContextUtil.isActivityAlive and clear or reset the target on null, zero or blank input. Most
 * view loaders pass string URLs through appendSuffix, which adds a BBImageView's mSuffix to bare
 * http URLs. loadStyledImage uses its own suffix rule and turns the BBImageView's blur, corner,
 * border, filter and grey settings into one transformation chain. Strings ending in .gif are sent
 * to loadGif, and the Observable factories run Glide's blocking get() on the RxJava io scheduler
 * and deliver results on the Android main thread.
 */
package cn.peldarel.devlib.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import cn.peldarel.adp.R
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.devlib.widget.BBImageView
import cn.peldarel.devlib.widget.CustomRoundedCornersTransformation
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import kotlin.random.Random
import okhttp3.HttpUrl

/**
 * BBImageLoader  图片加载统一入口
 * - 支持原图
 * - 支持渐变
 * - 支持圆角及边框设置
 */
object BBImageLoader {
    /**
     * loadCoverImage picks one of these six colors at random for each request, so repeated loads
     * of the same cover may show different backgrounds.
     */
    private val placeholderColors = arrayOf(
        Color.parseColor("#66E6EBFA"),  // 1 - 柔和蓝
        Color.parseColor("#66FADEDE"),  // 2 - 浅珊瑚粉
        Color.parseColor("#66FFF7C2"),  // 3 - 柔和金
        Color.parseColor("#66BEF4F3"),  // 4 - 浅青绿
        Color.parseColor("#66B4E1FF"),  // 5 - 浅天蓝
        Color.parseColor("#66E6FAF3")   // 6 - 淡薄荷绿
    )

    /**
     * 清除图片, 若当前context不可用则不做处理
     */
    @JvmStatic
    fun clearImage(imageView: ImageView) {
        // Returns before touching Glide when BBContextUtil.isActivityAlive rejects the view's
        // context, because Glide.with refuses a destroyed activity.
        if (!BBContextUtil.isActivityAlive(imageView.context)) {
            return
        }
        // Cancels any pending request on the view and releases the resource Glide placed there.
        Glide.with(imageView.context).clear(imageView)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, model: Any?) {
        // Zero width and height mean no size override, and autoClear true ties the request to the
        // view's attach state.
        loadImageWithSize(imageView, model, 0, 0, true)
    }

    private fun appendSuffix(url: String, suffix: String?): String {
        return if (url.startsWith("http") && !url.endsWith(".jpg") && !url.endsWith(".png") && !TextUtils.isEmpty(
                suffix
            )
        ) {
            url + suffix
        } else {
            url
        }
    }

    /**
     * 按原图尺寸加载图片(不裁切), gif 交给 loadGif 处理
     */
    @JvmStatic
    fun loadImageCached(imageView: ImageView, url: String?) {
        if (!BBContextUtil.isActivityAlive(imageView.context)) {
            return
        }
        if (url.isNullOrBlank()) {
            clearImage(imageView)
            return
        }
        // Only a literal .gif ending is detected, so a query string after the extension sends the
        // URL down the static path.
        if (url.endsWith(".gif")) {
            loadGif(imageView, url)
            return
        }
        val realUrl =
            if (imageView is BBImageView) appendSuffix(url, imageView.mSuffix) else url

        // SIZE_ORIGINAL on both axes decodes at the source dimensions, and DiskCacheStrategy.ALL
        // keeps both the fetched data and the decoded result on disk. RGB_565 stores 2 bytes per
        // pixel instead of ARGB_8888's 4, so a 1000x1000 image takes about 2 MB but loses any
        // alpha channel.
        val loadSizeOrg = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_RGB_565)

        // clearOnDetach releases the request when the view leaves the window and lets Glide
        // restart it when the view is attached again.
        Glide.with(imageView.context)
            .load(realUrl)
            .apply(loadSizeOrg)
            .into(imageView)
            .clearOnDetach()
    }

    /**
     * 已自动处理URL判断是否需要被裁成流图, 如果已包含".jpg" || ".png"
     */
    @JvmStatic
    fun loadImageWithSize(
        imageView: ImageView,
        model: Any?,
        width: Int = 0,
        height: Int = 0,
        autoClear: Boolean = true
    ) {
        if (!BBContextUtil.isActivityAlive(imageView.context)) {
            return
        }
        var loadUrl = model
        // model == 0 treats a zero resource id like null, so the view is cleared instead of Glide
        // being asked for resource 0.
        if (model == null || model == 0) {
            Glide.with(imageView.context).clear(imageView)
            return
        }
        val isStr = model is String
        if (isStr && model.isBlank()) {
            Glide.with(imageView.context).clear(imageView)
            return
        }
        // Only String models get the suffix; resource ids, Uris and other models pass through
        // unchanged, even on a BBImageView.
        if (imageView is BBImageView) {
            loadUrl = if (isStr) appendSuffix(model, imageView.mSuffix) else loadUrl
        }
        // The override needs both dimensions to be non-zero, so 300x0 falls back to a plain
        // drawable load sized by the view. With the override the request decodes a Bitmap, so
        // animated sources show a single frame.
        val manager = if (width != 0 && height != 0) {
            Glide.with(imageView.context)
                .asBitmap()
                .apply(RequestOptions.overrideOf(width, height))
                .load(loadUrl)
        } else {
            Glide.with(imageView.context).load(loadUrl)
        }
        // With autoClear false the request is not cleared on detach; it lasts until another load
        // replaces it or the Glide lifecycle of the context ends.
        if (autoClear)
            manager.into(imageView)
                .clearOnDetach()
        else
            manager.into(imageView)
    }

    /**
     * Applies the same guards and suffix rule as loadImageWithSize but delivers the drawable to
     * the caller's ImageViewTarget. Here imageView only supplies the context, the empty-model
     * clear and the suffix.
     */
    @JvmStatic
    fun loadIntoImageViewTarget(
        imageView: ImageView,
        model: Any?,
        autoClear: Boolean,
        imageViewTarget: ImageViewTarget<Drawable>
    ) {
        if (!BBContextUtil.isActivityAlive(imageView.context)) {
            return
        }
        var loadUrl = model
        if (model == null || model == 0) {
            Glide.with(imageView.context).clear(imageView)
            return
        }
        val isStr = model is String
        if (isStr && model.isBlank()) {
            Glide.with(imageView.context).clear(imageView)
            return
        }
        if (imageView is BBImageView) {
            loadUrl = if (isStr) appendSuffix(model, imageView.mSuffix) else loadUrl
        }
        // clearOnDetach acts on the view wrapped by imageViewTarget, which need not be imageView.
        if (autoClear)
            Glide.with(imageView.context)
                .load(loadUrl)
                .into(imageViewTarget)
                .clearOnDetach()
        else
            Glide.with(imageView.context)
                .load(loadUrl)
                .into(imageViewTarget)
    }

    @JvmStatic
    fun loadStyledImage(
        imageView: BBImageView,
        model: Any?,
        usePlaceHolder: Boolean,
        isGrey: Boolean,
        targetInterface: ImageViewTarget<Drawable>?
    ) {
        val context = imageView.context
        if (!BBContextUtil.isActivityAlive(context)) {
            return
        }
        var loadUrl = model
        // Unlike loadImageWithSize, an empty model shows the view's own placeholder when
        // mPlaceHolder is set and falls back to clearImage only when it is null.
        if (model == null || model == 0) {
            imageView.mPlaceHolder?.let {
                imageView.setImageDrawable(it)
            } ?: clearImage(imageView)
            return
        }
        val isStr = model is String
        if (isStr && model.isBlank()) {
            imageView.mPlaceHolder?.let {
                imageView.setImageDrawable(it)
            } ?: clearImage(imageView)
            return
        }
        if (isStr) {
            if (model.endsWith(".gif")) {
                loadGif(imageView, model)
                return
            }
        }
        if (isStr) {
            if (!model.endsWith(".jpg") && !model.endsWith(".png") && !TextUtils.isEmpty(imageView.mSuffix)) {
                val httpUrl = HttpUrl.parse(model)
                if (httpUrl != null && !model.contains("!")) {
                    loadUrl = model.trim() + imageView.mSuffix
                }
            }
        }

        val transformations = mutableListOf<Transformation<Bitmap>>()

        // An mFilter containing "blur" turns on a radius-25 blur only when no explicit blur is
        // set. The 25 is written back into the view, so later loads on the same view keep blurring
        // even if mFilter changes.
        if (imageView.mBlur == 0) {
            imageView.mFilter?.let {
                if (it.contains("blur")) {
                    imageView.mBlur = 25
                }
            }
        }
        // MultiTransformation applies the list in order: blur, then corner clipping, then the dark
        // tint, then grayscale. So rounding clips the blurred bitmap, and the tint and grey apply
        // to the rounded result.
        if (imageView.mBlur > 0) {
            transformations.add(BlurTransformation(imageView.mBlur, 3))
        }

        // The custom transformation is chosen for ovals, for borders, or for any corner whose
        // radius is positive and differs from cornerRadius. For example, cornerRadius 8 with all
        // four corners at 8 and no border takes the RoundedCorners branch, while a top-left of 12
        // switches to the custom one.
        if ((imageView.mIsOval
                    || imageView.mBorderWidth > 0
                    || imageView.mCornerRadiusTopLeft > 0 && imageView.mCornerRadiusTopLeft != imageView.cornerRadius.toFloat()
                    || imageView.mCornerRadiusTopRight > 0 && imageView.mCornerRadiusTopRight != imageView.cornerRadius.toFloat()
                    || imageView.mCornerRadiusBottomLeft > 0 && imageView.mCornerRadiusBottomLeft != imageView.cornerRadius.toFloat()
                    || imageView.mCornerRadiusBottomRight > 0 && imageView.mCornerRadiusBottomRight != imageView.cornerRadius.toFloat()
                    )
        ) {
            transformations.add(
                CustomRoundedCornersTransformation(
                    imageView.mCornerRadiusTopLeft, imageView.mCornerRadiusTopRight,
                    imageView.mCornerRadiusBottomLeft, imageView.mCornerRadiusBottomRight,
                    imageView.mBorderWidth, imageView.mBorderColor,
                    imageView.mIsOval
                )
            )
        } else if (imageView.cornerRadius > 0) {
            transformations.add(RoundedCorners(imageView.cornerRadius.toInt()))
        }
        // A single mFilter string can hold both keywords, for example "blur dark", and then gets
        // both the blur and the tint.
        imageView.mFilter?.let {
            if (it.contains("dark")) {
                transformations.add(ColorFilterTransformation(imageView.toAlphaColor(-30)))
            }
        }

        if (isGrey) {
            transformations.add(GrayscaleTransformation())
        }

        val options = RequestOptions()
        // The transform is set only when the list is non-empty, so a plain view keeps Glide's
        // default handling, including the transformation Glide derives from the view's scaleType.
        if (!transformations.isEmpty())
            options.transform(MultiTransformation(transformations))
        // Placeholder and error both use mPlaceHolder whatever the value of usePlaceHolder; that
        // flag only controls the fade-in.
        options.placeholder(imageView.mPlaceHolder)
        options.error(imageView.mPlaceHolder)
        options.diskCacheStrategy(DiskCacheStrategy.ALL)

        // Blurred loads also request a thumbnail at a quarter of the target size, which shows
        // first and is then replaced by the full result.
        val builder = if (imageView.mBlur > 0) {
            Glide.with(imageView.context)
                .load(loadUrl)
                .thumbnail(0.25f)
                .apply(options)
        } else {
            Glide.with(imageView.context)
                .load(loadUrl)
                .apply(options)
        }

        if (usePlaceHolder) {
            builder.transition(GenericTransitionOptions.with(R.anim.img_fade_in))
        }
        // When a target is supplied it receives the result instead of the view, and clearOnDetach
        // then follows the target's own view.
        if (targetInterface != null) {
            builder.into(targetInterface)
                .clearOnDetach()
        } else {
            builder.into(imageView)
                .clearOnDetach()
        }
    }

    /**
     * 带占位图效果加载图片(渐变)
     */
    @JvmStatic
    fun loadStyledImageDefault(imageView: BBImageView, model: Any?) {
        // Fades in over the view's placeholder, with no grayscale, loading straight into the view.
        loadStyledImage(imageView, model, true, false, null)
    }


    @JvmStatic
    fun loadIntoTarget(context: Context, url: String?, targetInterface: CustomTarget<Drawable>) {
        // A null or empty url is ignored and leaves the target as it was. The CustomTarget is not
        // view-bound, so the request lasts until the caller clears it or the context's lifecycle
        // ends.
        if (!BBContextUtil.isActivityAlive(context)) {
            return
        }
        if (StringHelper.isEmpty(url)) return
        Glide.with(context).load(url).into(targetInterface)
    }

    /**
     * 预加载图片
     */
    @JvmOverloads
    fun preloadImage(context: Context, url: String) {
        // Warms Glide's caches with an 800x800 center-cropped copy. A later display request reuses
        // that decoded result only when it asks for the same size and crop.
        if (!url.isBlank())
            Glide.with(context).load(url).apply(RequestOptions().centerCrop().override(800, 800))
            .preload(800, 800)
    }

    /**
     * create a bitmap Observable
     * w, h为零时就是原尺寸图片
     */
    @JvmOverloads
    fun createBitmapObservable(
        context: Context, url: Any, w: Int, h: Int
    ): Observable<Bitmap> {
        // The blocking Glide get() runs on the io scheduler once per subscription, and the Bitmap
        // is delivered on the main thread.
        return Observable.create<Bitmap> { t -> emitBitmap(w, h, context, url, t) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits one item and then completes, and any exception from the blocking get(), such as a
     * failed load, becomes onError. A zero or negative w or h takes the submit() branch, which
     * loads at the original size.
     */
    private fun emitBitmap(w: Int, h: Int, context: Context, url: Any, t: ObservableEmitter<Bitmap>) {
        try {
            if (w > 0 && h > 0)
                t.onNext(Glide.with(context).asBitmap().load(url).submit(w, h).get())
            else
                t.onNext(Glide.with(context).asBitmap().load(url).submit().get())
            t.onComplete()
        } catch (e: Exception) {
            t.onError(e)
        }
    }

    /**
     * create a drawable Observable
     * w, h为零时就是原尺寸图片
     */
    @JvmOverloads
    fun createDrawableObservable(
        context: Context, url: String, w: Int = 0, h: Int = 0
    ): Observable<Drawable> {
        // Each subscription starts a new request off the main thread; emitDrawable trims url
        // before loading.
        return Observable.create<Drawable> { t -> emitDrawable(w, h, context, url, t) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * w, h为零时就是原尺寸图片
     */
    @JvmOverloads
    fun createBlurBitmapObservable(
        context: Context, url: String, w: Int = 0, h: Int = 0
    ): Observable<Bitmap> {
        // Uses blur radius 25 with sampling 3, the same settings as loadBlurImage.
        return Observable.create<Bitmap> { t -> emitBlurredBitmap(context, w, h, url, t) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun emitDrawable(w: Int, h: Int, context: Context, url: String, t: ObservableEmitter<Drawable>) {
        try {
            if (w > 0 && h > 0)
                t.onNext(Glide.with(context).load(url.trim()).submit(w, h).get())
            else
                t.onNext(Glide.with(context).load(url.trim()).submit().get())
            t.onComplete()
        } catch (e: Exception) {
            t.onError(e)
        }
    }

    private fun emitBlurredBitmap(
        context: Context, w: Int, h: Int, url: String, t: ObservableEmitter<Bitmap>
    ) {
        try {
            // If the activity is gone, the load is not started and onError receives a bare
            // Throwable with no message.
            if (BBContextUtil.isActivityAlive(context)) {
                if (w > 0 && h > 0)
                    t.onNext(
                        Glide.with(context)
                            .asBitmap()
                            .apply(RequestOptions().transform(BlurTransformation(25, 3)))
                            .load(url.trim()).submit(w, h).get()
                    )
                else
                    t.onNext(
                        Glide.with(context)
                            .asBitmap()
                            .apply(RequestOptions().transform(BlurTransformation(25, 3)))
                            .load(url.trim()).submit().get()
                    )
                t.onComplete()

            } else {
                t.onError(Throwable())
            }
        } catch (e: Exception) {
            t.onError(e)
        }
    }

    /**
     * Binding adapter for the image_blur attribute. A null or blank url leaves the view untouched,
     * unlike the loaders that clear it, and the request is not cleared on detach.
     */
    @BindingAdapter("image_blur")
    @JvmStatic
    fun loadBlurImage(imageView: BBImageView, url: String?) {
        if (!BBContextUtil.isActivityAlive(imageView.context) || url.isNullOrBlank()) return
        val realUrl = appendSuffix(url!!, imageView.mSuffix)

        Glide.with(imageView.context)
            .load(realUrl)
            .apply(RequestOptions().transform(BlurTransformation(25, 3)))
            .into(imageView)
    }

    @BindingAdapter("orgin_image_url")
    @JvmStatic
    fun loadOriginImage(imageView: BBImageView, url: String?) {

        if (!BBContextUtil.isActivityAlive(imageView.context)) {
            return
        }
        // An empty url removes the drawable directly on the view instead of going through Glide.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null)
            return
        }

        Glide.with(imageView.context)
            .load(appendSuffix(url!!, imageView.mSuffix))
            .into(object : CustomTarget<Drawable>() {
                // Ignoring the clear leaves the last drawable on the view after the request is
                // cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                    //ignore
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Resizes the view to 1.5 times the drawable's intrinsic size before showing
                    // it, so a 200x120 drawable makes the view 300x180. The product is truncated,
                    // so 101 becomes 151.
                    val lp = imageView.layoutParams
                    lp.width = (resource.intrinsicWidth * 1.5f).toInt()
                    lp.height = (resource.intrinsicHeight * 1.5f).toInt()
                    imageView.layoutParams = lp
                    imageView.setImageDrawable(resource)
                }
            })
    }

    /**
     * 用于加载gif，最好只用这个方法加载, 可以自动判断context是否可用
     */
    /**
     * Decodes the picture at path (a file, URI or URL) in the background, at width x height
     * (0 keeps the original size), and delivers it on the main thread.
     */
    @JvmStatic
    fun loadBitmap(context: Context, path: String?, width: Int, height: Int): Observable<Bitmap> {
        // applicationContext ties the request to the app rather than an activity, so this loader
        // has no activity-alive check. Each dimension falls back to SIZE_ORIGINAL on its own, so
        // 300 by 0 requests width 300 with the original height.
        return Observable.fromCallable {
            Glide.with(context.applicationContext).asBitmap().load(path)
                .submit(
                    if (width > 0) width else Target.SIZE_ORIGINAL,
                    if (height > 0) height else Target.SIZE_ORIGINAL
                ).get()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Forces GIF decoding, so a URL that is not a GIF fails to load instead of showing a static
     * image.
     */
    @JvmStatic
    fun loadGif(imageView: ImageView, url: String?) {
        if (!BBContextUtil.isActivityAlive(imageView.context)) {
            return
        }
        if (url.isNullOrBlank()) {
            clearImage(imageView)
            return
        }
        val realUrl = if (imageView is BBImageView) appendSuffix(url, imageView.mSuffix) else url
        Glide.with(imageView.context).asGif().load(realUrl).into(imageView).clearOnDetach()
    }

    /**
     * 封面图，根据图片与控件的宽高比选择缩放方式
     * @param url String?
     * @param imageView ImageView
     */
    fun loadCoverImage(url: String?, imageView: ImageView) {

        // isNullOrEmpty lets a string of spaces reach Glide; null or empty input resets the view
        // with resource 0, and there is no activity-alive check here.
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(0)
            return
        }
        val realUrl =
            if (imageView is BBImageView) appendSuffix(url, imageView.mSuffix) else url
        // FIT_CENTER applies while the placeholder shows; the listener picks the final scale type
        // once the bitmap arrives.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(imageView.context)
            .load(realUrl)
            .apply(
                RequestOptions().centerInside()
                    .placeholder(ColorDrawable(placeholderColors[Random.nextInt(0, placeholderColors.size)]))
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure on the view itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource is BitmapDrawable) {
                        val viewWidth = imageView.width
                        val viewHeight = imageView.height
                        // The small offsets keep a zero height from dividing by zero. A 1080x600
                        // view gives about 1.8, so an 800x400 bitmap (about 2.0) gets FIT_CENTER
                        // and a 600x800 bitmap (0.75) gets CENTER_CROP. A 0x0 view gives 0, so any
                        // bitmap gets FIT_CENTER.
                        val viewAspectRatio = viewWidth / (viewHeight + 0.01)

                        val bitmapWidth = resource.bitmap.width
                        val bitmapHeight = resource.bitmap.height

                        val imageAspectRatio = bitmapWidth / (bitmapHeight + 0.1f)

                        if (imageAspectRatio > viewAspectRatio) {
                            // 图片更宽，适配宽度
                            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        } else {
                            // 图片更高或相同，裁剪中间
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        imageView.setImageDrawable(resource)
                    }
                    // Returning true for a BitmapDrawable tells Glide the listener has handled it,
                    // which is why the drawable is set by hand after the scale type. Other
                    // drawable types, such as a GIF, return false, and Glide sets them with
                    // FIT_CENTER.
                    return resource is BitmapDrawable
                }
            }).into(imageView).clearOnDetach()
    }


    /**
     * 同步加载600x600的图片并设置到imageView
     * @param url
     * @param imageView
     */
    fun loadThumbnail(url: String?, imageView: ImageView) {
        // A null or blank url resets the view to no image.
        if (url == null || url.isBlank()) {
            imageView.setImageResource(0)
            return
        }
        val realUrl =
            if (imageView is BBImageView) appendSuffix(url, imageView.mSuffix) else url
        try {
            // 使用 Glide 获取 Bitmap
            val futureTarget = Glide.with(imageView.context)
                .asBitmap()
                .load(realUrl)
                .submit(600, 600)
            val bitmap = futureTarget.get() // 同步获取，注意不要在主线程直接调用

            imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            // Any failure from the blocking get() is only printed, and the view keeps what it
            // showed before.
            e.printStackTrace()
        }
    }

}
