/*
 * Scrolls broadcast items across the view one at a time and cycles back to the first after the
 * last. addItems and addItem drop recently seen ids, queue the rest and call showNextItem. Each
 * scroll's end calls showNextItem again, so the loop runs while the view is attached. isAnimating
 * allows only one scroll at a time, and detaching cancels the scroll so that reattaching restarts
 * the cycle.
 */
package cn.peldarel.baobao.live.rocket

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.collection.LruCache
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.BroadcastItem
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.RocketBroadcastItemLayoutBinding
import java.util.LinkedList

class RocketBroadcastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: RocketBroadcastItemLayoutBinding
    private var animator: Animator? = null
    private var isAnimating = false
    private var mCurIndex: Int = 0
    private var mList = LinkedList<BroadcastItem>()
    /**
     * Capacity counts entries, so only the latest 300 ids are remembered and an evicted id can be
     * queued again; only the presence of a key matters.
     */
    private val cache = LruCache<Int, String>(300)
    private val placeholder = ""

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rocket_broadcast_item_layout, this, true)
    }

    private fun showNextItem() {
        if (mList.isEmpty()) {
            return
        }
        if (isAnimating) {
            return
        }
        isAnimating = true
        if (mCurIndex >= mList.size) {
            mCurIndex = 0
        }
        val item = mList.get(mCurIndex++)
        binding.measureText.text = item.text
        binding.marqueeText.text = item.text
        startShakeAnimator()
    }

    private fun startShakeAnimator() {
        // Runs after layout so the view widths are known.
        post {
            if (!isAttachedToWindow) {
                return@post
            }
            val from = binding.container.right.toFloat()
            // The scroll ends once the text has moved left past its measured right edge plus 30
            // px.
            val toValue = -(binding.measureText.right.toFloat() + 30)

            val translateX = ObjectAnimator.ofFloat(binding.marqueeText, "translationX", from, toValue)
            animator = translateX
            // Duration is 6 ms per pixel: for example, 700 to -430 is 1130 px and takes 6780 ms,
            // so the speed is the same for any text length.
            translateX.duration = ((from - toValue) * 6).toLong()
            translateX.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // onDetachedFromWindow clears animator before calling cancel, which also fires
                    // onAnimationEnd; this check keeps that end from starting the next item.
                    if (animator !== animation) {
                        return
                    }
                    isAnimating = false
                    showNextItem()
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            translateX.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showNextItem()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val running = animator
        animator = null
        running?.cancel()
        isAnimating = false
    }

    fun addItems(items: List<BroadcastItem>?) {
        if (items.isNullOrEmpty()) {
            return
        }
        val filtered = ArrayList<BroadcastItem>()
        for (item in items) {
            if (cache.get(item.id) == null) {
                filtered.add(item)
                cache.put(item.id, placeholder)
            }
        }
        mList.addAll(filtered)
        showNextItem()
    }

    fun addItem(item: BroadcastItem) {
        if (cache.get(item.id) != null) {
            return
        }
        cache.put(item.id, placeholder)
        // Past the end of the list, including an empty list, the item goes first and the index
        // resets; otherwise it takes the next slot to play.
        if (mCurIndex >= mList.size) {
            mCurIndex = 0
            mList.addFirst(item)
        } else {
            mList.add(mCurIndex, item)
        }
        showNextItem()
    }
}
