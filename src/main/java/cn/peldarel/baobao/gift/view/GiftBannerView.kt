/*
 * Horizontal banner carousel on UltraViewPager that loops without end and scrolls by itself.
 * setData passes the list to an inner PagerAdapter, which inflates one bound item view per banner
 * and sends its clicks to handleUrlClick. That method hands the URL to SchemaUtil, then tells the
 * optional callback whether the string parsed as an HTTP URL. Both constructors run init, which
 * sets the scroll mode, adapter, looping and a 10000 ms auto-scroll.
 */
package cn.peldarel.baobao.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.adk.R
import cn.peldarel.adk.data.GiftBanner
import cn.peldarel.adk.databinding.GiftBannerItemBinding
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.callback.ICallback
import com.jakewharton.rxbinding2.view.RxView
import com.tmall.ultraviewpager.UltraViewPager
import okhttp3.HttpUrl

class GiftBannerView : UltraViewPager {

    private val adapter: BannerViewPagerAdapter =
        BannerViewPagerAdapter()

    private inner class BannerViewPagerAdapter : PagerAdapter() {
        private var banners: List<GiftBanner> = ArrayList()

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return banners.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<GiftBannerItemBinding>(
                LayoutInflater.from(context), R.layout.gift_banner_item,
                null, false
            )
            val banner = banners[position]
            binding.banner = banner
            val toUrl = banner.toUrl
            // A new click subscription is made each time a page is instantiated; a null toUrl
            // becomes an empty string before it is handled.
            RxView.clicks(binding.bannerContent).subscribe {
                handleUrlClick(toUrl ?: "")
            }
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager drop and rebuild every page after a data change, so
            // new banners replace the old views.
            return PagerAdapter.POSITION_NONE
        }

        fun setBanners(banners: List<GiftBanner>) {
            this.banners = banners
            // Calls the outer view's refresh so the pager picks up the new list.
            this@GiftBannerView.refresh()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    internal fun handleUrlClick(url: String) {
        SchemaUtil.handleSchema(context, url)
        // HttpUrl.parse returns null for anything that is not an http or https URL, so the
        // callback gets false for other schemes or for empty input.
        callback?.callback(HttpUrl.parse(url) != null)
    }

    fun init(context: Context, attr: AttributeSet?) {
        setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        setAdapter(adapter)
        disableIndicator()
        setInfiniteLoop(true)
        // Bindings can change this default later through setAutoScroll.
        setAutoScroll(10000)
    }

    var callback: ICallback<Boolean>? = null

    fun setData(banners: List<GiftBanner>?) {
        // Null becomes an empty list, which clears the banners.
        adapter.setBanners(banners ?: ArrayList())
    }
}
