/*
 * Shows a list of UserPendant items as a horizontal banner in an UltraViewPager that loops forever
 * and scrolls by itself, with a dot indicator whose colours come from the view's XML attributes.
 * setData passes the list to the inner adapter, which stores it and refreshes the pager; every
 * page is then rebuilt from the new data. Each page binds one pendant. A click on any page opens
 * the honor URL from SysInit data in a bottom web dialog.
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
import cn.peldarel.adk.data.UserPendant
import cn.peldarel.adk.databinding.UserPendantItemBinding
import cn.peldarel.adk.databinding.UserPendantsBinding
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.webview.WebviewUtil
import cn.peldarel.devlib.callback.ICallback

import com.jakewharton.rxbinding2.view.RxView
import com.tmall.ultraviewpager.UltraViewPager

class UserPendantsView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    lateinit var mBinding: UserPendantsBinding
    /**
     * Property initializers run before the constructor bodies call initView, so the adapter
     * already exists when it is attached to the pager.
     */
    private val adapter = BannerViewPagerAdapter()
    var callback: ICallback<Boolean>? = null

    /**
     * Order matters: the adapter is set before initIndicator, and all indicator settings are
     * applied before build() so the built indicator reflects them.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_pendants, this, true)
        mBinding.pager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        mBinding.pager.adapter = adapter
        mBinding.pager.initIndicator()
        // With null attrs or a missing attribute, getColor falls back to 0, which is a fully
        // transparent dot.
        val typedArray =
            this.context.obtainStyledAttributes(attrs, R.styleable.UserPendantsView, 0, 0)
        mBinding.pager.indicator
            .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setFocusColor(
                typedArray.getColor(
                    R.styleable.UserPendantsView_selColor,
                    0
                )
            )
            .setNormalColor(
                typedArray.getColor(
                    R.styleable.UserPendantsView_unselColor,
                    0
                )
            )
            .setRadius(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
            .setMargin(
                0,
                resources.getDimensionPixelOffset(R.dimen.default_gap_10),
                resources.getDimensionPixelOffset(R.dimen.default_gap_10),
                0
            )
        // Recycled only after both colours are read, because a TypedArray must not be used after
        // recycle.
        typedArray.recycle()
        mBinding.pager.indicator.setGravity(Gravity.CENTER or Gravity.BOTTOM)
        mBinding.pager.indicator.build()
        mBinding.pager.setInfiniteLoop(true)
        // The interval is in milliseconds, so 10000 moves to the next page every ten seconds.
        mBinding.pager.setAutoScroll(10000)
    }

    private inner class BannerViewPagerAdapter : PagerAdapter() {
        /**
         * Starts empty, so getCount is 0 and no page is built until setItems runs.
         */
        private var items: List<UserPendant> = ArrayList()

        /**
         * Inflates with no parent and then adds the root itself. It returns that root as the page
         * key, so the identity check in isViewFromObject and the cast in destroyItem both work on
         * it.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = DataBindingUtil.inflate<UserPendantItemBinding>(
                LayoutInflater.from(context),
                R.layout.user_pendant_item,
                null,
                false
            )
            view.pendant = items[position]
            // Subscribes once per built page; the click event is ignored and always leads to the
            // honor page.
            RxView.clicks(view.pendantView).subscribe {
                onItemClick(this@UserPendantsView, it)
            }
            container.addView(view.root)

            return view.root
        }

        fun setItems(data: List<UserPendant>) {
            items = data
            mBinding.pager.refresh()
        }

        private fun onItemClick(
            view: UserPendantsView,
            it: Any?
        ) {
            view.openHonorPage()
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView((obj as View))
        }

        override fun isViewFromObject(v: View, o: Any): Boolean {
            return v === o
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * POSITION_NONE marks every existing page as stale, so refresh() after setItems destroys
         * and re-instantiates them with the new items.
         */
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

    }


    /**
     * Does nothing when there is no SysInit data or no honorUrl. The height multiplies before
     * dividing, so a 1920 px screen gives 1280 px.
     */
    private fun openHonorPage() {
        SysInit.getSysInitData()?.let {
            it.honorUrl?.let { WebviewUtil.openWebDialog(this.context, it, ScreenUtil.getScreenHeight() * 2 / 3, Gravity.BOTTOM) }
        }
    }

    /**
     * A null list becomes empty, which clears the banner.
     */
    fun setData(list: List<UserPendant>?) {
        adapter.setItems(list?: ArrayList())
    }
}
