/*
 * Turns touch strokes into a doodle of gift images laid on a canvas, each image a square one tenth
 * of the view width. A touch down places a start item, and later moves fill the path from the last
 * item with items one doodle width apart. Each item goes into positions and, as an ImageView, into
 * canvasView at the same index, while the summed gift price is reported to mListener. mWidth,
 * mHeight and mCurGift must be set before touches can place anything. undo removes the latest
 * stroke back to its start item, and clear removes everything.
 */
package cn.peldarel.baobao.live.doodle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.DoodleDrawViewBinding

import kotlin.math.sqrt

class DoodleDrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        DataBindingUtil.inflate<DoodleDrawViewBinding>(LayoutInflater.from(context),
                R.layout.doodle_draw_view, this, true)

    var mCurGift: GiftItemData? = null
    var mHeight = 0
    var maxCount = 100

    var positions: MutableList<DoodleItem> = ArrayList()

    var mPrice = 0
    var mListener: IdoodleDrawListener? = null

    private var lastItem: DoodleItem? = null

    var mDoodleWidth: Int = 0

    /**
     * Setting the width also derives the item size, so 1080 gives mDoodleWidth 108; mHeight has no
     * such setter and must be set separately.
     */
    var mWidth = 0
        set(value) {
            field = value
            mDoodleWidth = (mWidth / 10.0f).toInt()
        }


    private fun addItemAtTouch(x: Float, y: Float) {
        // The item is centred on the touch point, so cx and cy are its top-left corner.
        var cx = (x - mDoodleWidth / 2.0f).toInt()
        var cy = (y - mDoodleWidth / 2.0f).toInt()
        if (x + mDoodleWidth / 2.0f > mWidth || cx < 0 ||
            y + mDoodleWidth / 2.0f > mHeight || cy < 0
        ) {
            // A rejected touch clears lastItem, so the next move tries to start a fresh stroke
            // instead of filling a path.
            lastItem = null
            return
        }

        binding.guideLayout.visibility = View.GONE
        // mCurGift is non-null here because onTouchEvent returns early when it is null.
        addItem(DoodleItem(cx, cy, mCurGift!!, true))
    }

    // Fills the path from the last item towards the touch point with items one doodle width apart.
    private fun addItemsAlongPath(tx: Float, ty: Float) {
        val x = tx - mDoodleWidth / 2.0f
        val y = ty - mDoodleWidth / 2.0f
        // The distance is truncated to an Int, and the loop below uses it as the remaining gap.
        var d = sqrt(((x - lastItem!!.x) * (x - lastItem!!.x) +
            (y - lastItem!!.y) * (y - lastItem!!.y)).toDouble())
            .toInt()
        while (d >= mDoodleWidth && positions.size < maxCount) {
            // Steps one doodle width along the direction to the target; with width 100, last at
            // (0,0) and target (300,0), it places (100,0) and (200,0), then (300,0) leaves d at 0
            // and ends the loop.
            val cx = (lastItem!!.x + mDoodleWidth * (x - lastItem!!.x) / d).toInt()
            val cy = (lastItem!!.y + mDoodleWidth * (y - lastItem!!.y) / d).toInt()
            // The test keeps the next item inside the canvas, and it stops the fill without clearing
            // lastItem.
            if ((cx < 0 || cx + mDoodleWidth > mWidth) ||
                (cy < 0 || cy + mDoodleWidth > mHeight)
            ) {
                return
            }
            // The gap is measured from the new point, because the next step starts from it once
            // addItem moves lastItem.
            d = (sqrt((x - cx) * (x - cx) +
                (y - cy) * (y - cy)))
                .toInt()
            addItem(DoodleItem(cx, cy, mCurGift, false))
        }
    }

    private fun addItem(b: DoodleItem) {
        // The limit is checked here as well, since a path fill can reach maxCount partway through.
        if (positions.size >= maxCount) {
            context.apply {
                BdUtilHelper.showToastMessage(this,
                    String.format(getString(R.string.doodle_too_many), maxCount))
            }
            return
        }
        // Becoming lastItem makes the next path fill continue from this item.
        this.lastItem = b
        this.positions.add(b)
        mPrice += b.gift!!.price
        mListener?.onDoodleItemsUpdated(positions, mPrice)

        val view = ImageView(context)
        view.setImageDrawable(GiftManager.getInstance().getBigGiftDrawable(b.gift))

        val lp = LayoutParams(mDoodleWidth, mDoodleWidth)
        lp.leftMargin = b.x
        lp.topMargin = b.y
        // Using positions.size - 1 keeps each child index equal to its list index, which undo
        // relies on when it removes views by index.
        binding.canvasView.addView(view, positions.size - 1, lp)
    }

    fun clear() {
        positions.clear()
        mPrice = 0
        lastItem = null
        binding.canvasView.removeAllViews()
        binding.guideLayout.visibility = View.VISIBLE
        mListener?.onDoodleItemsUpdated(positions, mPrice)
    }

    /**
     * Walks backwards, removing items and their views and subtracting their prices, until it
     * removes a start item; the listener is told only at that point.
     */
    fun undo() {
        for (i in (positions.indices).reversed()) {
            val b = positions[i]
            binding.canvasView.removeViewAt(i)
            positions.remove(b)
            mPrice -= b.gift!!.price
            if (b.isStart) {
                binding.guideLayout.visibility = if (positions.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The remaining last item becomes the anchor, so the next move continues from it.
                lastItem = if (positions.isEmpty()) {
                    null
                } else {
                    positions.last()
                }
                mListener?.onDoodleItemsUpdated(positions, mPrice)
                break
            }
        }
    }

    /**
     * Returning false without a gift or at the limit leaves the event unconsumed; returning true
     * keeps move events arriving for the stroke.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (mCurGift == null) {
            return false
        }

        if (positions.size >= maxCount) {
            context.apply {
                BdUtilHelper.showToastMessage(this,
                    String.format(getString(R.string.doodle_too_many), maxCount))
            }
            return false
        }

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                addItemAtTouch(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                if (lastItem == null) {
                    addItemAtTouch(event.x, event.y)
                } else {
                    addItemsAlongPath(event.x, event.y)
                }
            }
        }
        return true
    }
}
