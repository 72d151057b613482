/*
 * Shows a list of headline news items as a vertically scrolling, auto-advancing banner with a page
 * indicator in the bottom-right corner, and opens a web page when a page is tapped. The init block
 * sets up the pager once. setData then decides whether the banner loops and passes the list to the
 * inner adapter, whose setItems refreshes the pager so every page is rebuilt. setUser stores the
 * id that the click handler appends to the opened URL, so it has to run before a tap for the id to
 * be sent.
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

import cn.peldarel.adk.R
import cn.peldarel.adk.data.HeadLineNews
import cn.peldarel.adk.data.HeadLineNewsItem
import cn.peldarel.adk.data.User
import cn.peldarel.adk.databinding.HighmomentLayoutBinding
import cn.peldarel.adk.databinding.HightmomentItemBinding
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.webview.WebviewUtil
import cn.peldarel.devlib.callback.ICallback

import com.jakewharton.rxbinding2.view.RxView
import com.tmall.ultraviewpager.UltraViewPager

class HighmomentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(
    context, attrs
) {
    /**
     * Public so that the binding adapter in HighmomentViewKt can reach the pager to turn off its
     * indicator or change its scroll interval.
     */
    var mBinding: HighmomentLayoutBinding
    private val adapter = BannerViewPagerAdapter()
    var callback: ICallback<String>? = null
    /**
     * Stays null until setUser runs; a tap before that sends an empty yUId value.
     */
    private var userId: String? = null

    init {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.highmoment_layout, this, true)
        mBinding.highmomentPager.setScrollMode(UltraViewPager.ScrollMode.VERTICAL)
        mBinding.highmomentPager.setAdapter(adapter)

        // The chained indicator settings below only take effect through the build() call after
        // them.
        mBinding.highmomentPager.initIndicator();
        val builder =
            mBinding.highmomentPager.indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(resources.getColor(R.color.white))
                .setNormalColor(resources.getColor(R.color.white_30))
                .setIndicatorPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
        builder.setMargin(
            0, 0, resources.getDimensionPixelOffset(R.dimen.default_gap_12),
            resources.getDimensionPixelOffset(R.dimen.default_gap_12)
        )
        // indicator sits in the bottom-right corner
        mBinding.highmomentPager.indicator.setGravity(Gravity.BOTTOM or Gravity.RIGHT)

        mBinding.highmomentPager.indicator.build();
        mBinding.highmomentPager.setInfiniteLoop(true)
        // Pages advance every 5000 ms unless the page_time binding attribute replaces this
        // interval.
        mBinding.highmomentPager.setAutoScroll(5000)
    }

    /**
     * Looping is on only for two or more items; a null list, an empty list or a single item turn
     * it off. For example, three headlines loop, but one does not.
     */
    fun setData(data: HeadLineNews?) {
        if (data?.msgList.isNullOrEmpty()) {
            mBinding.highmomentPager.setInfiniteLoop(false)
        } else {
            if (data?.msgList?.size ?: 0 > 1) {
                mBinding.highmomentPager.setInfiniteLoop(true)
            } else {
                mBinding.highmomentPager.setInfiniteLoop(false)
            }
        }

        adapter.setItems(data?.msgList)
    }

    /**
     * Each page is a newly inflated item view that is also used as its key object, so
     * isViewFromObject compares identity and destroyItem removes the view directly.
     */
    private inner class BannerViewPagerAdapter : PagerAdapter() {
        private var items: List<HeadLineNewsItem>? = null
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun getCount(): Int {
            return items?.size ?: 0
        }

        // forces every page to be rebuilt when the data changes
        override fun getItemPosition(any: Any): Int {
            return POSITION_NONE
        }

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<HightmomentItemBinding>(
                LayoutInflater.from(context), R.layout.hightmoment_item, null, false
            )
            // items cannot be null here, because getCount returns 0 for a null list and the pager
            // then asks for no pages.
            binding.newsItem = items!![position]
            collection.addView(binding.root)

            // Every tap on a page calls onBannerClick with the click event.
            RxView.clicks(binding.root).subscribe {
                onBannerClick(it)
            }
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * Stores the given list and refreshes the pager; because getItemPosition returns
         * POSITION_NONE, existing pages are dropped and rebuilt from the new list.
         */
        fun setItems(items: List<HeadLineNewsItem>?) {
            this.items = items
            mBinding.highmomentPager.refresh()
        }

        /**
         * Appends yUId to the configured address and does nothing when the address is null or
         * empty. For example, an address ending in ?a=1 with user id 42 opens ?a=1&yUId=42.
         */
        fun onBannerClick(obj: Any?) {
            val url = SysInit.instance.sysInitData?.hightMomentH5Url
            if (url.isNullOrEmpty()) return
            WebviewUtil.openUrl(
                context,
                url + "&yUId=${userId ?: ""}"
            )
        }
    }

    fun setUser(user: User?) {
        // A null user, or one without a user base, stores an empty string instead of null.
        this.userId = user?.userBase?.uId ?: ""
    }
}
