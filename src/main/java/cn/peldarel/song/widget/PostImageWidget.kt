/*
 * Shows a reorderable grid of PhotoWallItemData photos followed by an "add" footer view. Both
 * constructors run initView, which sets up the divider, an 8-span vertical grid, the drag adapter
 * over mData, the inflated footer, the item layout and drag handling through an ItemTouchHelper.
 * Assigning mData decides whether the footer is shown, using mMaxNum and hideAdd, and then
 * refreshes the adapter. hideAddButton removes the footer and sets hideAdd so that later
 * assignments do not bring it back.
 */
package cn.peldarel.song.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.core.widget.CommonRecyclerViewDragAdapter
import cn.peldarel.adk.core.widget.RecycleViewDivider
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.baobao.widget.MySpannedGridLayoutManager
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.song.R
import cn.peldarel.song.databinding.ItemPostImageAddBinding

import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback

class PostImageWidget : CommonRecyclerView {

    var mData = mutableListOf<PhotoWallItemData>()
        set(value) {
            field = value
            // When the list reaches the cap the footer is removed. With the default cap of 8, the
            // eighth photo hides the add view.
            if (field.size >= mMaxNum) {
                mAdapter.removeAllFooterView()
            } else if (this.addImage.root.parent == null && !this.hideAdd) {
                this.mAdapter.addFooterView(this.addImage.root)
            }

            // If the assigned list is the adapter's own list, a notify is enough. Any other list
            // is handed over with setNewData.
            if (field === this.mAdapter.data) {
                this.mAdapter.notifyDataSetChanged()
            } else {
                this.mAdapter.setNewData(field)
            }
        }

    /**
     * The cap is read only in the mData setter, so changing it takes effect at the next
     * assignment.
     */
    var mMaxNum = 8
    var hideAdd = false

    constructor(context: Context): super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initView()
    }

    lateinit var addImage: ItemPostImageAddBinding

    lateinit var mAdapter: CommonRecyclerViewDragAdapter<PhotoWallItemData>

    lateinit var rotateAnim: RotateAnimation

     /**
      * Setting the flag matters because the mData setter would otherwise re-add the footer while
      * the count is below mMaxNum.
      */
     fun hideAddButton() {
        this.mAdapter.removeAllFooterView()
        this.hideAdd = true;
    }


    fun initView() {
        this.addItemDecoration(
            RecycleViewDivider(
                context,
                LinearLayoutManager.HORIZONTAL,
                R.drawable.image_divider
            )
        )
        // Both branches give a 1×1 cell, so every position takes a single span.
        val spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position: Int ->
            return@SpanSizeLookup if (position == 0) {
                SpanSize(1, 1)
            } else {
                SpanSize(1, 1)
            }
        }
        val layoutManager = MySpannedGridLayoutManager(
            SpannedGridLayoutManager.Orientation.VERTICAL,
            8
        )
        layoutManager.spanSizeLookup = spanSizeLookup
        this.layoutManager = layoutManager

        // The adapter starts on the same list object as mData, so the first assignment of that
        // same list only notifies.
        mAdapter = CommonRecyclerViewDragAdapter(mData)

        mAdapter.openLoadAnimation();


        this.adapter = mAdapter

        val delegate = CommonMultiTypeDelegate<PhotoWallItemData>()

        // Inflating with this as parent but attachToRoot false lets the root take its layout
        // params from here while staying detached until it is added as a footer.
        this.addImage = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_post_image_add,
            this,
            false
        )

        // The footer is added at setup whatever hideAdd later becomes.
        this.mAdapter.addFooterView(this.addImage.root)

            delegate.registerItemType(
                PhotoWallItemData::class.java,
                R.layout.item_post_image_view
            )

        // The rotation swings from -3.5 to 3.5 degrees around the view's centre (pivot 0.5 of its
        // own size).
        rotateAnim = RotateAnimation(
                -3.5f,
                3.5f,
                Animation.RELATIVE_TO_SELF,
                .5f,
                Animation.RELATIVE_TO_SELF,
                .5f
            )

        // A 100 ms swing, with reverse mode and a near-endless repeat count, makes a continuous
        // wobble.
        rotateAnim.setDuration(100);
        rotateAnim.repeatMode = Animation.REVERSE
        rotateAnim.repeatCount = Int.MAX_VALUE

        // The same helper is given to the adapter so that drags can start from items.
        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(mAdapter)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(this)

        // enable drag
        mAdapter.enableDragItem(itemTouchHelper)

        mAdapter.setMultiTypeDelegate(delegate)
    }
}
