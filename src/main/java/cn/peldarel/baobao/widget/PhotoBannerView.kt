/*
 * Photo pager with a position indicator and a 1-based page number, inflated from a data-bound
 * layout into this ConstraintLayout. Setting mData pushes the user into the adapter and the
 * binding, resets the indicator to the first position and, for a non-empty photo list, keeps every
 * page alive offscreen. Page changes then update the indicator and the number label.
 */
package cn.peldarel.baobao.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.profile.PhotoBannerAdapter
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.PhotoBannerBinding

class PhotoBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var mBinding: PhotoBannerBinding

    /**
     * The null initializer writes the backing field directly, so the setter first runs on an
     * outside assignment, after init has attached the adapter.
     */
    var mData: User? = null
        set(value) {
            field = value
            adapter.setUser(value)
            mBinding.setPhotoList(value?.userBase?.photoList)
            // For example, 5 photos set the offscreen limit to 5; a null or empty list leaves the
            // previous limit in place.
            if (!value?.userBase?.photoList.isNullOrEmpty())
                mBinding.viewPager.offscreenPageLimit = value!!.userBase!!.photoList!!.size
            mBinding.indicator.setPosition(0f)
        }

    private val adapter = PhotoBannerAdapter()

    init {
        val view =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.photo_banner, this, true)
        mBinding = view as PhotoBannerBinding
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mBinding.indicator.setPosition(position.toFloat())
                // position is zero-based, so page 0 shows "1".
                mBinding.index.text = "" + (position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Shows "1" for the first page before any page-selected callback arrives.
        mBinding.index.text = "" + 1
    }
}
