/*
 * Extends the image view with aspect-ratio and adaptive sizing, plus rounded-corner, oval, border,
 * blur, filter and suffix settings read from XML attributes. Images go through BBImageLoader via
 * loadImage, which also receives setImageResource calls. The corner, oval and suffix setters store
 * their values and then reload the current source. Sizing happens in onMeasure, and
 * setImageDrawable asks for a new layout when the size depends on the image.
 */
package cn.peldarel.devlib.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.peldarel.adp.R
import cn.peldarel.devlib.image.BBImageLoader

open class BBImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var mAspectRatioWidth: Int = 0
    var mAspectRatioHeight: Int = 0
    var mSuffix: String? = null
    var mFilter: String? = null
    /**
     * When true and no fixed ratio is set, the height follows the drawable's intrinsic
     * proportions.
     */
    private var adaptive: Boolean = false
    var mBlur: Int = 0
    var mPlaceHolder: Drawable? = null

    var cornerRadius: Float = 0f
    var mCornerRadiusTopLeft: Float = 0f
    var mCornerRadiusTopRight: Float = 0f
    var mCornerRadiusBottomLeft: Float = 0f
    var mCornerRadiusBottomRight: Float = 0f
    var mBorderWidth: Float = 0f
    var mBorderColor: Int = 0
    var mIsOval: Boolean = false

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.BBImageView)
            mAspectRatioWidth = a.getInt(R.styleable.BBImageView_aspectRatioWidth, 0)
            mAspectRatioHeight = a.getInt(R.styleable.BBImageView_aspectRatioHeight, 0)
            adaptive = a.getBoolean(R.styleable.BBImageView_isAdaptive, false)
            mSuffix = a.getString(R.styleable.BBImageView_suffix)
            mBlur = a.getInt(R.styleable.BBImageView_blur, 0)
            mPlaceHolder = a.getDrawable(R.styleable.BBImageView_placeholder)
            mFilter = a.getString(R.styleable.BBImageView_filter)

            // 基础圆角半径
            cornerRadius = a.getDimension(R.styleable.BBImageView_riv_corner_radius, 0f)
            
            // 四个角单独设置的圆角半径，如果没设置则使用基础半径
            mCornerRadiusTopLeft = a.getDimension(R.styleable.BBImageView_riv_corner_radius_top_left, cornerRadius)
            mCornerRadiusTopRight = a.getDimension(R.styleable.BBImageView_riv_corner_radius_top_right, cornerRadius)
            mCornerRadiusBottomLeft = a.getDimension(R.styleable.BBImageView_riv_corner_radius_bottom_left, cornerRadius)
            mCornerRadiusBottomRight = a.getDimension(R.styleable.BBImageView_riv_corner_radius_bottom_right, cornerRadius)
            
            // 边框属性
            mBorderWidth = a.getDimension(R.styleable.BBImageView_riv_border_width, 0f)
            mBorderColor = a.getColor(R.styleable.BBImageView_riv_border_color, 0)
            
            // 是否为圆形
            mIsOval = a.getBoolean(R.styleable.BBImageView_riv_oval, false)

            a.recycle()
        }
    }

    /**
     * Returns the tag when it is a String, otherwise the current drawable, and null when nothing
     * is shown. The setters below only reload when a drawable exists, so they never pass null to
     * loadImage.
     */
    private fun getCurrentImageSource(): Any? {
        val currentDrawable = drawable
        return if (currentDrawable != null) {
            // 优先使用通过tag设置的原始图像源（如URL字符串）
            val tagSource = getTag() as? String
            tagSource ?: currentDrawable
        } else {
            null
        }
    }


    /**
     * Maps a signed percentage to an overlay colour using integer maths. Positive values give
     * white and negative values give black, with alpha = |alpha| * 255 / 100. For example 40 gives
     * white at alpha 102, -40 gives black at alpha 102, and 0 takes the else branch and gives
     * fully transparent black.
     */
    fun toAlphaColor(alpha: Int): Int {
        return if (alpha > 0) {
            val a = alpha * 255 / 100
            Color.argb(a, 255, 255, 255)
        } else {
            val a = alpha * -1 * 255 / 100
            Color.argb(a, 0, 0, 0)
        }
    }

    // 加载图片，图像源为空时清除
    fun loadImage(source: Any?) {
        if (source == null) {
            BBImageLoader.clearImage(this)
            return
        }
        BBImageLoader.loadImage(this, source)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the width is taken from the spec; the first two branches derive the height from it.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        
        if (mAspectRatioWidth != 0 && mAspectRatioHeight != 0) {
            // 有明确的宽高比，优先使用固定比例
            val finalHeight = width * mAspectRatioHeight / mAspectRatioWidth
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY)
            )
        } else if (adaptive && drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            // 自适应模式，根据图片实际尺寸计算
            val drawable = this.drawable!!
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight
            // Float maths, then truncation: width 300 and a 200x100 drawable give 150.
            // setMeasuredDimension is called directly, so super.onMeasure does not run here.
            val calculatedHeight = width.toFloat() * drawableHeight / drawableWidth
            setMeasuredDimension(width, calculatedHeight.toInt())
        } else {
            // Used when there is no ratio, or when adaptive mode has no drawable with a positive
            // intrinsic size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
    
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // 自适应模式或固定宽高比时，图片变化后重新计算尺寸
        if (adaptive || (mAspectRatioWidth > 0 && mAspectRatioHeight > 0)) {
            // Re-measure, because onMeasure reads the new drawable.
            requestLayout()
        }
    }

    /**
     * Turning oval on zeroes every corner radius, including the base one, so turning it off later
     * does not bring the earlier radii back.
     */
    fun setOval(isOval: Boolean) {
        mIsOval = isOval
        // 当设置为圆形时，清除圆角设置
        if (isOval) {
            mCornerRadiusTopLeft = 0f
            mCornerRadiusTopRight = 0f
            mCornerRadiusBottomLeft = 0f
            mCornerRadiusBottomRight = 0f
            cornerRadius = 0f
        }
        // 重新加载图片以应用圆形设置
        if (drawable != null) {
            loadImage(getCurrentImageSource())
        }
    }

    fun setSuffix(suffix: String?) {
        mSuffix = suffix
        // 重新加载图片
        if (drawable != null) {
            loadImage(getCurrentImageSource())
        }
    }

    fun setAdaptive(adaptive: Boolean) {
        this.adaptive = adaptive
    }

    /**
     * Resource ids go through the loader instead of being set directly on the view.
     */
    override fun setImageResource(resId: Int) {
        loadImage(resId)
    }

    /**
     * Sets the four corners individually; cornerRadius itself is left unchanged.
     */
    fun setCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        mCornerRadiusTopLeft = topLeft
        mCornerRadiusTopRight = topRight
        mCornerRadiusBottomLeft = bottomLeft
        mCornerRadiusBottomRight = bottomRight
        // 重新加载图片以应用圆角
        if (drawable != null) {
            loadImage(getCurrentImageSource())
        }
    }
}
