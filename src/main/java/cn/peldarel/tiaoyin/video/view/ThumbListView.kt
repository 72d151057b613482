/*
 * Shows a list of strings in a horizontally scrolling RecyclerView that fills this frame and is
 * backed by a ThumbAdapter. The adapter is given the view's own thumbs list once, so setData
 * refills that list in place and notifies the adapter, and selection listeners are passed straight
 * through to it.
 */
package cn.peldarel.tiaoyin.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ThumbListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val thumbs = mutableListOf<String>()
    private lateinit var recyclerView: RecyclerView

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recyclerView = RecyclerView(context)
        recyclerView.adapter = ThumbAdapter(thumbs)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        addView(recyclerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    fun setData(list: List<String>?) {
        // A null list leaves the current items unchanged, while an empty list clears them.
        if (list == null) {
            return
        }
        thumbs.clear()
        thumbs.addAll(list)
        recyclerView.adapter!!.notifyDataSetChanged()
    }

    fun setOnSelectListener(listener: OnSelectListener){
        (recyclerView.adapter as ThumbAdapter).setOnSelectListener(listener)
    }
}
