/*
 * Splits a gift list into GiftPageView pages for a ViewPager, with pageSize gifts per page (8
 * unless set otherwise). setGifts discards the old pages and builds new ones. A null or empty list
 * yields one page that shows the empty tip. getItemPosition always returns POSITION_NONE, so after
 * notifyDataSetChanged the pager drops and re-adds every page. Each page's item clicks are
 * forwarded to the listener together with that page's index.
 */
package cn.peldarel.baobao.gift

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import cn.peldarel.adk.R
import cn.peldarel.adk.data.GiftItemData

import java.util.LinkedList

import kotlin.math.ceil
import kotlin.math.min

class ClassicGiftPagerAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Read only by setGifts, so it must be set before setGifts; changing it later does not
     * re-split pages that already exist.
     */
    private var pageSize: Int = 8

    private var itemClickListener: onGiftItemClickLitener? = null

    private val giftViews = LinkedList<GiftPageView>()

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    /**
     * Each page's key object is the page view itself, as returned by instantiateItem.
     */
    override fun isViewFromObject(p0: View, p1: Any): Boolean = p0 == p1

    override fun getCount(): Int = giftViews.size

    /**
     * Reporting every page as gone makes the pager discard pages that setGifts has replaced.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(giftViews[position])
        return giftViews[position]
    }

    /**
     * 清除选择状态
     *
     * @param pos 需要清除选择状态的页面坐标
     */
    fun clearSelection(pos: Int) {
        val adapter = giftViews[pos].mAdapter
        val giftItemDataList = adapter.data
        for (giftItemData in giftItemDataList) {
            giftItemData.hasSelected = false
        }
        adapter.setNewData(giftItemDataList)
    }

    fun setGifts(gifts: LinkedList<GiftItemData>?,emptyTip: String = "礼物为空"){
        if (gifts == null || gifts.size==0){
            giftViews.clear()
            val dest = GiftPageView(R.layout.gift_item_view_layout, context)
            dest.setEmptyTip(emptyTip)
            giftViews.add(dest)
            notifyDataSetChanged()
            return
        }

        // Rounds up. For example, 19 gifts with pageSize 8 give ceil(2.375) = 3 pages.
        val pageCount = ceil(gifts.size/pageSize.toDouble()).toInt()
        // The existing pages are cleared first, so each call replaces them with the new pages.
        giftViews.clear()
        for (i in 0 until pageCount){
            val dest = GiftPageView(R.layout.gift_item_view_layout, context)
            // Captures the page index i, so the listener learns which page was tapped as well as
            // the position within it.
            dest.setOnItemClickListener { adapter, view, position ->
                itemClickListener?.onGiftItemClick(adapter,view,position,i)
            }
            val giftLength = pageSize*i
            // Page i takes indexes from pageSize*i up to the end of the list. With 19 gifts the
            // pages are 0–7, 8–15 and 16–18. The slice is a subList view backed by gifts, not a
            // copy.
            val giftDataList = gifts.subList(giftLength, min(giftLength + pageSize, gifts.size))
            dest.setData(giftDataList)
            giftViews.add(dest)
            notifyDataSetChanged()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * 刷新当前页面
     *
     * @param position 需要刷新的当前页面位置
     */
    fun refreshPage(position: Int) {
        // Redraws the page's existing items in place, for example after their hasSelected flags
        // change.
        giftViews[position].mAdapter.notifyDataSetChanged()
    }

    /**
     * 设置RecyclerView Item的点击回调
     */
    fun setItemClickListener(listener: onGiftItemClickLitener?) {
        itemClickListener = listener
    }
}
