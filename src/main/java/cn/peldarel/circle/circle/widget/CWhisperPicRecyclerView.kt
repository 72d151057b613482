/*
 * Shows a whisper's pictures in a list where, while photoItemClickable is true, tapping an item
 * opens the full picture list at that position through CWhisperRouter. The click listener is
 * attached both when an adapter is set and when the flag turns on, so setting them in either order
 * ends in the same state. Turning the flag off removes the listener.
 */
package cn.peldarel.circle.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.Pic
import cn.peldarel.adk.router.CWhisperRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 悄悄话图片列表
 */
class CWhisperPicRecyclerView : CommonRecyclerView {


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    //是否可以点击图片
    var photoItemClickable = true
        set(value) {
            field = value
            // Only a CommonRecyclerViewAdapter gets the listener. Any other adapter, or none,
            // leaves the flag changed with nothing attached.
            if (field) {
                if (adapter is CommonRecyclerViewAdapter<*>) {
                    (adapter as CommonRecyclerViewAdapter<*>).setOnItemClickListener { adapter, view, position ->
                        openPhotoPreview(adapter, view, position)
                    }
                }
            } else {
                // Clearing the listener likewise touches only a CommonRecyclerViewAdapter.
                if (adapter is CommonRecyclerViewAdapter<*>) {
                    (adapter as CommonRecyclerViewAdapter<*>).setOnItemClickListener(null)
                }
            }
        }

    /**
     * The list itself never takes focus away from the views around it.
     */
    init {
        this.isFocusable = false
        this.isFocusableInTouchMode = false
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        // Nothing is attached when clicks are off, or when the adapter is null or of another type.
        if (!photoItemClickable || adapter !is CommonRecyclerViewAdapter<*>) {
            return
        }
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            openPhotoPreviewFromAdapter(adapter, quickAdapter, view, position)
        }
    }


    private fun openPhotoPreview(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        i: Int
    ) {
        // The picture list is read from this view's current adapter, not from the adapter handed
        // to the click.
        openPhotoPreviewFromAdapter(this.adapter, adapter, view, i)
    }

    //打开图片列表预览
    private fun openPhotoPreviewFromAdapter(
        adapter: RecyclerView.Adapter<*>?,
        adapter1: BaseQuickAdapter<*, *>?,
        view: View,
        i: Int
    ) {
        // Passes the adapter's whole data and the tapped index, so tapping the third item opens
        // the preview at index 2.
        CWhisperRouter.openPhotoList(context, (adapter as CommonRecyclerViewAdapter<*>).data as List<Pic>, i)
    }

    /**
     * Always returns false, so this list never claims a gesture away from the item view under the
     * finger.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
