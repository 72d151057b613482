/*
 * Shows the user's pack gifts as a swipeable ViewPager with a page indicator underneath. setData
 * passes the list to PackGiftPagerAdapter and sets up the indicator, and the page-change listener
 * moves the indicator each time a page is selected. selectPack and setPageSelected only forward to
 * the adapter and the pager.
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
import cn.peldarel.adk.data.HitGift
import cn.peldarel.adk.databinding.PackGiftViewBinding
import cn.peldarel.baobao.gift.PackGiftPagerAdapter
import java.util.LinkedList

class PackView : LinearLayout {

    var mBinding: PackGiftViewBinding

    var mAdapter: PackGiftPagerAdapter

    private var pageChangeListener: ViewPager.OnPageChangeListener

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null)
            : super(context, attrs) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pack_gift_view,
            this,
            true
        )

        mAdapter = PackGiftPagerAdapter(context)

        // Only onPageSelected does anything, so the indicator follows both swipes and
        // setPageSelected calls. The scroll callbacks stay empty.
        pageChangeListener = object :  ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                mBinding.indicatorView.setPosition(position.toFloat())
            }
        }

        mBinding.viewPager.adapter = mAdapter
        mBinding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Visibility comes from a page count computed here at eight gifts per page, while the
     * indicator's dot count comes from the adapter. Example: 17 gifts give ceil(17/8) = 3 pages,
     * so the indicator shows; 8 gifts give 1 page, so it is hidden; null or empty gives 0, so it
     * is hidden.
     */
    fun setData(list: LinkedList<HitGift>?) {
        mAdapter.setGifts(list)

        //下面是跟IndicatorView有关
        //每页8个礼物
        val pages = if (list == null || list.isEmpty()) 0 else {
            Math.ceil(list.size.toDouble() / 8).toInt()
        }

        if (pages < 2) {
            mBinding.indicatorView.visibility = View.GONE
        } else {
            mBinding.indicatorView.visibility = View.VISIBLE
        }

        mBinding.indicatorView.setCount(mAdapter.count)
        mBinding.indicatorView.setPosition(0f)
    }

    fun selectPack(position: Int) {
        mAdapter.clearSelection(position)
    }

    fun setPageSelected(page: Int) {
        mBinding.viewPager.setCurrentItem(page)
    }
}
