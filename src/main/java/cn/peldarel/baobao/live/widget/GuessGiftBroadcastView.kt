/*
 * Plays queued wheel broadcasts one at a time, cycling through the queue with an index that keeps
 * growing. addBroadcasts appends, trims to the newest MAX_NUM and calls showNext. showNext builds
 * a GuessGiftBroadcastItemView, adds it to the container and plays it. When the item's exit ends,
 * its callback removes it, clears running and calls showNext again, so the rotation keeps going
 * while the queue is non-empty. running keeps only one item in flight.
 */
package cn.peldarel.baobao.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.NoticeViewBinding
import java.util.LinkedList

class GuessGiftBroadcastView : LinearLayout {

    var mBinding: NoticeViewBinding
    var mQueue = LinkedList<WheelBroadcast>()
    var mNoticeView1: GuessGiftBroadcastItemView? = null
    var mNoticeView2: GuessGiftBroadcastItemView? = null
    val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var mIndex = 0
    val MAX_NUM = 50
    private var running = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notice_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Lets callers set the one-at-a-time guard directly.
     */
    fun setRunning(running: Boolean) {
        this.running = running
    }

    fun addBroadcasts(list: LinkedList<WheelBroadcast>?) {
        if (list == null || list.isEmpty()) {
            // A null or empty list only updates visibility and does not start showing.
            visibility = if (mQueue.size <=0) View.GONE else View.VISIBLE
        } else {
            mQueue.addAll(list)
            visibility = View.VISIBLE
            if (mQueue.size > MAX_NUM) {
                // Keeps only the newest MAX_NUM items. With 55 queued, the first 5 are dropped.
                // Clearing the sub-list removes only those leading items.
                val temp = mQueue.subList(0, mQueue.size - MAX_NUM)
                temp.clear()
            }
            showNext()
        }

    }
    fun showNext() {
        if (running || mQueue.size == 0) return
        running = true
        // Entries stay in the queue after display, so items repeat: with 3 queued and mIndex 4,
        // entry 1 is shown. After trimming, the same mIndex can land on a different item.
        var data = mQueue[mIndex % mQueue.size]
        mIndex++
        if (mNoticeView1 == null || mNoticeView1?.parent == null) {
            mNoticeView1 = GuessGiftBroadcastItemView(context)
            mNoticeView1!!.setData(data)
            mNoticeView1!!.setCallback( object :INoticeCallback{
                override fun onNotice() {
                    // Removal is posted to this view rather than done inside the item's animation
                    // callback. showNext runs after running is cleared, so the guard lets the next
                    // item through.
                    post {
                        ViewHelper.removeFromParent(mNoticeView1)
                        running = false
                        showNext()
                    }
                }
            } )
            mBinding.container.addView(mNoticeView1)
            mNoticeView1!!.playInAnimation()
        } else {
            mNoticeView2 = GuessGiftBroadcastItemView(context)
            mNoticeView2!!.setData(data)
            mNoticeView2!!.setCallback( object :INoticeCallback{
                override fun onNotice() {
                    post {
                        ViewHelper.removeFromParent(mNoticeView2)
                        running = false
                        showNext()
                    }
                }
            } )
            mBinding.container.addView(mNoticeView2)
            mNoticeView2!!.playInAnimation()
        }
    }
}
