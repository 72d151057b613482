package cn.peldarel.video

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * The surface a video plays on. Once the video size is known it measures itself to that ratio
 * inside the space it is given, and it turns by the rotation the video carries.
 */
class PlayTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    private var videoWidth = 0
    private var videoHeight = 0
    private var rotationDegrees = 0

    fun setVideoSize(width: Int, height: Int) {
        if (width == videoWidth && height == videoHeight) return
        videoWidth = width
        videoHeight = height
        requestLayout()
    }

    fun setRotationInfo(degrees: Int) {
        rotationDegrees = degrees
        rotation = degrees.toFloat()
        requestLayout()
    }

    /**
     * Forgets the video size and rotation, for the next video.
     */
    fun reset() {
        videoWidth = 0
        videoHeight = 0
        setRotationInfo(0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // A video turned by 90 or 270 degrees shows its height across.
        val turned = rotationDegrees % 180 != 0
        val ratioW = if (turned) videoHeight else videoWidth
        val ratioH = if (turned) videoWidth else videoHeight
        var width = getDefaultSize(ratioW, widthMeasureSpec)
        var height = getDefaultSize(ratioH, heightMeasureSpec)
        if (aspectMode == ASPECT_FIXED_WIDTH) {
            height = width * ratioH / ratioW
        } else if (aspectMode == ASPECT_FIXED_HEIGHT) {
            width = height * ratioW / ratioH
        } else if (width * ratioH > height * ratioW) {
            width = height * ratioW / ratioH
        } else {
            height = width * ratioH / ratioW
        }
        // The view is measured unturned, so a turned video swaps its sides back.
        if (turned) setMeasuredDimension(height, width) else setMeasuredDimension(width, height)
    }

    private var aspectMode = ASPECT_FIT

    /** This view, as the surface handed to a player. */
    val textureView: TextureView
        get() = this

    /**
     * How the video ratio is kept: ASPECT_FIT fits the video inside the given space,
     * ASPECT_FIXED_WIDTH keeps the given width and ASPECT_FIXED_HEIGHT the given height, the other
     * side following the ratio.
     */
    fun setAspectRatio(mode: Int) {
        if (aspectMode == mode) return
        aspectMode = mode
        requestLayout()
    }

    companion object {
        const val ASPECT_FIT = 0
        const val ASPECT_FIXED_WIDTH = 1
        const val ASPECT_FIXED_HEIGHT = 2
    }
}
