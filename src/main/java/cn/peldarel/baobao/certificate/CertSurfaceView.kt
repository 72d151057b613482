package cn.peldarel.baobao.certificate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.SurfaceView

import cn.peldarel.baobao.profile.R

class CertSurfaceView(context: Context, attributeSet: AttributeSet): SurfaceView(context, attributeSet) {
    val TAG : String = "CertSurfaceView"
    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    // Clips the surface to a circle whose diameter is the view's height
    override fun draw(canvas: Canvas) {
        val circle = Path()
        // The center is at (height/2, height/2), not the view's center, so the circle sits at the
        // left edge if the view is wider than it is tall; onMeasure makes both sides equal.
        circle.addCircle(height/2f, height/2f, height/2f, Path.Direction.CCW)
        canvas.clipPath(circle)
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measured size is always a square of this dimension, whatever specs the parent
        // passed; the super call only satisfies the measure contract.
        val dimen = resources.getDimensionPixelOffset(R.dimen.default_gap_390)
        setMeasuredDimension(dimen, dimen)
    }
}
