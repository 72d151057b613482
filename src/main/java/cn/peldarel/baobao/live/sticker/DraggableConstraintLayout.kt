package cn.peldarel.baobao.live.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A layout the user drags inside its parent, which still passes touches through to child
 * EditTexts.
 */
class DraggableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Raw screen coordinates of the previous event, so each move applies only the change since
     * then.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX
        val rawY = event.rawY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = rawX
                lastTouchY = rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = rawX - lastTouchX
                val dy = rawY - lastTouchY

                // Without a ViewGroup parent there are no bounds to clamp to, so the default
                // handling is used.
                val parent = this.parent as? ViewGroup ?: return super.onTouchEvent(event)

                // Move the layout by the drag offset, kept inside the parent: near a border the
                // layout keeps its place while the drag continues; a 100 px wide view in a 300 px
                // parent keeps x in 0..200.
                // Translation keeps the view in place when the parent lays it out again.
                translationX = (x + dx).coerceIn(0f, (parent.width - width).toFloat()) - left
                translationY = (y + dy).coerceIn(0f, (parent.height - height).toFloat()) - top

                lastTouchX = rawX
                lastTouchY = rawY
            }
        }
        // 拦截 EditText 点击事件，防止被 Layout 消费
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is AppCompatEditText || child is EditText) {
                val childLocation = IntArray(2)
                child.getLocationOnScreen(childLocation)
                val left = childLocation[0]
                val top = childLocation[1]
                val right = left + child.width
                val bottom = top + child.height
                // Raw coordinates are compared with on-screen bounds, so the hit test still works
                // after the layout has moved.
                if (rawX >= left && rawX <= right && rawY >= top && rawY <= bottom) {
                    // 手动转发点击给 EditText
                    val childEvent = MotionEvent.obtain(event)
                    childEvent.offsetLocation(rawX - left - event.x, rawY - top - event.y)
                    child.onTouchEvent(childEvent)
                    childEvent.recycle()
                    return true
                }
            }
        }
        // Every event is consumed, so later MOVE events keep arriving after DOWN.
        return true
    }
}
