/*
 * Hosts a two-page pager with a part-showcase page first and a box page second. Construction
 * inflates the layout, builds both pages, then fetches car info for the current room. On success
 * the info is cached in mCarInfo and pushed to both pages. Returning to the first page pushes the
 * cached info to the box page and then fetches again. initViews must run before refresh, because
 * the fetch callback writes to the lateinit page views.
 */
package cn.peldarel.baobao.live.car

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import cn.peldarel.adk.data.CarInfo
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.CarInfoViewBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter

class CarInfoView constructor(context: Context, attributeSet: AttributeSet? = null, defAttr: Int = 0) : ConstraintLayout(context, attributeSet, defAttr)
{
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    lateinit var mViewPagerAdapter: CommonViewAdapter
    lateinit var mCarBoxView: CarBoxView
    lateinit var mCarShowView: CarShowView
    private var binding: CarInfoViewBinding
    var mCarInfo: CarInfo? = null
    /**
     * Reads are served from the binding's back view, not from the backing field.
     */
    var mBackView: View? = null
        get() = binding.back
    var mMoreView: View? = null
        get() = binding.more

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.car_info_view, this, true)
        initViews()
        refresh()
    }

    private fun initViews() {
        mViewPagerAdapter = CommonViewAdapter()
        mCarShowView = CarShowView(context)
        mCarBoxView = CarBoxView(context)
        // Pages are added in order, so index 0 is the show page and index 1 is the box page.
        mViewPagerAdapter.addView(mCarShowView)
        mViewPagerAdapter.addView(mCarBoxView)

        binding.viewPager.adapter = mViewPagerAdapter
        // The two titles must stay in the same order as the pages added to the adapter above.
        binding.tabLayout.setViewPager(binding.viewPager, arrayListOf<String>(context.resources.getString(R.string.car_tab1), context.resources.getString(R.string.car_tab2)).toTypedArray())
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only selecting page 0 reacts. The box page first gets the cached info, possibly
            // stale or null, and then a new request updates both pages when it returns.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    refreshCarBox()
                    refresh()
                }
            }
        })
    }

    private fun refresh() {
        // The room id is read from the singleton at the moment of the call, so each refresh
        // follows the current room.
        liveService.zgCarInfo(LiveMessageManager.getInstance().roomId).subscribe({
            // On an error response the user message is toasted and mCarInfo and both pages keep
            // their previous data.
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
                return@subscribe
            }
            mCarInfo = it
            mCarShowView.setData(it)
            mCarBoxView.setData(it)
        }, {
        })
    }

    /**
     * This makes no network call. Before the first successful fetch it passes null.
     */
    fun refreshCarBox() {
        mCarBoxView.setData(mCarInfo)
    }

}
