/*
 * Glide bitmap transformation that clips a bitmap to a rounded rectangle with per-corner radii, or
 * to a centred circle, and can stroke a border along the same shape. transform paints the source
 * through a BitmapShader into a pooled bitmap of the source's size. equals, hashCode and
 * updateDiskCacheKey all cover the same seven constructor values, so instances with equal settings
 * share cached results.
 */
package cn.peldarel.devlib.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class CustomRoundedCornersTransformation(
    private val topLeftRadius: Float,
    private val topRightRadius: Float,
    private val bottomLeftRadius: Float,
    private val bottomRightRadius: Float,
    private val borderWidth: Float,
    private val borderColor: Int,
    private val oval: Boolean
) : BitmapTransformation() {

    /**
     * Seeds hashCode; as idBytes it also begins the disk cache key.
     */
    private val cacheKeyString: String = "cn.peldarel.devlib.widget.CustomRoundedCornersTransformation"
    private val idBytes: ByteArray = "cn.peldarel.devlib.widget.CustomRoundedCornersTransformation".toByteArray(Key.CHARSET)

    override fun equals(o: Any?): Boolean {
        if (o !is CustomRoundedCornersTransformation) {
            return false
        }

        return topLeftRadius == o.topLeftRadius &&
                topRightRadius == o.topRightRadius &&
                bottomLeftRadius == o.bottomLeftRadius &&
                bottomRightRadius == o.bottomRightRadius &&
                borderWidth == o.borderWidth &&
                borderColor == o.borderColor &&
                oval == o.oval
    }

    override fun hashCode(): Int {
        var result = cacheKeyString.hashCode()
        // Radii and border width are truncated to Int, so 2.3 and 2.7 hash alike. This only adds
        // collisions, since equals still compares the exact floats.
        result = 31 * result + topLeftRadius.toInt()
        result = 31 * result + topRightRadius.toInt()
        result = 31 * result + bottomLeftRadius.toInt()
        result = 31 * result + bottomRightRadius.toInt()
        result = 31 * result + borderWidth.toInt()
        result = 31 * result + borderColor
        result = 31 * result + (if (oval) 1 else 0)
        return result
    }

    /**
     * outWidth and outHeight are not used. The output keeps the source's size, so the shader needs
     * no matrix and source pixel (x, y) lands at (x, y).
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        // Bitmap.config can be null, and then ARGB_8888 is requested from the pool.
        val config = if (toTransform.config != null) toTransform.config else Bitmap.Config.ARGB_8888
        val bitmap = pool.get(width, height, config)
        
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // 为圆形模式创建一个正方形rect
        val rect: RectF
        if (oval) {
            // The circle's square is centred on the shorter side: a 400x300 source gives diameter
            // 300 and rect (50, 0, 350, 300).
            val diameter = minOf(width, height).toFloat()
            val left = (width - diameter) / 2
            val top = (height - diameter) / 2
            rect = RectF(left, top, left + diameter, top + diameter)
        } else {
            rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }

        // 创建路径
        val path = Path()
        
        if (oval) {
            // 圆形模式使用椭圆路径
            path.addOval(rect, Path.Direction.CW)
        } else {
            // 矩形模式使用圆角矩形路径
            val radii = floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            )
            // addRoundRect takes x/y radius pairs clockwise from top-left, so bottom-right comes
            // before bottom-left in the array.
            path.addRoundRect(rect, radii, Path.Direction.CW)
        }
        
        // Only pixels inside the path are painted; the rest of the output bitmap is not drawn to.
        canvas.drawPath(path, paint)

        // 绘制边框
        if (borderWidth > 0 && borderColor != 0) {
            // A border needs a positive width and a non-zero colour, so fully transparent black
            // turns it off.
            val borderPaint = Paint()
            borderPaint.isAntiAlias = true
            borderPaint.color = borderColor
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeWidth = borderWidth
            
            val borderPath = Path()
            // A stroke is centred on its path, so an inset of half the width keeps it inside the
            // shape: width 8 moves each edge in by 4. The rounded border reuses the fill radii
            // unchanged.
            val borderRect = RectF(
                rect.left + borderWidth / 2,
                rect.top + borderWidth / 2,
                rect.right - borderWidth / 2,
                rect.bottom - borderWidth / 2
            )
            
            if (oval) {
                // 圆形模式使用椭圆路径
                borderPath.addOval(borderRect, Path.Direction.CW)
            } else {
                // 矩形模式使用圆角矩形路径
                val radii = floatArrayOf(
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
                )
                borderPath.addRoundRect(borderRect, radii, Path.Direction.CW)
            }
            
            canvas.drawPath(borderPath, borderPaint)
        }
        
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        
        // 25 bytes: five floats (20), the colour int (4) and one byte for oval. The field order is
        // fixed, so equal settings always produce equal keys.
        val radii = ByteBuffer.allocate(4 * 5 + 4 + 1)
                .putFloat(topLeftRadius)
                .putFloat(topRightRadius)
                .putFloat(bottomLeftRadius)
                .putFloat(bottomRightRadius)
                .putFloat(borderWidth)
                .putInt(borderColor)
                .put(if (oval) 1.toByte() else 0.toByte())
                .array()
                
        messageDigest.update(radii)
    }
}
