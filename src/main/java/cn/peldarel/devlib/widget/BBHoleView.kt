/*
 * Draws an image view with a coloured fill that has an oval hole cut out of it, bounded by the
 * padding. The fill colour comes from the border_color attribute. A paint in CLEAR mode erases the
 * oval inside an offscreen layer, so the erasure only touches what this view drew into that layer.
 */
package cn.peldarel.devlib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import cn.peldarel.adp.R

class BBHoleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BBImageView(context, attrs, defStyleAttr) {
    lateinit var paint: Paint

    // 镂空区域以外填充的颜色
    var color: Int = 0

    val rect = RectF()

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.BBHoleView)
            // Defaults to 0, fully transparent, so without the attribute drawColor adds nothing.
            color = a.getColor(R.styleable.BBHoleView_border_color, 0)
            a.recycle() // 注意：完成后始终回收TypedArray
        }

        paint = Paint().apply {
            color = resources.getColor(android.R.color.transparent)
            // 核心：设置为清除模式
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing into a separate layer keeps the CLEAR oval from erasing pixels already on the
        // parent canvas. restoreToCount then composites the layer back.
        val layer = canvas.saveLayer(null, null)
        super.onDraw(canvas)

        // 1. 首先用指定颜色填充整个画布
        canvas.drawColor(color)

        // 2. 按内边距定义椭圆所在的矩形区域
        rect.set(
            0f + paddingLeft,
            0f + paddingTop,
            width.toFloat() - paddingRight,
            height.toFloat() - paddingBottom
        )

        // 3. 在该矩形内绘制椭圆
        canvas.drawOval(rect, paint)
        canvas.restoreToCount(layer)

        // 4. 由于使用了CLEAR模式的PorterDuffXfermode，
        //    这个椭圆区域会被完全清除（变为透明），形成镂空效果
    }
}
