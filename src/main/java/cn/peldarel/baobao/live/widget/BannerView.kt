/*
 * A RelativeLayout that shows a list of AdData as a horizontally paging, endlessly looping,
 * auto-scrolling banner with a dot indicator in the bottom-right corner. Construction reads an
 * optional corner-radius attribute, inflates the layout and configures the pager. setData then
 * gives the list to an inner adapter, which builds one image page per entry and refreshes the
 * pager. Tapping a page opens that entry's link and tells callback whether the link parsed as an
 * HTTP URL. bindBanner exposes data, indicator visibility and page interval as data-binding
 * attributes.
 */
package cn.peldarel.baobao.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.adk.data.AdData
import cn.peldarel.adk.data.AdListData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.BannerItemBinding
import cn.peldarel.baobao.live.databinding.BannerLayoutBinding
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.callback.ICallback
import com.jakewharton.rxbinding2.view.RxView
import com.tmall.ultraviewpager.UltraViewPager
import okhttp3.HttpUrl
import java.util.ArrayList

class BannerView : RelativeLayout {

    private val adapter = BannerViewPagerAdapter()
    lateinit var mBinding: BannerLayoutBinding

    /**
     * Corner radius for every page image. It is read only when a page is instantiated, so
     * setRadius affects only pages built afterwards.
     */
    private var radius: Float = 0.toFloat()

    var callback: ICallback<Boolean>? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private inner class BannerViewPagerAdapter : PagerAdapter() {
        /**
         * Starts empty, so the pager shows no pages until setData supplies a list.
         */
        private var items: List<AdData> = ArrayList()

        override fun getCount(): Int {
            return items.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<BannerItemBinding>(LayoutInflater.from(getContext()), R.layout.banner_item, null, false)
            val data = items[position]
            binding.bannerImage.setCornerRadius(radius)
            binding.adData = data

            // Prefers toUrl, then toAppUrl, and falls back to an empty string when both are null.
            val url = data.toUrl ?: (data.toAppUrl ?: "")

            RxView.clicks(binding.bannerImage).subscribe { openSchema(url) }
            container.addView(binding.root)
            return binding.root
        }

        fun setItems(items: List<AdData>) {
            this.items = items
            mBinding.viewPager.refresh()
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager treat every existing page as gone on refresh, so all
            // pages are rebuilt from the new items.
            return PagerAdapter.POSITION_NONE
        }
    }

    fun setData(data: AdListData?) {
        // A null AdListData or a null ad list becomes an empty list, which clears the banner.
        adapter.setItems(data?.ad ?: arrayListOf<AdData>())
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun init(context: Context, attrs: AttributeSet?) {
        attrs?.apply {
            // Runs only when attrs is non-null; otherwise radius stays 0.
            val typeArray = getContext().obtainStyledAttributes(this, R.styleable.BannerView, 0, 0)
            radius = typeArray.getDimension(R.styleable.BannerView_radius, 0f)
            typeArray.recycle()
        }
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner_layout, this, true) as BannerLayoutBinding
        mBinding.viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)

        mBinding.viewPager.setAdapter(adapter)
        // Creates the indicator that the chain below configures and build then finishes.
        mBinding.viewPager.initIndicator()

        mBinding.viewPager.indicator
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(resources.getColor(R.color.white))
                .setNormalColor(resources.getColor(R.color.white_30))
                .setRadius(resources.getDimensionPixelOffset(R.dimen.default_gap_8))
                .setIndicatorPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
                .setMargin(0, 0, resources.getDimensionPixelOffset(R.dimen.default_gap_12), resources.getDimensionPixelOffset(R.dimen.default_gap_12))

        // 85 = Gravity.BOTTOM | Gravity.RIGHT
        mBinding.viewPager.indicator.setGravity(85)
        mBinding.viewPager.indicator.build()

        mBinding.viewPager.setInfiniteLoop(true)
        // Pages advance every 10000 ms by default; bindBanner can replace this value.
        mBinding.viewPager.setAutoScroll(10000);

    }

    private fun openSchema(url: String) {
        SchemaUtil.openUrl(context, url)
        // Reports true only when HttpUrl.parse accepts the link, so app-scheme or empty links
        // report false. The report comes after the link is opened.
        callback?.callback(HttpUrl.parse(url) != null)
    }


}

@BindingAdapter(value = ["data", "show_indicator", "page_time"], requireAll = false)
fun bindBanner(view: BannerView, adListData: AdListData?, showIndicator: Boolean?, pageTime: Int?) {
    view.setData(adListData)
    // A missing show_indicator keeps the indicator; only an explicit false removes it.
    if (showIndicator == false) {
        view.mBinding.viewPager.disableIndicator()
    }
    // A null, zero or negative page_time keeps the 10000 ms interval set in init.
    if( pageTime?:0>0){
        view.mBinding.viewPager.setAutoScroll(pageTime!!);
    }
}
