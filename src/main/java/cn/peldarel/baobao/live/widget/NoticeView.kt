/*
 * Queues live notices and plays them one at a time as NoticeItemView banners. enqueue appends and
 * trims the queue, and showNext pops the head when no banner is running. Each banner's callback
 * detaches that banner, clears running and calls showNext again, so the queue drains in order.
 * clear empties both the queue and the container.
 */
package cn.peldarel.baobao.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.NoticeViewBinding

import java.util.LinkedList

class NoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var mBinding: NoticeViewBinding
    /**
     * Set while a banner is on screen; it stops showNext until that banner's callback clears it.
     */
    var running = false
    var mNoticeView1: NoticeItemView? = null
    var mNoticeView2: NoticeItemView? = null
    /**
     * Most notices kept waiting in the queue.
     */
    val MAX_NUM = 50
    var mQueue = LinkedList<LiveMsgData>()
    val layoutParams2 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notice_view, this, true)
    }

    fun enqueue(data: LinkedList<LiveMsgData>) {
        mQueue.addAll(data)
        if (mQueue.size > MAX_NUM) {
            // Drops the oldest entries from the head to keep at most MAX_NUM. For example, 45
            // queued plus 10 new makes 55, so the first 5 are removed.
            var num = mQueue.size - MAX_NUM
            var i = 0
            val iterator = mQueue.iterator()
            while (iterator.hasNext() && i < num) {
                iterator.remove()
                i++
            }
        }
        showNext()
    }

    fun showNext() {
        if (running) {
            return
        }

        if (mQueue.size == 0) {
            return
        }
        running = true
        val data = mQueue.pop()

        // A slot is used only when its previous view has been detached, and a new NoticeItemView
        // is created each time.
        if (mNoticeView1?.parent == null) {
            mNoticeView1 = NoticeItemView(context)
            val item1 = mNoticeView1!!
            mNoticeView1!!.setData(data)
            mNoticeView1!!.callback = object : INoticeCallback {
                override fun onNotice() {
                    // Posted to this view, and the parent check makes a late callback do nothing
                    // once clear has removed the item, so an old banner cannot reset running or
                    // start another.
                    post {
                        if (item1.parent == null) return@post
                        ViewHelper.removeFromParent(item1)
                        running = false
                        showNext()
                    }


                }
            }
            mBinding.container.addView(mNoticeView1)
            mNoticeView1!!.show()
        } else if (mNoticeView2?.parent == null) {
            mNoticeView2 = NoticeItemView(context)
            val item2 = mNoticeView2!!
            mNoticeView2!!.setData(data)
            mNoticeView2!!.callback = object : INoticeCallback {
                override fun onNotice() {
                    post {
                        if (item2.parent == null) return@post
                        ViewHelper.removeFromParent(item2)
                        running = false
                        showNext()
                    }
                }
            }
            mBinding.container.addView(mNoticeView2)
            mNoticeView2!!.show()
        }

    }

    /**
     * Resets the state and removes the item views. A callback that fires later for a removed view
     * does nothing.
     */
    fun clear() {
        running = false
        mQueue.clear()
        mBinding.container.removeAllViews()
    }
}
