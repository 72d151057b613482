/*
 * A grid of image path strings with a trailing "add" tile, drag-to-reorder and per-item delete.
 * The grid has four columns and every cell spans one column and one row. The "add" footer is shown
 * only while the list holds fewer than maxNum entries. Both constructors run initView, which
 * builds the layout manager, adapter, footer, wobble animation and touch helper. initView must
 * finish before the mData setter or removeImage runs, because both use mAdapter and addImage.
 * Deleting an item reports the new item count through mCallback; setting mData does not.
 */
package cn.peldarel.baobao.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.core.widget.CommonRecyclerViewDragAdapter
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.FeedbackImageAddBinding
import cn.peldarel.baobao.widget.MySpannedGridLayoutManager
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView

import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener

class FeedbackImageWidget : CommonRecyclerView {
    /**
     * Tilts the item between -3.5 and 3.5 degrees around its own centre, 100 ms per swing,
     * reversing each time; it runs on the item being dragged.
     */
    lateinit var rotateAnim: RotateAnimation
    lateinit var addImage: FeedbackImageAddBinding
    private lateinit var mAdapter: CommonRecyclerViewDragAdapter<String>
    /**
     * Called with the item count left after each delete; a null callback is skipped.
     */
    var mCallback: ICallback<Int>? = null

    /**
     * Checked only by the mData setter and removeImage, so changing it does not show or hide the
     * footer until one of those runs.
     */
    var maxNum: Int = 9

    /**
     * Assigning a list rebuilds the footer state before the adapter refreshes. With maxNum 9, a
     * list of 9 removes the footer and a list of 8 adds it back.
     */
    var mData: ArrayList<String> = arrayListOf()
        set(value) {
            field = value
            if (value.size >= maxNum) {
                // addImage is the only footer this class adds, so clearing every footer hides just
                // the add tile.
                mAdapter.removeAllFooterView()
            } else {
                // A null parent means the footer is not attached, which keeps the same view from
                // being added twice.
                if (addImage.root.parent == null) {
                    mAdapter.addFooterView(addImage.root)
                }
            }
            // Compares by identity. A different list object goes to setNewData, while the
            // adapter's own list (for example, edited in place) only needs a redraw.
            if (field !== mAdapter.data) {
                mAdapter.setNewData(value)
            } else {
                mAdapter.notifyDataSetChanged()
            }
        }

    constructor(context: Context) : super(context) {
        initView()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val layoutManager =
            MySpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 4)
        // Every position, including 0, gets a 1x1 cell.
        layoutManager.spanSizeLookup =
            SpannedGridLayoutManager.SpanSizeLookup {
                when (it) {
                    0 -> SpanSize(1, 1)
                    else -> SpanSize(1, 1)
                }
            }
        layoutManager.setAutoMeasureEnabled(true)

        this.layoutManager = layoutManager

        // Built over the initial empty mData list.
        mAdapter = CommonRecyclerViewDragAdapter(mData)
        mAdapter.openLoadAnimation()
        adapter = mAdapter

        val delegate: CommonMultiTypeDelegate<String> = CommonMultiTypeDelegate()
        // Inflated without a parent so that the adapter can attach it as a footer; its parent is
        // later used to test whether the footer is showing.
        addImage = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.feedback_image_add,
            null,
            false
        )
        mAdapter.addFooterView(addImage.root)

        // Only String items are registered, each drawn with the feedback_image_item layout; the
        // delegate is installed on the adapter at the end of initView.
        delegate.registViewType(String::class.java, R.layout.feedback_image_item)

        rotateAnim = RotateAnimation(
            -3.5f,
            3.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            .5f
        )
        rotateAnim.duration = 100

        rotateAnim.repeatMode = Animation.REVERSE
        // Repeats until clearAnimation is called on the item.
        rotateAnim.repeatCount = Int.MAX_VALUE


        // Taps on imgDelete inside an item are routed to the child click listener set on the next
        // line.
        mAdapter.addClickableViewId(R.id.imgDelete)
        mAdapter.onItemChildClickListener = removeImage()

        val onItemDragListener = object : OnItemDragListener {
            override fun onItemDragStart(
                viewHolder: RecyclerView.ViewHolder?,
                pos: Int
            ) {
                viewHolder?.itemView?.startAnimation(rotateAnim)
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
                // The wobble stops as soon as the dragged item starts moving, not only when the
                // drag ends.
                source?.itemView?.clearAnimation()
            }

            override fun onItemDragEnd(
                viewHolder: RecyclerView.ViewHolder?,
                pos: Int
            ) {
                viewHolder?.itemView?.clearAnimation()
            }

        }

        // The swipe-and-drag callback moves adapter items, and enableDragItem links the adapter to
        // this ItemTouchHelper.
        val callback = ItemDragAndSwipeCallback(mAdapter)

        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(this)
        mAdapter.enableDragItem(itemTouchHelper)
        mAdapter.setOnItemDragListener(onItemDragListener)
        mAdapter.setMultiTypeDelegate(delegate)

    }

    /**
     * Removes the tapped item, then restores the add tile if the count drops below maxNum. For
     * example, with maxNum 9 deleting from 9 items leaves 8 and brings the footer back. It then
     * reports the new count.
     */
    private fun removeImage() =
        BaseQuickAdapter.OnItemChildClickListener { _, view, i ->
            if (view.id == R.id.imgDelete) {
                mAdapter.remove(i)
                if (mAdapter.data.size < maxNum) {
                    if (addImage.root.parent == null) {
                        mAdapter.addFooterView(addImage.root)
                    }
                }
                mCallback?.callback(mAdapter.data.size)
            }
        }
}
