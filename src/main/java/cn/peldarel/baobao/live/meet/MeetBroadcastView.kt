/*
 * Ticker that scrolls broadcast items across the view one at a time and loops over its list. Both
 * add methods skip ids seen among the last 300, queue the rest and call playNext. playNext binds
 * the item at mCurIndex and advances the index, wrapping to 0. postShake slides mTextViewFirst
 * from the scroll view's right edge until it passes the second text's right edge. The end listener
 * clears mIsAnimationRunning and plays the next item, so only one scroll runs at a time.
 */
package cn.peldarel.baobao.live.meet

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.collection.LruCache
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.data.BroadcastItem
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MeetBroadcastItemLayoutBinding
import java.util.LinkedList

class MeetBroadcastView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var animator: Animator? = null
    private var mIsAnimationRunning: Boolean = false

    var mList: LinkedList<BroadcastItem> = LinkedList()
    var mCurIndex = 0

    /**
     * Values only mark presence; once more than 300 ids have arrived, the oldest are evicted and
     * may be shown again.
     */
    private val mIdCache: LruCache<Int, String> = LruCache(300)
    private val mPlaceholder = ""

    var mBinding: MeetBroadcastItemLayoutBinding

    init {
        val view: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.meet_broadcast_item_layout, this, true)
        mBinding = view as MeetBroadcastItemLayoutBinding
    }

    fun addBroadcasts(newItems: List<BroadcastItem>?) {
        if (newItems == null || newItems.isEmpty()) return

        val filterItems = ArrayList<BroadcastItem>()
        newItems.forEach {
            if (mIdCache.get(it.id) == null) {
                filterItems.add(it)
                mIdCache.put(it.id, mPlaceholder)
            }
        }

        mList.addAll(filterItems)
        playNext()
    }

    fun addBroadcast(item: BroadcastItem) {
        if (mIdCache.get(item.id) != null) return

        mIdCache.put(item.id, mPlaceholder)

        // Inserting at mCurIndex makes the new item play next: with [A,B,C] and mCurIndex 1, X
        // goes in as [A,X,B,C] and plays before B.
        if (mCurIndex >= mList.size) {
            mList.add(item)
        } else {
            mList.add(mCurIndex, item)
        }

        playNext()
    }

    fun playNext() {
        if (mList.isEmpty()) return

        // A call during a scroll only queues; the end listener picks up the next item.
        if (mIsAnimationRunning) return

        mIsAnimationRunning = true

        // Past the last item, playback restarts at the first, so queued items are never removed.
        if (mCurIndex >= mList.size) {
            mCurIndex = 0
        }

        val item = mList[mCurIndex++]

        mBinding.broadcastItem = item

        postShake()

    }

    private fun postShake() {
        // Posting waits for layout, so the right-edge values reflect the newly bound text.
        post {
            val start = mBinding.mBroadcastScrollView.right.toFloat()
            val finish = (-mBinding.mTextViewSecond.right).toFloat()
            val animator = ObjectAnimator.ofFloat(mBinding.mTextViewFirst, "translationX", start, finish)
            this.animator = animator
            // Six milliseconds per pixel travelled: start 1080 and finish -2000 give 3080 px, or
            // 18480 ms.
            animator.duration = ((start - finish) * 6).toLong()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    setAnimationRunning(false)
                    // Every finished scroll starts the next, so a non-empty list keeps cycling
                    // with no end.
                    playNext()
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }
            })
            animator.start()
        }
    }

    fun setAnimationRunning(isRunning: Boolean) {
        mIsAnimationRunning = isRunning
    }
}
