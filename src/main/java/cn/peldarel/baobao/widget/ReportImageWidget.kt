/*
 * Grid of string items, four cells per row, with an "add" footer that is shown only while there
 * are fewer items than mMaxNum. Both constructors run setupViews, which builds the adapter, the
 * footer, the animation and drag support. After that, the mData setter and onDeleteClicked add or
 * remove the footer as the count changes. Items can be reordered by dragging, and they wiggle
 * while held. Tapping an item's delete view removes it and reports the new count to mCallback.
 */
package cn.peldarel.baobao.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.R
import cn.peldarel.adk.core.widget.CommonRecyclerViewDragAdapter
import cn.peldarel.adk.databinding.ReportImageAddBinding
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView

import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener

class ReportImageWidget : CommonRecyclerView {
    lateinit var mAdapter: CommonRecyclerViewDragAdapter<String>
    lateinit var addImage: ReportImageAddBinding
    /**
     * The footer is dropped once the count reaches this value. setMaxNum only stores it, so it
     * takes effect at the next mData assignment or delete.
     */
    var mMaxNum = 9
    var mCallback: ICallback<Int>? = null

    var mData: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            // With mMaxNum 9, assigning 9 items removes the footer. Assigning 8 re-adds it only if
            // its root has no parent yet, which avoids attaching it twice.
            if (field.size >= mMaxNum) {
                mAdapter.removeAllFooterView()
            } else {
                if (addImage.root.parent == null) {
                    mAdapter.addFooterView(addImage.root)
                }
            }
            // When the list is the one the adapter already holds, a refresh is enough.
            if (field === mAdapter.data) {
                mAdapter.notifyDataSetChanged()
                return
            }
            mAdapter.setNewData(value)
        }

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    /**
     * Only taps on the delete view remove item i. Going from 9 items to 8 brings the footer back.
     */
    private fun onDeleteClicked(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (view.id == R.id.delete) {
            mAdapter.remove(i)
            if (mAdapter.data.size < mMaxNum) {
                if (addImage.root.parent == null) {
                    mAdapter.addFooterView(addImage.root)
                }
            }
            mCallback?.callback(mAdapter.data.size)
        }
    }

    /**
     * This is set in setupViews after the drag listener is built. It is only read when a drag
     * starts, and by then it exists.
     */
    lateinit var rotateAnim: RotateAnimation

    fun setupViews() {
        val layout = MySpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 4)
            .apply {
                // Both branches yield a 1x1 cell, so position 0 is sized like every other item.
                spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position ->
                    val center = position == 0
                    if (center) SpanSize(1, 1) else
                        SpanSize(
                            1,
                            1
                        )
                }
                setAutoMeasureEnabled(true)
            }
        layoutManager = layout

        val listener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.startAnimation(rotateAnim)
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?, from: Int,
                target: RecyclerView.ViewHolder?, to: Int
            ) {
                // The wiggle stops once the item starts moving, not only when it is dropped.
                source?.itemView?.clearAnimation()
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.clearAnimation()
            }
        }

        // The adapter starts from the still-empty mData, so the footer is attached right after it
        // is created.
        mAdapter = CommonRecyclerViewDragAdapter(mData)
        mAdapter.openLoadAnimation()
        adapter = mAdapter

        val delegate = CommonMultiTypeDelegate<String>()
        addImage = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.report_image_add, null, false)


        mAdapter.addFooterView(addImage.root)

        delegate.registViewType(String::class.java, R.layout.report_image_item)


        // The item tilts between -3.5 and 3.5 degrees around its centre every 100 ms, reversing
        // direction and repeating until it is cleared.
        rotateAnim = RotateAnimation(-3.5f, 3.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 100
            repeatMode = Animation.REVERSE
            repeatCount = Int.MAX_VALUE
        }



        mAdapter.addClickableViewId(R.id.delete)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            onDeleteClicked(adapter, view, i)
        }


        // Dragging works by attaching an ItemTouchHelper to this view and handing that helper to
        // the adapter.
        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(mAdapter)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(this)
        mAdapter.enableDragItem(itemTouchHelper)
        mAdapter.setOnItemDragListener(listener)
        mAdapter.setMultiTypeDelegate(delegate)
    }

    fun setMaxNum(maxNum: Int) {
        mMaxNum = maxNum
    }

}
