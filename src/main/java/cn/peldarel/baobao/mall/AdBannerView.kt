/*
 * A rounded-corner ad banner that reads a corner radius from XML and inflates a looping,
 * auto-scrolling horizontal pager with a page indicator. setData passes the ad list to the inner
 * adapter, which then refreshes the pager. Each page binds one ad, and a click on its image opens
 * the ad's target link through SchemaUtil. After that, the optional callback receives whether the
 * link parses as an HTTP URL.
 */
package cn.peldarel.baobao.mall

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import cn.peldarel.adk.data.AdData
import cn.peldarel.adk.data.AdListData
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.AdBannerItemBinding
import cn.peldarel.baobao.profile.databinding.AdBannerLayoutBinding
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.callback.ICallback

import com.jakewharton.rxbinding2.view.RxView
import com.tmall.ultraviewpager.UltraViewPager

import okhttp3.HttpUrl

class AdBannerView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context, attrs)
    }

    /**
     * Corner radius in pixels from the radius attribute. It is applied to each page image when the
     * page is created, so changing it later affects only pages built afterwards.
     */
    var radius = 0f

    lateinit var mBinding: AdBannerLayoutBinding

    private val pagerAdapter = BannerViewPagerAdapter()

    var callback : ICallback<Boolean>? = null

    private fun openSchema(schema: String) {
        SchemaUtil.handleSchema(context, schema)
        // Reports true only when the string parses as an http or https URL. An app-specific scheme
        // or an empty string reports false.
        callback?.callback(HttpUrl.parse(schema)!=null)
    }


    /**
     * 属性初始化
     * @param context
     * @param attrs
     */
    fun init(context: Context, attrs: AttributeSet?) {
        // Without attrs the radius stays 0, which gives square corners.
        attrs?.let {
            val array = getContext().obtainStyledAttributes(it, R.styleable.AdBannerView, 0, 0)
            radius = array.getDimension(R.styleable.AdBannerView_radius, 0f)
            array.recycle()
        }
        // The layout is attached directly to this view, and mBinding must be set before any other
        // member touches the pager.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ad_banner_layout, this, true)
        mBinding.viewPager.scrollMode = UltraViewPager.ScrollMode.HORIZONTAL
        mBinding.viewPager.adapter = pagerAdapter

        // The indicator must be created before it can be configured below, and build() must come
        // after all of its settings.
        mBinding.viewPager.initIndicator()

        mBinding.viewPager.indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setFocusColor(resources.getColor(R.color.white))
            .setNormalColor(resources.getColor(R.color.white_30))
            .setRadius(resources.getDimensionPixelOffset(R.dimen.default_gap_8))
            .setIndicatorPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_6)).run {
                setMargin(0,0, resources.getDimensionPixelOffset(R.dimen.default_gap_12), resources.getDimensionPixelOffset(R.dimen.default_gap_12))
            }

        mBinding.viewPager.indicator.setGravity(Gravity.BOTTOM or Gravity.RIGHT)

        mBinding.viewPager.indicator.build()

        mBinding.viewPager.setInfiniteLoop(true)

        // Pages advance automatically every 10,000 ms, or 10 seconds. The page_time binding can
        // override this.
        mBinding.viewPager.setAutoScroll(10 * 1000)
    }

    fun setData(data : AdListData?) {
        // A null list or a missing ad field is treated as an empty list, so the banner shows no
        // pages.
        pagerAdapter.updateData(data?.ad ?: ArrayList())
    }

    private inner class BannerViewPagerAdapter : PagerAdapter() {
        private var data: List<AdData> = ArrayList()
        
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding: AdBannerItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.ad_banner_item,
                null,
                false
            )

            val item = data[position]

            binding.image.cornerRadius = radius

            binding.setAdData(item)

            // The web link takes precedence over the app link. With neither present, a click opens
            // an empty string.
            val url = item.toUrl ?: item.toAppUrl ?: ""

            // Each created page subscribes to clicks on its own image.
            RxView.clicks(binding.image)
                .subscribe {
                    onItemClick(this@AdBannerView, url, it)
                }

            container.addView(binding.root)
            return binding.root
        }

        fun updateData(data: List<AdData>) {
            this.data = data
            // Refreshing the pager makes it query the adapter again. Because getItemPosition
            // returns POSITION_NONE, every existing page is dropped and rebuilt from the new list.
            mBinding.viewPager.refresh()
        }

        private fun onItemClick(view: AdBannerView, url: String, it: Any?) {
            view.openSchema(url)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return data.size
        }
    }
}
