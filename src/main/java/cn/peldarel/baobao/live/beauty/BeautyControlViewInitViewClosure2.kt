package cn.peldarel.baobao.live.beauty

import android.view.MotionEvent
import android.view.View

// Consumes every touch so it does not pass through the control view
internal object BeautyControlViewInitViewClosure2 : View.OnTouchListener {
    /**
     * Returning true marks the event handled, so touches inside the control never reach views
     * behind it.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }
}
