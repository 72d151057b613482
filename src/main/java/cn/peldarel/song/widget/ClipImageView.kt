package cn.peldarel.song.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Shows a local image file cropped to fill the view; clip() returns the centred square of what is
 * shown, for the image editor to upload at a 1:1 ratio.
 */
class ClipImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var imageUrl: String? = null

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun getImageUrl(): String = imageUrl ?: ""

    fun setImageUrl(path: String?) {
        imageUrl = path
        setImageBitmap(if (path == null) null else BitmapFactory.decodeFile(path))
    }

    fun clip(): Bitmap? {
        val d = drawable ?: return null
        var side = Math.min(width, height)
        if (side <= 0) {
            // Not laid out yet: crop the image itself.
            side = Math.min(d.intrinsicWidth, d.intrinsicHeight)
            if (side <= 0) return null
            val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.translate(-(d.intrinsicWidth - side) / 2f, -(d.intrinsicHeight - side) / 2f)
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
            d.draw(canvas)
            return bitmap
        }
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.translate(-(width - side) / 2f, -(height - side) / 2f)
        draw(canvas)
        return bitmap
    }
}
