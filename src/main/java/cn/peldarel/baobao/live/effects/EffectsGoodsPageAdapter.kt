/*
 * Feeds a ViewPager one GoodsPageView per goods group; the pager builds each page when it asks for
 * that position and removes it again in destroyItem.
 */
package cn.peldarel.baobao.live.effects

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.adk.data.GoodsTab

/**
 * Pages of the goods tab: one GoodsPageView per goods group, titled with the group's label.
 */
class EffectsGoodsPageAdapter(private val context: Context) : PagerAdapter() {

    private var tabs: List<GoodsTab> = ArrayList()

    fun setData(tabs: List<GoodsTab>) {
        this.tabs = tabs
        // getItemPosition keeps PagerAdapter's default of POSITION_UNCHANGED, so only the page
        // count follows this call and pages already built keep the group they were given.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page view itself is the object that instantiateItem returns, so the pager matches a
        // page to its view directly.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = GoodsPageView(context)
        page.mData = tabs[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].labelName
    }
}
