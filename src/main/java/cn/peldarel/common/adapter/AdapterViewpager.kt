/*
 * Pager adapter over a fixed list of prebuilt views. Each page's key object is the view itself, so
 * isViewFromObject compares by identity. instantiateItem attaches the view to the pager and
 * destroyItem detaches it.
 */
package cn.peldarel.common.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of a ViewPager made of ready views, one page per view.
 */
class AdapterViewpager(private val views: List<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
