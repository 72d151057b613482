/*
 * Headline banner that inflates its layout into this RelativeLayout and shows headline items in an
 * UltraViewPager. The pager scrolls vertically, loops and advances by itself, with a horizontal
 * dot indicator at the bottom right. setData passes the news list to the inner adapter, which
 * stores it and refreshes the pager. Each page inflates its own item binding bound to one
 * headline.
 */
package cn.peldarel.baobao.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.adk.data.HeadLineNews
import cn.peldarel.adk.data.HeadLineNewsItem
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.HeadlinenewsItemBinding
import cn.peldarel.baobao.chat.databinding.HeadlinenewsLayoutBinding
import cn.peldarel.devlib.callback.ICallback
import com.tmall.ultraviewpager.UltraViewPager

class HeadlinenewsBannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    var callback: ICallback<String>? = null

    private val pagerAdapter = BannerViewPagerAdapter()
    var mBinding: HeadlinenewsLayoutBinding

    init {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.headlinenews_layout, this, true)
        mBinding.viewPager.scrollMode = UltraViewPager.ScrollMode.VERTICAL

        mBinding.viewPager.adapter = pagerAdapter
        // Creates the indicator that the chained setters below configure; build() then applies the
        // gravity and the other settings.
        mBinding.viewPager.initIndicator()
        mBinding.viewPager.indicator
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(resources.getColor(R.color.white))
                .setNormalColor(resources.getColor(R.color.white_30))
                .setIndicatorPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
                .setMargin(0,
                        0,
                        resources.getDimensionPixelOffset(R.dimen.default_gap_12),
                        resources.getDimensionPixelOffset(R.dimen.default_gap_12))
        mBinding.viewPager.indicator
                .setGravity(Gravity.RIGHT or Gravity.BOTTOM).build()
        // Pages loop endlessly and advance every 5000 ms without user input.
        mBinding.viewPager.setInfiniteLoop(true)
        mBinding.viewPager.setAutoScroll(5000)
    }

    fun setData(news: HeadLineNews?) {
        // A null news object or null msgList gives an empty list and so zero pages.
        val list = news?.msgList ?: ArrayList()
        pagerAdapter.setItems(list)
    }

    private inner class BannerViewPagerAdapter : PagerAdapter() {
        private var items: List<HeadLineNewsItem> = ArrayList()

        fun setItems(data: List<HeadLineNewsItem>) {
            items = data
            // Asks the pager to rebuild its pages from the new list.
            mBinding.viewPager.refresh()
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItemPosition(obj: Any): Int {
            // Returning POSITION_NONE marks every existing page stale, so a refresh re-creates all
            // pages from the new items.
            return PagerAdapter.POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Each page object is the root view returned by instantiateItem, so identity
            // comparison matches them.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without a parent and then added to the container by hand; destroyItem
            // removes the same view.
            val binding = DataBindingUtil.inflate<HeadlinenewsItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.headlinenews_item,
                    null,
                    false)
            binding.item = items[position]
            container.addView(binding.root)
            return binding.root
        }
    }
}
