/*
 * Splits a list of gifts into pages of eight and serves one PackGiftPageView per page to a
 * ViewPager. The views are kept in a SparseArray keyed by page index. setGifts fills that array,
 * reusing existing views and trimming extra ones. It also wires each page's item clicks to the
 * listener, adding the page index. clearSelection and refreshPage act on one page by its index.
 */
package cn.peldarel.baobao.gift

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.adk.data.HitGift
import cn.peldarel.baobao.gift.view.PackGiftPageView
import java.util.LinkedList
import kotlin.math.ceil
import kotlin.math.min

class PackGiftPagerAdapter(private val context: Context) : PagerAdapter() {
    /**
     * Keys are always page indices 0 to pageCount-1, so valueAt(position) in instantiateItem
     * returns the same view as get(position).
     */
    private val mGiftViews: SparseArray<PackGiftPageView> = SparseArray()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(mGiftViews.valueAt(position))
        return mGiftViews.valueAt(position)
    }

    fun clearSelection(position: Int) {
        val view = mGiftViews.get(position) ?: return
        //清除选中
        val data = view.mAdapter.data
        for (d in data) {
            d.isSelected = false
        }
        view.mAdapter.setNewData(data)
    }

    private var listener: onGiftItemClickLitener? = null
    fun setGifts(list: LinkedList<HitGift>?) {
        // A null or empty list still gives exactly one page, built from that list, so the count is
        // 1 rather than 0.
        if (list == null || list.size == 0) {
            mGiftViews.clear()
            val pageView = PackGiftPageView(context)
            pageView.setData(list)
            mGiftViews.put(0, pageView)
            notifyDataSetChanged()
            return
        }

        // 8 gifts per page
        val pageCount = ceil(list.size.toDouble() / 8).toInt()
        while (mGiftViews.size() > pageCount) {
            mGiftViews.removeAt(mGiftViews.size() - 1)
        }
        for (i in 0 until pageCount) {
            // Existing page views are reused; pages beyond the new count are removed above.
            val view = mGiftViews.get(i) ?: PackGiftPageView(context)
            // The lambda captures the page index i and passes it as the last argument, so the
            // listener can tell which page was tapped.
            view.setOnItemClickListener { adapter, view, position ->
                listener?.onGiftItemClick(
                    adapter,
                    view,
                    position,
                    i
                )
            }

            // Page i holds items from i*8 up to min(i*8+8, size); with 17 gifts, page 2 gets only
            // index 16.
            view.setData(list.subList(i * 8, min(i * 8 + 8, list.size)))
            mGiftViews.put(i, view)
            notifyDataSetChanged()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount() = mGiftViews.size()

    override fun isViewFromObject(view: View, any: Any) = view == any

    /**
     * Returning POSITION_NONE makes the ViewPager drop and re-create every page on each
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    fun refreshPage(position: Int) {
        // The position must be an existing page index, because get returns null for a missing key.
        mGiftViews.get(position).mAdapter.notifyDataSetChanged()
    }

    fun setListener(listener: onGiftItemClickLitener?) {
        this.listener = listener
    }
}
