package cn.peldarel.baobao.live.firstpaywheel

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
import cn.peldarel.baobao.live.databinding.CommonBroadcastItemLayoutBinding
import java.util.LinkedList

/**
 * Shows queued broadcast items one at a time, scrolling each across the view; items stay in the
 * list and are replayed in a loop.
 */
class FirstPayBroadcastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var shakeAnimator: Animator? = null
    /**
     * Set while a scroll is running so new items only join the queue instead of restarting the
     * animation.
     */
    private var animating = false
    private var curIndex = 0

    private var itemList = LinkedList<BroadcastItem>()
    // ids of items already queued, so repeated broadcasts are shown only once
    private val itemCache: LruCache<Int, String> = LruCache(300)
    private val emptyText = ""

    private var binding: CommonBroadcastItemLayoutBinding


    private var contentColor = -0x1
    private var contentSize = 24

    init {

        if (attrs != null) {
            val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FirstPayBroadcastView, 0, 0)
            contentColor = typedArray.getColor(R.styleable.FirstPayBroadcastView_content_color, -0x1)
            // Falls back to 24 pixels when the attribute is unset, applied as the text size value.
            contentSize = typedArray.getDimensionPixelSize(R.styleable.FirstPayBroadcastView_content_size, 24)
            typedArray.recycle()
        }

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.common_broadcast_item_layout, this, true
        )
        binding.tv1.textSize = contentSize.toFloat()
        binding.tv1.setTextColor(contentColor)
        binding.tv2.textSize = contentSize.toFloat()
    }


    private fun showNextItem() {

        // With an empty queue nothing starts and animating stays false, so the next addItems call
        // can start the loop.
        if (itemList.isEmpty()) {
            return
        }

        if (animating) return

        animating = true

        // items are shown in a loop
        if (curIndex >= itemList.size) {
            // Wraps to the first item once every item has been shown, so the list plays forever
            // until the view goes away.
            curIndex = 0
        }

        val item = itemList[curIndex++]

        binding.tv2.text = item.text
        binding.tv1.text = item.text

        // Posted so the layout measures the new text before startShakeAnimator reads the child
        // right edges.
        postStartShake()
    }


    private fun startShakeAnimator() {
        // scrolls the text from the right edge until it has left the view
        val start = binding.controlLayout.right.toFloat()
        val end = -(binding.tv2.right.toFloat() + 30)
        shakeAnimator = ObjectAnimator.ofFloat(binding.tv1, "translationX", start, end)
        // Speed is fixed at 6 ms per pixel; for example, start 500 and end -430 give 930 px and
        // 5580 ms.
        shakeAnimator!!.duration = ((start - end) * 6).toLong()

        shakeAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Chains the next item, so only one animator runs at a time; cancel does not chain and
            // leaves animating true.
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                showNextItem()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        shakeAnimator!!.start()
    }

    fun addItems(its: MutableList<BroadcastItem>?) {

        if (its.isNullOrEmpty()) {
            return
        }

        val newItems = mutableListOf<BroadcastItem>()

        its.forEach {
            // Drops ids already seen, including duplicates within the same batch, because put runs
            // before the next item is checked.
            if (itemCache.get(it.id) == null) {
                newItems.add(it)
                itemCache.put(it.id, emptyText)
            }
        }

        itemList.addAll(newItems)
        // Starts playback only if nothing is scrolling; otherwise the new items wait for the
        // current scroll to end.
        showNextItem()

    }

    private fun postStartShake() {
        post { this@FirstPayBroadcastView.startShakeAnimator() }
    }


}
