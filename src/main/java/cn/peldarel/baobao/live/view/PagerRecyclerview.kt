/*
 * A RecyclerView whose touch handling can be switched off. When isUserInputEnabled is false, both
 * handlers return false without calling super, so scrolling and item touches stop.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class PagerRecyclerview @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Defaults to true, which gives normal RecyclerView behavior.
     */
    var isUserInputEnabled = true

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return isUserInputEnabled && super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return isUserInputEnabled && super.onTouchEvent(e)
    }
}
