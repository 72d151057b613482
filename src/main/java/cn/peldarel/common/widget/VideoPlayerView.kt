/*
 * Plays a timed picture slideshow with caption lines inside a data-bound layout. bindDesc stores a
 * WDesc on the binding and preloads its pictures. The host then calls updatePlayback with each new
 * position. That method finds the picture whose time window holds the position, cross-fades image1
 * (the current picture) with image2 (the incoming one), and shows the matching caption. resetViews
 * returns the views to the first picture. dispatchDraw clips the children to rounded top corners
 * once a corner radius is set.
 */
package cn.peldarel.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.R
import cn.peldarel.adk.data.song.WDesc
import cn.peldarel.adk.databinding.MediaVideoPlayerBinding
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.image.BBImageLoader

@SuppressLint("CheckResult")
class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The binding's desc is the shared state that resetViews and updatePlayback read; bindDesc is
     * what assigns it.
     */
    var mBinding: MediaVideoPlayerBinding
    /**
     * Length of each cross-fade in milliseconds; for example, with 800 a picture fades in over the
     * first 800 ms of its window.
     */
    var alphaLength = 800;

    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.media_video_player,
            this,
            true
        )
        // Attributes left unset fall back to dimension and colour resources, and the array is
        // recycled only after all three reads.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoPlayerView)
        val textSize = typedArray.getDimensionPixelSize(
            R.styleable.VideoPlayerView_android_textSize,
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_40)
        )
        val textColor = typedArray.getColor(
            R.styleable.VideoPlayerView_android_textColor,
            ContextCompat.getColor(context, R.color.white)
        )
        val marginBottom = typedArray.getDimensionPixelSize(
            R.styleable.VideoPlayerView_lyricMarginBottom,
            context.resources.getDimensionPixelSize(R.dimen.default_gap_100)
        )
        // These setters modify mBinding.contentText, so they must run after the inflate above.
        setTextSize(textSize)
        setTextColor(textColor)
        setLyricMarginBottom(marginBottom)
        typedArray.recycle()
    }

    /**
     * Clears both images, but reloads the first picture only when the context is still valid and
     * desc has at least one picture.
     */
    fun resetViews() {
        mBinding.image1.setImageResource(0)
        mBinding.image2.setImageResource(0)
        mBinding.image1.alpha = 1f
        mBinding.image2.visibility = View.GONE

        if (!BBContextUtil.isValid(context)) {
            return
        }

        if (mBinding.desc?.pic?.isNotEmpty() == true) {
            BBImageLoader.loadStyledImageDefault(mBinding.image1, mBinding.desc?.pic?.get(0)?.url)
        }
        mBinding.contentText.text = ""
    }

    /**
     * Loops over every picture for each position, so the alphas come from whichever matching
     * branch runs last. For example, with alphaLength 800 and a second picture starting at 5000,
     * position 5200 gives percent 0.25: image1 alpha 0.75 and image2 alpha 0.25.
     */
    fun updatePlayback(progress: Long, end: Long, isThumbnail: Boolean = false) {
        val millSeconds = progress
        val desc = mBinding.desc ?: return
        var hasContent = false
        // set while the last image fades back into the first one; the lyric stays hidden then
        var loopingToFirst = false
        desc.pic.forEachIndexed { index2, p ->
            var showImage = false
            if (!TextUtils.isEmpty(p.url)) {
                // Thumbnail mode after the last picture has ended: image1 fades out while
                // backLayout fades in over 300 ms. At 150 ms past msEnd, percent is 0.5; after 300
                // ms both images are hidden.
                if (isThumbnail && desc.pic.size == index2 + 1 && millSeconds > p.msEnd) {
                    if (isThumbnail) {
                        val portraitUrl = desc.user?.userBase?.portraitMid()
                        BBImageLoader.loadThumbnail(portraitUrl, mBinding.portrait)
                    }
                    if (millSeconds - p.msEnd < 300) {
                        mBinding.backLayout.visibility = View.VISIBLE
                        val percent = (millSeconds - p.msEnd) / 300f
                        mBinding.image1.alpha = 1 - percent
                        mBinding.backLayout.alpha = percent
                    } else {
                        mBinding.image1.alpha = 0f;
                        mBinding.image2.alpha = 0f;
                        mBinding.backLayout.alpha = 1f;
                    }

                }
                // The range is inclusive at both ends, so where two windows share a boundary, the
                // picture later in the list wins.
                if (millSeconds in p.msBgn..p.msEnd) {
                    // 判断是不是最后一张图片，需要最后一张图片到第一张图片的过度
                    if (desc.pic.size == index2 + 1 && index2 != 0 && (p.msEnd - millSeconds <= alphaLength) && !isThumbnail) {
                        val p0 = desc.pic[0];
                        if (isThumbnail) {
                            BBImageLoader.loadThumbnail(p0.url, mBinding.image2)
                        } else {

                            BBImageLoader.loadStyledImageDefault(mBinding.image2, p0.url)
                        }

                        mBinding.image2.visibility = View.VISIBLE
                        val percent = (p.msEnd - millSeconds) * 1f / alphaLength
                        mBinding.image1.alpha = percent
                        mBinding.image2.alpha = 1 - percent
                        loopingToFirst = true
                        showImage = true
                    } else if (index2 != 0 && (millSeconds - p.msBgn <= alphaLength)) {
                        if (isThumbnail) {
                            BBImageLoader.loadThumbnail(p.url, mBinding.image2)
                        } else {
                            BBImageLoader.loadStyledImageDefault(mBinding.image2, p.url)
                        }
                        mBinding.image2.visibility = View.VISIBLE
                        val percent = (millSeconds - p.msBgn) * 1f / alphaLength
                        mBinding.image1.alpha = 1 - percent
                        mBinding.image2.alpha = percent
                    } else {
                        mBinding.image2.visibility = View.GONE
                        mBinding.image1.alpha = 1f
                        showImage = true
                    }
                    // The tag records the URL already loaded into image1, so the same picture is
                    // not reloaded on every tick.
                    if (showImage) {
                        val oldBg = mBinding.image1.getTag(R.id.tag_data)
                        if (p.url != oldBg) {
                            mBinding.image1.setTag(R.id.tag_data, p.url)
                            if (isThumbnail) {
                                BBImageLoader.loadThumbnail(p.url, mBinding.image1)
                            } else {
                                BBImageLoader.loadStyledImageDefault(mBinding.image1, p.url)
                            }
                        }
                    }

                }
            }
        }
        // Only while no loop-back fade is running does a caption whose window holds the position
        // get shown; otherwise the text is cleared below.
        desc.content.forEach { s ->
            if (millSeconds in s.msBgn..s.msEnd && !loopingToFirst) {
                if (mBinding.contentText.text != s.text) {
                    mBinding.contentText.text = s.text
                }
                hasContent = true;
            }
        }
        if (!hasContent) {
            mBinding.contentText.text = ""
        }
    }

    /**
     * Requires contentText's layout params to be MarginLayoutParams; assigning them again triggers
     * a new layout.
     */
    fun setLyricMarginBottom(margin: Int) {
        mBinding.contentText.layoutParams =
            (mBinding.contentText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = margin
            }
    }

    fun setTextColor(c: Int) {
        mBinding.contentText.setTextColor(c)
    }

    fun setTextSize(s: Int) {
        mBinding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, s.toFloat())
    }

    private var topLeftCorner = 0f
    private var topRightCorner = 0f
    private val cornerPath = Path()

    /** Rounds the top-left corner by this radius in px (reply_media_player sets both top corners). */
    fun setTopLeftCorner(radius: Float) {
        topLeftCorner = radius
        invalidate()
    }

    fun setTopRightCorner(radius: Float) {
        topRightCorner = radius
        invalidate()
    }

    /**
     * The radii array holds x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
     * so only the top corners are rounded.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (topLeftCorner == 0f && topRightCorner == 0f) {
            super.dispatchDraw(canvas)
            return
        }
        cornerPath.reset()
        cornerPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            floatArrayOf(topLeftCorner, topLeftCorner, topRightCorner, topRightCorner, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )
        // Restoring to the saved count removes the clip before any later drawing.
        val count = canvas.save()
        canvas.clipPath(cornerPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

}

/**
 * Each picture is preloaded, with image1.mSuffix appended to http URLs. The first picture is shown
 * at once, and executePendingBindings applies desc immediately rather than on the next frame.
 */
@BindingAdapter(value = ["wdesc"])
fun bindDesc(view: VideoPlayerView, desc: WDesc?) {
    desc?.pic?.forEachIndexed { index, p ->
        BBImageLoader.preloadImage(
            view.context,
            p.url + if (p.url.startsWith("http")) view.mBinding.image1.mSuffix else ""
        )
        if (index == 0) {
            BBImageLoader.loadStyledImageDefault(view.mBinding.image1, p.url)
        }
    }
    view.mBinding.desc = desc
    view.mBinding.executePendingBindings()
}
