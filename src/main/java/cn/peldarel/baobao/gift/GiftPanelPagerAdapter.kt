/*
 * Pages a list of GiftTab views in a ViewPager. Each tab's view is added to the container when its
 * page is created, and that view is also the page's key object. setTabs replaces the whole list.
 * Because getItemPosition always returns POSITION_NONE, the notifyDataSetChanged call inside
 * setTabs makes the pager rebuild every page.
 */
package cn.peldarel.baobao.gift

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.baobao.gift.view.ClassicView
import cn.peldarel.baobao.gift.view.PackView
import java.util.LinkedList

class GiftPanelPagerAdapter : PagerAdapter() {

    private var tabs: List<GiftTab> = LinkedList<GiftTab>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(this.tabs[position].view)
        return this.tabs[position].view
    }

    /**
     * The tab is found by its key, not its position. An unknown key, or a view that is neither a
     * ClassicView nor a PackView, is ignored.
     */
    fun updatePage(page: Int, key: Int) {
        val view = this.tabs.firstOrNull { it.key == key } ?: return
        val childView = view.view
        if (childView is ClassicView) {
            childView.updateSelection(page)
        } else if (childView is PackView) {
            childView.selectPack(page)
        }
    }

    fun setTabs(data: List<GiftTab>) {
        this.tabs = data
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
