/*
 * Wraps one decal view as its first child and lets the user edit it in place. While editable, it
 * intercepts all touches: ACTION_DOWN picks a mode from where the finger lands, and ACTION_MOVE
 * then drags through translation, or scales and rotates about the centre. Each change is reported
 * to the listener. dispatchDraw adds the border and the two corner handles on top of the child,
 * and mDescription snapshots the current placement.
 */
package cn.peldarel.tiaoyin.video.view.decals

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import cn.peldarel.adk.emoji.data.EmojiItemData
import cn.peldarel.tiaoyin.video.bean.GifDecals
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 贴纸编辑框: holds one gif or emoji decal. While editable, one finger drags it, the corner
 * handle at the bottom right scales and rotates it, and the one at the top left removes it.
 */
class DecalsEditWrapper(context: Context) : FrameLayout(context) {

    /**
     * Callbacks fire during the gesture: moved with the new translation, rotated with the total
     * rotation in degrees, scaled with the old layout size and the new float size, and removed
     * when the top-left handle is pressed. The wrapper never removes itself.
     */
    interface DecalsEditWrapperListener {
        fun onWrapperScaled(view: DecalsEditWrapper, oldWidth: Int, oldHeight: Int, newWidth: Float, newHeight: Float)
        fun onWrapperRemoved(view: DecalsEditWrapper)
        fun onWrapperMoved(x: Float, y: Float)
        fun onWrapperRotated(angle: Float)
    }

    private var listener: DecalsEditWrapperListener? = null
    private var editable = true
    private var gifDecals: GifDecals? = null
    private var emoji: EmojiItemData? = null

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    /**
     * A handle radius of 10 dp. At density 3 that is 30 px, and each handle's hit square is twice
     * that, 60 px.
     */
    private val handleRadius = context.resources.displayMetrics.density * 10

    private val NONE = 0
    private val DRAG = 1
    private val SCALE_ROTATE = 2
    /**
     * Set to NONE after ACTION_UP or ACTION_CANCEL, and after a press on the remove handle, so
     * later moves do nothing.
     */
    private var touchMode = NONE
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var startDistance = 0f
    private var startAngle = 0f
    private var startRotation = 0f
    private var startWidth = 0
    private var startHeight = 0

    /**
     * Where the decal stands now, relative to the width of its parent. An emoji decal is kept as
     * a picture of its text.
     */
    val mDescription: DecalsDescription
        get() {
            // Zero when the wrapper has no View parent.
            val parentWidth = (parent as? View)?.width ?: 0
            var bitmap: Bitmap? = null
            val child = getChildAt(0)
            // A gif decal is described by its GifDecals. Any other child is drawn into a bitmap of
            // its current size, and a child not yet laid out (width or height 0) leaves the bitmap
            // null.
            if (gifDecals == null && child != null && child.width > 0 && child.height > 0) {
                bitmap = Bitmap.createBitmap(child.width, child.height, Bitmap.Config.ARGB_8888)
                child.draw(Canvas(bitmap))
            }
            return DecalsDescription(translationX, translationY, width, height, rotation, parentWidth, gifDecals, bitmap)
        }

    init {
        setWillNotDraw(false)
        clipChildren = false
    }

    fun setListener(listener: DecalsEditWrapperListener?) {
        this.listener = listener
    }

    fun setBorderWidth(width: Int) {
        borderPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        invalidate()
    }

    fun setGifDecals(decals: GifDecals?) {
        gifDecals = decals
    }

    fun setEmoji(data: EmojiItemData?) {
        emoji = data
    }

    /**
     * Shows the gif frame of the given playback time, looping over the gif's length.
     */
    fun seekTo(time: Long) {
        // Returns without effect when the first child is not a GifImageView showing a GifDrawable.
        val drawable = (getChildAt(0) as? GifImageView)?.drawable as? GifDrawable ?: return
        val duration = drawable.duration
        if (duration > 0) {
            // Example: for a 1000 ms gif, time 2500 shows the frame at 500.
            drawable.seekTo((time % duration).toInt())
        }
    }

    fun seekToOffset(offset: Long) {
        seekTo(offset)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (editable) {
            // Insetting by half the stroke keeps the whole border inside the view.
            val half = borderPaint.strokeWidth / 2
            canvas.drawRect(half, half, width - half, height - half, borderPaint)
            // The handles are centred on the top-left and bottom-right corners, matching the hit
            // areas in onTouchEvent.
            canvas.drawCircle(0f, 0f, handleRadius, handlePaint)
            canvas.drawCircle(width.toFloat(), height.toFloat(), handleRadius, handlePaint)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning editable takes every gesture away from the child while editing, and leaves
        // touches to the child otherwise.
        return editable
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!editable) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
                touchMode = when {
                    // The top-left square removes the decal, the bottom-right square scales and
                    // rotates it, and a press anywhere else drags it.
                    event.x < handleRadius * 2 && event.y < handleRadius * 2 -> {
                        listener?.onWrapperRemoved(this)
                        NONE
                    }
                    event.x > width - handleRadius * 2 && event.y > height - handleRadius * 2 -> {
                        startScaleRotate(event)
                        SCALE_ROTATE
                    }
                    else -> DRAG
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchMode == DRAG) {
                    // Raw screen coordinates are used because moving the view shifts its own local
                    // coordinates, which would feed back into the delta.
                    translationX += event.rawX - lastRawX
                    translationY += event.rawY - lastRawY
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    listener?.onWrapperMoved(translationX, translationY)
                } else if (touchMode == SCALE_ROTATE) {
                    scaleAndRotate(event)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchMode = NONE
        }
        return true
    }

    private fun centerRawX(): Float {
        val location = IntArray(2)
        (parent as? View)?.getLocationOnScreen(location)
        // The parent's screen position, plus the layout position, plus translation, plus half the
        // size, gives the centre on screen. Rotation turns about the pivot, which scaleAndRotate
        // keeps at the centre, so rotating does not move this point.
        return location[0] + left + translationX + width / 2f
    }

    private fun centerRawY(): Float {
        val location = IntArray(2)
        (parent as? View)?.getLocationOnScreen(location)
        return location[1] + top + translationY + height / 2f
    }

    private fun startScaleRotate(event: MotionEvent) {
        val dx = event.rawX - centerRawX()
        val dy = event.rawY - centerRawY()
        // The finger's distance and angle from the centre at touch-down are the reference for all
        // later scale and rotation.
        startDistance = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
        startAngle = Math.toDegrees(Math.atan2(dy.toDouble(), dx.toDouble())).toFloat()
        startRotation = rotation
        startWidth = width
        startHeight = height
    }

    private fun scaleAndRotate(event: MotionEvent) {
        // A touch-down exactly on the centre gives a zero distance. This check skips the division
        // by it below.
        if (startDistance <= 0f) {
            return
        }
        val dx = event.rawX - centerRawX()
        val dy = event.rawY - centerRawY()
        // Example: a start distance of 100 px and a current distance of 150 px give scale 1.5, so
        // a 200 by 120 start size becomes 300 by 180.
        val scale = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat() / startDistance
        val angle = Math.toDegrees(Math.atan2(dy.toDouble(), dx.toDouble())).toFloat()
        // Example: start angle 45°, finger now at 90° and start rotation 10° give 55°. When the
        // finger crosses ±180° in atan2, the value jumps by 360, which shows the same angle.
        rotation = startRotation + angle - startAngle
        listener?.onWrapperRotated(rotation)

        val newWidth = startWidth * scale
        val newHeight = startHeight * scale
        val params = layoutParams ?: return
        // A layout size of MATCH_PARENT or WRAP_CONTENT is negative, so the measured size is
        // reported as the old size instead.
        val oldWidth = if (params.width > 0) params.width else width
        val oldHeight = if (params.height > 0) params.height else height
        params.width = newWidth.toInt()
        params.height = newHeight.toInt()
        layoutParams = params
        // Keeping the pivot at the new centre makes rotation turn about the middle, which
        // centerRawX and centerRawY rely on.
        pivotX = newWidth / 2
        pivotY = newHeight / 2
        listener?.onWrapperScaled(this, oldWidth, oldHeight, newWidth, newHeight)
    }
}
