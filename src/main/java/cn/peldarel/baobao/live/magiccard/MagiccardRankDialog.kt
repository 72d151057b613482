/*
 * Shows a two-tab rank dialog with a back button that dismisses it. A ViewPager holds two
 * MagiccardRankView pages, send rank first and compose rank second, and a tab strip is bound to
 * it. Everything is built in createContentView. Each MagiccardRankView starts its request in its
 * own init, so both rank lists are fetched as soon as this runs, not when a tab is selected.
 */
package cn.peldarel.baobao.live.magiccard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MagiccardRecordDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * Suppresses lint for the Disposable returned by the back-button subscribe, which is not kept.
 */
@SuppressLint("CheckResult")
class MagiccardRankDialog(context: Context) : WheelBaseDialog(context) {
    lateinit var liveService: LiveService
    lateinit var mBinding: MagiccardRecordDialogBinding
    lateinit var mViewPagerAdapter: CommonViewAdapter
    private lateinit var sendRankView: MagiccardRankView
    private lateinit var composeRankView: MagiccardRankView
    override fun createContentView() {
        mBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.magiccard_record_dialog,
                null,
                false
            )
        contentRoot = mBinding.root
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_862)
        // The layout is shared with MagiccardRecordDialog, so the title text is set to the rank
        // string here.
        mBinding.title.text =
            context.resources.getString(R.string.rank)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mViewPagerAdapter = CommonViewAdapter()
        sendRankView = MagiccardRankView(0, context)
        composeRankView = MagiccardRankView(1, context)
        mViewPagerAdapter.addView(sendRankView)
        mViewPagerAdapter.addView(composeRankView)
        mBinding.viewpager.adapter = mViewPagerAdapter

        // The titles array is given in the same order as the addView calls above, so each tab
        // title lines up with its page by position.
        mBinding.tabLayout.setViewPager(
            mBinding.viewpager,
            arrayOf(
                context.resources.getString(R.string.magiccard_sendrank),
                context.resources.getString(R.string.magiccard_composerank)
            )
        )
        // Opens on the send rank page.
        mBinding.viewpager.currentItem = 0
        RxView.clicks(mBinding.btnBack).subscribe { onCloseClick(it) }
    }

    private fun onCloseClick(any: Any) {
        dismiss()
    }

    override fun setupContent() {
    }


}
