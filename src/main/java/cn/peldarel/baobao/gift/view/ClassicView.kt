/*
 * Paged gift grid. setData hands the list to a ClassicGiftPagerAdapter shown in the bound
 * ViewPager, sets the offscreen page limit from a page count of eight gifts per page, and resets
 * the page indicator. The page-change listener then keeps the indicator on the selected page.
 * Click listeners and selection updates are passed straight to the adapter.
 */
package cn.peldarel.baobao.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.R
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.databinding.ClassicGiftViewBinding
import cn.peldarel.baobao.gift.ClassicGiftPagerAdapter
import cn.peldarel.baobao.gift.onGiftItemClickLitener
import java.util.LinkedList
import kotlin.math.ceil

class ClassicView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attr) {

    var mBinding: ClassicGiftViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.classic_gift_view, this, true)
    var mType: Int = 0
        set(value) {
            field = value
            // Setting mType also writes it into the binding, so the layout sees every change.
            mBinding.type = value
        }

    var mAdapter: ClassicGiftPagerAdapter =
        ClassicGiftPagerAdapter(context)

    var mOnPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // The indicator takes the page index as a float position.
            mBinding.indicatorView.setPosition(position.toFloat())
        }

    }

    init {
        mBinding.viewPager.adapter = mAdapter
        mBinding.viewPager.addOnPageChangeListener(mOnPageChangeListener)
        // defStyleAttr is reused as the type, so the binding's type comes from the third
        // constructor argument, or 0 when it is omitted.
        mType = defStyleAttr
    }

    fun setData(data: LinkedList<GiftItemData>) {
        mAdapter.setGifts(data)
        // 8 gifts per page
        val pageNumber = ceil(data.size.toDouble() / 8).toInt()
        // Example: 17 gifts give 17 / 8 = 2.125, rounded up to 3 pages, so all three pages stay
        // alive; one to eight gifts give 1, and the indicator is hidden below 2 pages.
        mBinding.viewPager.offscreenPageLimit = pageNumber
        mBinding.indicatorView.visibility = if (pageNumber < 2) View.GONE else View.VISIBLE
        // The dot count comes from the adapter's page count, not from pageNumber.
        mBinding.indicatorView.setCount(mAdapter.count)
        mBinding.indicatorView.setPosition(0f)
    }

    fun updateSelection(position: Int) {
        mAdapter.clearSelection(position)
    }

    fun setOnGiftItemClickLitener(onGiftItemClickLitener: onGiftItemClickLitener) {
        mAdapter.setItemClickListener(onGiftItemClickLitener)
    }

    fun setPageSelected(position: Int) {
        mBinding.viewPager.currentItem = position
    }
}
